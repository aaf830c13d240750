/*
 * Collects what is shared about a report as a Gson-mapped object: its definition text, title, hit
 * terms, subject area, chart type and host URL, with enriched data set separately. The FeedModel
 * constructor pulls each value from the feed, converting the feed's table chart metadata to table
 * form first, and that conversion is written back into the FeedModel passed in.
 */
package com.oracle.common.models;

import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.utils.ChartMetadataUtils;

import java.util.List;

public class NearbyReportShareItem {
    /**
     * Named chartMetadata here but read and written through the report definition accessors and
     * serialized under the reportDefinition key.
     */
    @SerializedName("reportDefinition")
    private String chartMetadata;

    @SerializedName("enrichedData")
    private String mEnrichedData;

    @SerializedName("reportTitle")
    private String mReportTitle;

    @SerializedName("hitTerms")
    private List<ContentTerms> mHitTerms;

    @SerializedName("subjectArea")
    private String mSubjectArea;

    @SerializedName("charttype")
    private String mChartType;

    @SerializedName("hostUrl")
    private String mHostUrl;

    public NearbyReportShareItem() {

    }

    public NearbyReportShareItem(FeedModel feedModel, String hostUrl) {
        this();
        String chartMetadata = feedModel.getTableChartMetadata();
        boolean isChartMetadataATable = ChartMetadataUtils.INSTANCE.checkIfChartMetadataIsTable(chartMetadata);

        // Changes the caller's feedModel so the Entry built below sees table-form metadata;
        // metadata that is already a table is left unchanged.
        if (!isChartMetadataATable) {
            feedModel.setTableChartMetadata(ChartMetadataUtils.INSTANCE.createTableChartMetadata(feedModel.getTableChartMetadata()));
        }

        // Without search results the title and hit terms stay null.
        if (feedModel.getSearchResults() != null) {
            setReportTitle(feedModel.getSearchResults().getReportTitle());
            setHitTerms(feedModel.getSearchResults().getHitTerms());
        }

        Entry entry = new Entry(feedModel);

        setReportDefinition(entry.getReportDefinition().getDefinitionText());

        // Defaults to the empty string; only the first autocomplete's subject area is used, so
        // with autocompletes A and B the subject area of B is ignored. The autocomplete list must
        // be non-null because size is called on it.
        String subjectArea = "";
        List<AutoCompleteModel.Results> mAutocompletes = feedModel.getAutoCompleteResults();
        if (mAutocompletes.size() > 0) {
            subjectArea = mAutocompletes.get(0).getSubjectArea();
        }
        setSubjectArea(subjectArea);

        setChartType(feedModel.getAskChartType());

        setHostUrl(hostUrl);
    }

    public String getReportDefinition() {
        return chartMetadata;
    }

    public void setReportDefinition(String data) {
        this.chartMetadata = data;
    }

    public String getEnrichedData() {
        return mEnrichedData;
    }

    public void setEnrichedData(String mEnrichedData) {
        this.mEnrichedData = mEnrichedData;
    }

    public String getReportTitle() {
        return mReportTitle;
    }

    public void setReportTitle(String mReportTitle) {
        this.mReportTitle = mReportTitle;
    }

    public List<ContentTerms> getHitTerms() {
        return mHitTerms;
    }

    public void setHitTerms(List<ContentTerms> mHitTerms) {
        this.mHitTerms = mHitTerms;
    }

    public String getSubjectArea() {
        return mSubjectArea;
    }

    public void setSubjectArea(String mSubjectArea) {
        this.mSubjectArea = mSubjectArea;
    }

    public String getChartType() {
        return mChartType;
    }

    public void setChartType(String mChartType) {
        this.mChartType = mChartType;
    }

    public String getHostUrl() {
        return mHostUrl;
    }

    public void setHostUrl(String mHostUrl) {
        this.mHostUrl = mHostUrl;
    }

}
