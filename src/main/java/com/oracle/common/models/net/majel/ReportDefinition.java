/*
 * Wraps a report's definition as a single JSON string. The FeedModel constructor builds a
 * ProjectConfigWrapper from the feed's chart type, search results, chart metadata and filter, then
 * serialises it. The Parcel path moves only the raw string, and the getter passes it through
 * SmartFeedModelConverters.safeReportDefinitionText before returning it.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.filters.Filter;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.parsers.utils.BooleanIntegerSerializer;
import com.oracle.common.parsers.utils.ConfigWrapperSerializer;
import com.oracle.common.parsers.utils.HitTermsSerializer;
import com.oracle.common.utils.ChartMetadataUtils;
import com.oracle.common.utils.SmartFeedModelConverters;

public class ReportDefinition implements Parcelable {

    @SerializedName("definitionText")
    private String definitionText;

    public  ReportDefinition(){

    }

    public  ReportDefinition(String defText){
        definitionText = defText;
    }

    public ReportDefinition(FeedModel feedModel){
        initReportDef(feedModel);
    }

    private void initReportDef(FeedModel feedModel){

        // Registers custom serializers for ProjectConfigWrapper and both boolean types, so the
        // final toJson goes through ConfigWrapperSerializer rather than plain field reflection.
        Gson gson = new GsonBuilder().registerTypeAdapter(ProjectConfigWrapper.class, new ConfigWrapperSerializer())
                .registerTypeAdapter(Boolean.class, new BooleanIntegerSerializer())
                .registerTypeAdapter(boolean.class, new BooleanIntegerSerializer()).create();

        // Hit terms get their own Gson and are turned into a JSON string first, so they end up
        // inside the configuration as a string field, not a nested object.
        Gson hitTermsGson = new GsonBuilder().registerTypeAdapter(ContentTerms.class, new HitTermsSerializer())
                .create();

        ProjectConfigWrapper projectConfiguration = new ProjectConfigWrapper();
        projectConfiguration.setChartType(feedModel.getAskChartType());
        // Without search results, reportTitle and hitTerms stay null.
        if(feedModel.getSearchResults() != null) {
            projectConfiguration.setReportTitle(feedModel.getSearchResults().getReportTitle());
            projectConfiguration.setHitTerms(hitTermsGson.toJson(feedModel.getSearchResults().getHitTerms()));
        }

        // Side effect: metadata that is not in table form is converted and written back into the
        // caller's FeedModel, so the feed keeps the table form afterwards.
        if(!ChartMetadataUtils.INSTANCE.checkIfChartMetadataIsTable(feedModel.getTableChartMetadata())) {
            feedModel.setTableChartMetadata(ChartMetadataUtils.INSTANCE.createTableChartMetadata(feedModel.getTableChartMetadata()));
        }
        projectConfiguration.setChartMetadata(feedModel.getTableChartMetadata());

        // The filter is built only when a filter wrapper exists; otherwise it stays null.
        if(feedModel.getFilterWrapper() != null) {
            projectConfiguration.setFilter(new Filter(feedModel.getFilterWrapper()));
        }

        definitionText = gson.toJson(projectConfiguration);
    }

    protected ReportDefinition(Parcel in) {
        this.definitionText = in.readString();
    }

    /**
     * Returns the converted text, not the raw field, whereas writeToParcel still writes the raw
     * value.
     */
    public String getDefinitionText() {
        return SmartFeedModelConverters.safeReportDefinitionText(definitionText);
    }

    public void setDefinitionText(String definitionText) {
        this.definitionText = definitionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.definitionText);
    }

    public static final Parcelable.Creator<ReportDefinition> CREATOR = new Parcelable.Creator<ReportDefinition>() {
        @Override
        public ReportDefinition createFromParcel(Parcel source) {
            return new ReportDefinition(source);
        }

        @Override
        public ReportDefinition[] newArray(int size) {
            return new ReportDefinition[size];
        }
    };
}
