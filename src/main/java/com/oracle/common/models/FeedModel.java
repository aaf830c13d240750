/*
 * Defines a feed card model that carries one search result or chart through the app, including its
 * chart metadata, search terms, comments and chart data, and that can be passed between Android
 * components as a Parcelable. Instances are built empty, from another model, from a shared nearby
 * report, or from a Parcel. Three copy methods move state between existing instances with
 * different scope: a full overwrite, and two chart-only merges that skip null sources. Only part
 * of the state crosses a Parcel. Chart data objects, labels, tooltips and the filter wrapper live
 * only in memory and come back null after a round trip.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.oracle.common.models.chart.TableData;
import com.oracle.common.models.net.configuration.ProjectConfig;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.ProjectConfigWrapper;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.models.net.search.Results;
import com.oracle.common.models.va.Data;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.utils.ChartMetadataUtils;
import com.oracle.gles3jni.ChartDataModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedModel implements Parcelable {

    /**
     * Integer codes stored in type and group. Several names share one value (17, 18 and 20 each
     * appear more than once), so a stored number alone cannot tell which of those names produced
     * it.
     */
    public static final int PLACEHOLDER = 0;
    public static final int CHANGE_CHART = 1;
    public static final int TILE = 2;
    public static final int LINE_CHART = 3;
    public static final int AREA_CHART = 4;
    public static final int BAR_CHART = 5;
    public static final int HORIZONTAL_BAR_CHART = 6;
    public static final int PIE_CHART = 7;
    public static final int DONUT_CHART = 8;
    public static final int STACKED_BAR_CHART = 9;
    public static final int HORIZONTAL_STACKED_BAR_CHART = 10;
    public static final int SCATTER_CHART = 11;
    public static final int BUBBLE_CHART = 12;
    public static final int RADAR_CHART = 13;
    public static final int TABLE = 14;
    public static final int INCOMPATIBLE_CHART = 15;
    public static final int PARSING = 16;
    public static final int WS_ERROR = 17;
    public static final int SMART_FEED_ENTRY = 17;
    public static final int QUORUMS_ENTRY = 18;
    public static final int FORCE_CHART_CONVERSION = 18;
    public static final int SCRATCH_PAD_ENTRY = 19;
    public static final int RECOMMENDED_FEED = 20;
    public static final int BRING_BACK = 20;
    public static final int ROW_LIMIT_CHART = 20;


    /**
     * SOURCE retention means the compiler discards this annotation, so it never appears at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedType {
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which must read fields in the
     * same order writeToParcel writes them.
     */
    public static final Creator<FeedModel> CREATOR = new Creator<FeedModel>() {
        @Override
        public FeedModel createFromParcel(Parcel in) {
            return new FeedModel(in);
        }

        @Override
        public FeedModel[] newArray(int size) {
            return new FeedModel[size];
        }
    };
    /**
     * Protected so subclasses can reach it. The copy constructor does not carry it over, so a
     * model built that way starts with a null id.
     */
    protected String id;
    /**
     * A new model starts as PLACEHOLDER in type and WS_ERROR in group until a parser or copy sets
     * real values.
     */
    private int type = PLACEHOLDER;
    private int cardType;
    private int group = WS_ERROR;
    private String title;
    private boolean isNearbySharing;
    private Results searchResults;
    private String chartMetadata;
    private String tableChartMetadata;
    private List<ContentTerms> contentTerms;
    private List<AutoCompleteModel.Results> autoCompleteResults;
    private boolean isTruncatedModel;
    /**
     * Although transient, this field is still written to and read from the Parcel, because
     * parcelling ignores the transient modifier.
     */
    @Deprecated
    private transient Data vaChartData;
    private ProjectConfig vaProjectConfig;
    private List<SmartFeedComment> comments;
    @Deprecated
    private transient TableData tableData;
    @Deprecated
    private transient String originalVATableChartData;
    private transient boolean isPreviewMode;
    private String askChartType;
    private String originalCardType;
    /**
     * Labels and tooltips are transient and are not written to the Parcel, so they survive only in
     * memory and must be rebuilt after unparcelling.
     */
    private transient List<String> labels;
    private transient List<List<List<Object>>> toolTipsLabels;
    @Deprecated
    private transient TableData filterTableData;
    private transient DataServiceModel dataServiceModel;
    /**
     * Zero means no hash is set: copyChartData skips a source value of 0. It is parcelled even
     * though dataServiceModel itself is not.
     */
    private int dataServiceModelHash = 0;
    private transient ChartDataModel chartDataModel;
    /**
     * Not transient, yet writeToParcel does not write it, so a model read back from a Parcel has a
     * null filterWrapper.
     */
    private FilterWrapper filterWrapper;
    /**
     * No copy method and no Parcel step carries this flag, so each instance tracks its own change
     * state.
     */
    private transient boolean didSomethingChange;
    private transient DataServiceModel filteredDataServiceModel;

    /**
     * Leaves every field at its declared default, for example type PLACEHOLDER and group WS_ERROR.
     */
    public FeedModel() {

    }

    /**
     * Shallow copy: lists, results and data models are shared by reference with the source, so
     * mutating one affects both. It skips id, cardType, isPreviewMode, filteredDataServiceModel
     * and the deprecated VA/table fields.
     */
    public FeedModel(FeedModel feedModel) {
        this.type = feedModel.getType();
        this.group = feedModel.getGroup();
        this.title = feedModel.getTitle();
        this.isNearbySharing = feedModel.isNearbySharing();
        this.searchResults = feedModel.getSearchResults();
        this.chartMetadata = feedModel.getChartMetadata();
        this.tableChartMetadata = feedModel.getTableChartMetadata();
        this.contentTerms = feedModel.getContentTerms();
        this.autoCompleteResults = feedModel.getAutoCompleteResults();
        this.isTruncatedModel = feedModel.isTruncatedModel();
        this.vaProjectConfig = feedModel.getVaProjectConfig();
        this.comments = feedModel.getComments();
        this.labels = feedModel.getLabels();
        this.toolTipsLabels = feedModel.getToolTipsLabels();
        this.askChartType = feedModel.getAskChartType();
        this.filterTableData = feedModel.getFilterTableData();
        this.dataServiceModel = feedModel.getDataServiceModel();
        this.dataServiceModelHash = feedModel.getDataServiceModelHash();
        this.chartDataModel = feedModel.getChartDataModel();
        this.filterWrapper = feedModel.getFilterWrapper();
        this.originalCardType = feedModel.getOriginalCardType();
    }

    /**
     * Overwrites this model with the source's values, including nulls, except that a null id keeps
     * the current id. References are shared, not cloned. The deprecated vaChartData, tableData and
     * originalVATableChartData, and didSomethingChange, are left untouched. A null source is
     * ignored.
     */
    public void copy(FeedModel feedModel) {
        if (feedModel == null) {
            return;
        }

        if (feedModel.getId() != null)
            this.setId(feedModel.getId());
        this.setType(feedModel.getType());
        this.setCardType(feedModel.getCardType());
        this.setGroup(feedModel.getGroup());
        this.setTitle(feedModel.getTitle());
        this.setNearbySharing(feedModel.isNearbySharing());
        this.setSearchResults(feedModel.getSearchResults());
        this.setChartMetadata(feedModel.getChartMetadata());
        this.setTableChartMetadata(feedModel.getTableChartMetadata());
        this.setContentTerms(feedModel.getContentTerms());
        this.setAutoCompleteResults(feedModel.getAutoCompleteResults());
        this.setTruncatedModel(feedModel.isTruncatedModel());
        this.setVaProjectConfig(feedModel.getVaProjectConfig());
        this.setComments(feedModel.getComments());
        this.setLabels(feedModel.getLabels());
        this.setToolTipsLabels(feedModel.getToolTipsLabels());
        this.setPreviewMode(feedModel.isPreviewMode());
        this.setAskChartType(feedModel.getAskChartType());
        this.setDataServiceModel(feedModel.getDataServiceModel());
        this.setDataServiceModelHash(feedModel.getDataServiceModelHash());
        this.setFilteredDataServiceModel(feedModel.getFilteredDataServiceModel());
        this.setChartDataModel(feedModel.getChartDataModel());
        this.setFilterTableData(feedModel.getFilterTableData());
        this.setFilterWrapper(feedModel.getFilterWrapper());
        this.setOriginalCardType(feedModel.getOriginalCardType());
    }

    /**
     * Merges only chart data: each object field is replaced only when the source holds a non-null
     * value, so a partially loaded source cannot erase data already present here. Type, preview
     * mode, ask chart type and original card type are always taken, even when null.
     */
    public void copyChartData(FeedModel feedModel) {
        if (feedModel == null) {
            return;
        }
        this.setType(feedModel.getType());
        if (feedModel.getDataServiceModel() != null)
            this.setDataServiceModel(feedModel.getDataServiceModel());
        if (feedModel.getFilteredDataServiceModel() != null)
            this.setFilteredDataServiceModel(feedModel.getFilteredDataServiceModel());
        if (feedModel.getChartDataModel() != null)
            this.setChartDataModel(feedModel.getChartDataModel());
        // Zero counts as unset here. A source hash of 0 keeps this model's hash, while a source
        // hash of, say, 42 replaces it.
        if (feedModel.getDataServiceModelHash() != 0)
            this.setDataServiceModelHash(feedModel.getDataServiceModelHash());
        if (feedModel.getFilterTableData() != null)
            this.setFilterTableData(feedModel.getFilterTableData());
        if (feedModel.getLabels() != null)
            this.setLabels(feedModel.getLabels());
        if (feedModel.getToolTipsLabels() != null)
            this.setToolTipsLabels(feedModel.getToolTipsLabels());
        if (feedModel.getVaProjectConfig() != null)
            this.setVaProjectConfig(feedModel.getVaProjectConfig());
        // Unlike the guarded fields above, these three are copied unconditionally, so a source
        // with a null askChartType clears this model's value.
        this.setPreviewMode(feedModel.isPreviewMode());
        this.setAskChartType(feedModel.getAskChartType());
        this.setOriginalCardType(feedModel.getOriginalCardType());
    }

    /**
     * Narrower merge than copyChartData: it leaves dataServiceModel, filteredDataServiceModel and
     * the hash untouched and merges only the drawn chart data, labels, tooltips, table data and
     * project config.
     */
    public void copyChartDataDetailChangeChart(FeedModel feedModel) {
        if (feedModel == null) {
            return;
        }
        this.setType(feedModel.getType());
        if (feedModel.getChartDataModel() != null)
            this.setChartDataModel(feedModel.getChartDataModel());
        if (feedModel.getFilterTableData() != null)
            this.setFilterTableData(feedModel.getFilterTableData());
        if (feedModel.getLabels() != null)
            this.setLabels(feedModel.getLabels());
        if (feedModel.getToolTipsLabels() != null)
            this.setToolTipsLabels(feedModel.getToolTipsLabels());
        if (feedModel.getVaProjectConfig() != null)
            this.setVaProjectConfig(feedModel.getVaProjectConfig());
        this.setPreviewMode(feedModel.isPreviewMode());
        this.setAskChartType(feedModel.getAskChartType());
        this.setOriginalCardType(feedModel.getOriginalCardType());
    }

    /**
     * Rebuilds a feed card from a shared nearby report. It parses the report definition JSON,
     * derives content terms and autocomplete entries from its hit terms, and picks the chart type
     * from the item's ask chart type. It then marks the model as nearby-shared.
     */
    public FeedModel(NearbyReportShareItem nearbyReportShareItem) {
        this();

        final ProjectConfigWrapper projectConfigWrapper = new Gson().fromJson(nearbyReportShareItem.getReportDefinition(), ProjectConfigWrapper.class);
        ContentTerms[] termArray = ContentTerms.createTermsFromJsonArray(projectConfigWrapper.getHitTerms());
        // Arrays.asList returns a fixed-size list backed by termArray, so callers cannot add to or
        // remove from contentTerms.
        List<ContentTerms> contentTerms = Arrays.asList(termArray);
        final String chartMetadata = projectConfigWrapper.getChartMetadata();
        setChartMetadata(chartMetadata);
        // Non-table chart metadata gets a derived table version, so the card can also show a
        // table. Metadata that is already a table is reused as is.
        if (!ChartMetadataUtils.INSTANCE.checkIfChartMetadataIsTable(getChartMetadata())) {
            setTableChartMetadata(ChartMetadataUtils.INSTANCE.createTableChartMetadata(getChartMetadata()));
        } else {
            setTableChartMetadata(projectConfigWrapper.getChartMetadata());
        }
        Results searchResults = new Results();
        searchResults.setReportTitle(nearbyReportShareItem.getReportTitle());
        searchResults.setHitTerms(nearbyReportShareItem.getHitTerms());
        setSearchResults(searchResults);
        setContentTerms(contentTerms);
        // The capacity comes from the item's hit terms, but the loop iterates the terms parsed
        // from the report definition. The size here is only an initial hint, not the final count.
        List<AutoCompleteModel.Results> list = new ArrayList<>(nearbyReportShareItem.getHitTerms().size());

        for (ContentTerms t : termArray) {
            // Each parsed term becomes one autocomplete entry, with the term text used as both
            // column display name and display name, and the item's subject area attached.
            list.add(new AutoCompleteModel.Results.Builder().setDocId(t.getDocId()).setSubjectArea(nearbyReportShareItem.getSubjectArea()).setColumnDisplayName(t.getTerm()).setDisplayName(t.getTerm()).setResultType(t.getType()).build());
        }
        setAutoCompleteResults(list);

        setAskChartType(nearbyReportShareItem.getChartType());
        // askChartType keeps the raw string, while type holds the integer code that
        // NewFeedModelParser maps it to.
        setType(NewFeedModelParser.getChartTypeFromAskTypes(nearbyReportShareItem.getChartType()));
        setNearbySharing(true);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field requires the same change in both places.
     */
    protected FeedModel(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.cardType = in.readInt();
        this.group = in.readInt();
        this.title = in.readString();
        // Booleans travel as one byte, where 1 means true and any nonzero byte reads back as true.
        this.isNearbySharing = in.readByte() != 0;
        this.searchResults = in.readParcelable(Results.class.getClassLoader());
        this.chartMetadata = in.readString();
        this.tableChartMetadata = in.readString();
        this.contentTerms = in.createTypedArrayList(ContentTerms.CREATOR);
        this.autoCompleteResults = in.createTypedArrayList(AutoCompleteModel.Results.CREATOR);
        this.isTruncatedModel = in.readByte() != 0;
        this.vaChartData = in.readParcelable(Data.class.getClassLoader());
        this.vaProjectConfig = in.readParcelable(ProjectConfig.class.getClassLoader());
        this.comments = in.createTypedArrayList(SmartFeedComment.CREATOR);
        this.tableData = in.readParcelable(TableData.class.getClassLoader());
        this.originalVATableChartData = in.readString();
        this.isPreviewMode = in.readByte() != 0;
        this.askChartType = in.readString();
        this.originalCardType = in.readString();
        // Fields not read here, such as labels, dataServiceModel, chartDataModel, filterWrapper
        // and filteredDataServiceModel, stay at their defaults (null or false).
        this.dataServiceModelHash = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNearbySharing() {
        return isNearbySharing;
    }

    public void setNearbySharing(boolean nearbySharing) {
        isNearbySharing = nearbySharing;
    }

    public Results getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(Results searchResults) {
        this.searchResults = searchResults;
    }

    public String getChartMetadata() {
        return chartMetadata;
    }

    public void setChartMetadata(String chartMetadata) {
        this.chartMetadata = chartMetadata;
    }

    public String getTableChartMetadata() {
        return tableChartMetadata;
    }

    public void setTableChartMetadata(String tableChartMetadata) {
        this.tableChartMetadata = tableChartMetadata;
    }

    public List<ContentTerms> getContentTerms() {
        return contentTerms;
    }

    public void setContentTerms(List<ContentTerms> contentTerms) {
        this.contentTerms = contentTerms;
    }

    public List<AutoCompleteModel.Results> getAutoCompleteResults() {
        return autoCompleteResults;
    }

    public void setAutoCompleteResults(List<AutoCompleteModel.Results> autoCompleteResults) {
        this.autoCompleteResults = autoCompleteResults;
    }

    public boolean isTruncatedModel() {
        return isTruncatedModel;
    }

    public void setTruncatedModel(boolean truncatedModel) {
        isTruncatedModel = truncatedModel;
    }

    public List<SmartFeedComment> getComments() {
        return comments;
    }

    public void setComments(List<SmartFeedComment> comments) {
        this.comments = comments;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<List<List<Object>>> getToolTipsLabels() {
        return toolTipsLabels;
    }

    public void setToolTipsLabels(List<List<List<Object>>> toolTipsLabels) {
        this.toolTipsLabels = toolTipsLabels;
    }

    @Deprecated
    public TableData getTableData() {
        return tableData;
    }

    @Deprecated
    public void setTableData(TableData tableData) {
        this.tableData = tableData;
    }

    @Deprecated
    public Data getVaChartData() {
        return vaChartData;
    }

    @Deprecated
    public void setVaChartData(Data vaChartData) {
        this.vaChartData = vaChartData;
    }

    public ProjectConfig getVaProjectConfig() {
        return vaProjectConfig;
    }

    public void setVaProjectConfig(ProjectConfig vaProjectConfig) {
        this.vaProjectConfig = vaProjectConfig;
    }

    public String getAskChartType() {
        return askChartType;
    }

    public void setAskChartType(String askChartType) {
        this.askChartType = askChartType;
    }

    @Deprecated
    public String getOriginalVATableChartData() {
        return originalVATableChartData;
    }

    @Deprecated
    public void setOriginalVATableChartData(String originalVATableChartData) {
        this.originalVATableChartData = originalVATableChartData;
    }

    public boolean isPreviewMode() {
        return isPreviewMode;
    }

    public void setPreviewMode(boolean previewMode) {
        isPreviewMode = previewMode;
    }

    @Deprecated
    public TableData getFilterTableData() {
        return filterTableData;
    }

    @Deprecated
    public void setFilterTableData(TableData filterTableData) {
        this.filterTableData = filterTableData;
    }

    public DataServiceModel getDataServiceModel() {
        return dataServiceModel;
    }

    public void setDataServiceModel(DataServiceModel dataServiceModel) {
        this.dataServiceModel = dataServiceModel;
    }

    public int getDataServiceModelHash() {
        return dataServiceModelHash;
    }

    public void setDataServiceModelHash(int dataServiceModelHash) {
        this.dataServiceModelHash = dataServiceModelHash;
    }

    public ChartDataModel getChartDataModel() {
        return chartDataModel;
    }

    public void setChartDataModel(ChartDataModel chartDataModel) {
        this.chartDataModel = chartDataModel;
    }

    public FilterWrapper getFilterWrapper() {
        return filterWrapper;
    }

    public void setFilterWrapper(FilterWrapper filterWrapper) {
        this.filterWrapper = filterWrapper;
    }

    /**
     * Prefers the filtered data over the unfiltered data and returns -1 when neither exists. For
     * example, a filtered model with two measure names returns 2, whatever the unfiltered model
     * holds.
     */
    public int getNumberOfMeasures() {
        if (filteredDataServiceModel != null) {
            return filteredDataServiceModel.getMeasuresNames().size();
        } else if (dataServiceModel != null) {
            return dataServiceModel.getMeasuresNames().size();
        } else {
            return -1;
        }
    }

    /**
     * Same fallback as getNumberOfMeasures, but counts dimension names. It returns -1 when no data
     * model is present.
     */
    public int getNumberOfDimensions() {
        if (filteredDataServiceModel != null) {
            return filteredDataServiceModel.getDimensionsNames().size();
        } else if (dataServiceModel != null) {
            return dataServiceModel.getDimensionsNames().size();
        } else {
            return -1;
        }
    }

    /**
     * Uses the same filtered-first fallback, but returns 0 rather than -1 when no data model
     * exists, so callers cannot use 0 alone to tell "no data" from "empty data".
     */
    public int getDataSize() {
        if (filteredDataServiceModel != null) {
            return filteredDataServiceModel.getNumberOfDataPointsByDimension();
        } else if (dataServiceModel != null) {
            return dataServiceModel.getNumberOfDataPointsByDimension();
        } else {
            return 0;
        }
    }

    public boolean isDidSomethingChange() {
        return didSomethingChange;
    }

    public void setDidSomethingChange(boolean didSomethingChange) {
        this.didSomethingChange = didSomethingChange;
    }

    public DataServiceModel getFilteredDataServiceModel() {
        return filteredDataServiceModel;
    }

    public void setFilteredDataServiceModel(DataServiceModel filteredDataServiceModel) {
        this.filteredDataServiceModel = filteredDataServiceModel;
    }

    /**
     * Always reads the unfiltered model, ignoring any filter, so it can be compared with
     * getDataSize to see how many points a filter removed.
     */
    public int getNonFilteredDataSize() {
        if (dataServiceModel != null) {
            return dataServiceModel.getNumberOfDataPointsByDimension();
        } else {
            return 0;
        }
    }

    public String getOriginalCardType() {
        return originalCardType;
    }

    public void setOriginalCardType(String originalCardType) {
        this.originalCardType = originalCardType;
    }

    /**
     * Writes 21 values in a fixed order that the Parcel constructor mirrors. The transient chart
     * data, labels and filter wrapper are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.cardType);
        dest.writeInt(this.group);
        dest.writeString(this.title);
        dest.writeByte(this.isNearbySharing ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.searchResults, flags);
        dest.writeString(this.chartMetadata);
        dest.writeString(this.tableChartMetadata);
        // writeTypedList writes a null list as a length of -1, and createTypedArrayList then reads
        // it back as null, so null lists survive the round trip as null.
        dest.writeTypedList(this.contentTerms);
        dest.writeTypedList(this.autoCompleteResults);
        dest.writeByte(this.isTruncatedModel ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.vaChartData, flags);
        dest.writeParcelable(this.vaProjectConfig, flags);
        dest.writeTypedList(this.comments);
        dest.writeParcelable(this.tableData, flags);
        dest.writeString(this.originalVATableChartData);
        dest.writeByte(this.isPreviewMode ? (byte) 1 : (byte) 0);
        dest.writeString(this.askChartType);
        dest.writeString(this.originalCardType);
        dest.writeInt(this.dataServiceModelHash);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Without a Retention annotation this uses the default CLASS retention: it is kept in class
     * files but is not visible through reflection at runtime.
     */
    public @interface CardType {
    }
}
