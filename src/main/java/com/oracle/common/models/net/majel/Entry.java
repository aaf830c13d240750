/*
 * Model for a saved feed entry, carried both as Gson JSON and as an Android Parcel. Built from a
 * FeedModel, it derives its search terms and a ReportDefinition whose JSON packs the report title,
 * hit terms, chart metadata, chart type and filter. The Parcel form carries only the id, report
 * path and id, report definition, search terms, comments, shared users and share owner. Version,
 * modified time and the three hash values are therefore lost across a Parcel. The group name is
 * transient and set only through its setter.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.filters.Filter;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.parsers.utils.BooleanIntegerSerializer;
import com.oracle.common.parsers.utils.ConfigWrapperSerializer;
import com.oracle.common.parsers.utils.HitTermsSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple POJO
 */
@SuppressWarnings("unused")
public class Entry implements Parcelable {

    /**
     * Fixed group names held as literal display strings; this class does not use them itself.
     */
    public static final String SCRATCH_PAD_GROUP = "Snapshots";
    public static final String MY_FEED_GROUP = "My Feed";
    public static final String QUORUMS_DEFAULT_GROUP = "Loops";
    public static final String QUORUMS_GROUP = "My Crew";

    /**
     * Android uses this creator to rebuild entries. It delegates to the protected Parcel
     * constructor, whose read order must mirror writeToParcel.
     */
    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel source) {
            return new Entry(source);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("version")
    private Integer version;

    @Expose
    @SerializedName("reportPath")
    private String reportPath;

    @Expose
    @SerializedName("reportId")
    private String reportId;

    @Expose
    @SerializedName("reportDefinitionHash")
    private Long reportDefinitionHash;

    @Expose
    @SerializedName("reportDefinition")
    private ReportDefinition reportDefinition;

    @Expose
    @SerializedName("modifiedTime")
    private Long modifiedTime;

    @Expose
    @SerializedName("searchTermsHash")
    private Long searchTermsHash;

    /**
     * These list initializers run only inside Entry's own constructors. Entry has no no-arg
     * constructor, so an instance Gson builds from JSON that lacks a key can hold null in that
     * list.
     */
    @Expose
    @SerializedName("searchTerms")
    private List<SearchTerm> searchTerms = new ArrayList<>();

    @Expose
    @SerializedName("smartFeedComments")
    private List<SmartFeedComment> smartFeedComments = new ArrayList<>();

    @Expose
    @SerializedName("sharedUsers")
    private List<User> sharedUsers = new ArrayList<>();

    @Expose
    @SerializedName("sharedUsersHash")
    private Long sharedUsersHash;

    @Expose
    @SerializedName("shareOwner")
    private User shareOwner;

    //transient, so the group name is neither serialized nor parcelled
    private transient String mGroupName;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must go in the
     * same position in both methods. Fields that are not parcelled stay null. A list that was null
     * when written also comes back null.
     */
    protected Entry(Parcel in) {
        this.id = in.readString();
        this.reportPath = in.readString();
        this.reportId = in.readString();
        this.reportDefinition = in.readParcelable(ReportDefinition.class.getClassLoader());
        this.searchTerms = in.createTypedArrayList(SearchTerm.CREATOR);
        this.smartFeedComments = in.createTypedArrayList(SmartFeedComment.CREATOR);
        this.sharedUsers = in.createTypedArrayList(User.CREATOR);
        this.shareOwner = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * The model must be non-null, and its content terms list must be non-null because it is
     * iterated without a check. Autocomplete results, search results and the filter wrapper may
     * each be null.
     */
    public Entry(FeedModel model) {
        initEntry(model);
    }

    /**
     * Fills the search terms and serializes the provided model into a ReportDefinition JSON.
     */
    private void initEntry(FeedModel model) {
        //create the gson
        Gson gson = new GsonBuilder().registerTypeAdapter(ProjectConfigWrapper.class, new ConfigWrapperSerializer())
                .registerTypeAdapter(Boolean.class, new BooleanIntegerSerializer())
                .registerTypeAdapter(boolean.class, new BooleanIntegerSerializer())
                .create();

        //for hit terms we have a custom serializer
        Gson hitTermsGson = new GsonBuilder()
                .registerTypeAdapter(ContentTerms.class, new HitTermsSerializer())
                .create();

        // Both values start empty. If autocomplete results are null or empty, or result 0 has a
        // null or empty subject area, every search term gets empty strings, even when later
        // results carry a subject area.
        String subjectArea = "";
        String displayName = "";
        //take the subject area from the auto complete results when the first one has a non-empty subject area
        if (model.getAutoCompleteResults() != null && model.getAutoCompleteResults().size() > 0) {
            if (!(model.getAutoCompleteResults().get(0).getSubjectArea() == null || model.getAutoCompleteResults().get(0).getSubjectArea().isEmpty())) {
                // The guard above ensures result 0 has a non-empty subject area, so the first pass
                // fills subjectArea and the loop condition then fails. For results [A, B], the
                // terms take A's subject area and display name, never B's.
                for (int i = 0; i < model.getAutoCompleteResults().size() && subjectArea.isEmpty() && displayName.isEmpty(); i++) {
                    subjectArea = model.getAutoCompleteResults().get(i).getSubjectArea();
                    displayName = model.getAutoCompleteResults().get(i).getSubjectAreaDisplayName();
                }
            }
        }

        //fill out the search terms list from the content terms
        List<SearchTerm> searchTerms = new ArrayList<>(model.getContentTerms().size());
        // Each content term becomes one SearchTerm, and all of them share the same subject area
        // and display name. Empty content terms give an empty search term list.
        for (ContentTerms contentTerms : model.getContentTerms()) {
            searchTerms.add(new SearchTerm(contentTerms.getTerm(), subjectArea, displayName));
        }
        setSearchTerms(searchTerms);

        //start creating the configuration object. this contains the chart meta data
        ProjectConfigWrapper wrapper = new ProjectConfigWrapper();
        // The title and hit terms come only from search results; when those are null the wrapper
        // leaves both unset.
        if (model.getSearchResults() != null) {
            wrapper.setReportTitle(model.getSearchResults().getReportTitle());
            // Hit terms are turned into a JSON string by the separate hitTermsGson, which uses
            // HitTermsSerializer for ContentTerms, before being stored on the wrapper.
            wrapper.setHitTerms(hitTermsGson.toJson(model.getSearchResults().getHitTerms()));
        }
        // Chart metadata and chart type are copied without a null check. The outer gson writes
        // them along with the rest of the wrapper; it uses ConfigWrapperSerializer for the wrapper
        // and BooleanIntegerSerializer for both Boolean and primitive boolean values.
        wrapper.setChartMetadata(model.getChartMetadata());
        wrapper.setChartType(model.getAskChartType());

        // A filter is attached only when the model has a filter wrapper; otherwise the wrapper's
        // filter is left unset.
        if (model.getFilterWrapper() != null) {
            wrapper.setFilter(new Filter(model.getFilterWrapper()));
        }
        //add the reportDefinition json string to the data model
        setReportDefinition(new ReportDefinition(gson.toJson(wrapper)));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getReportPath() {
        return reportPath;
    }

    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public Long getReportDefinitionHash() {
        return reportDefinitionHash;
    }

    public void setReportDefinitionHash(Long reportDefinitionHash) {
        this.reportDefinitionHash = reportDefinitionHash;
    }

    public ReportDefinition getReportDefinition() {
        return reportDefinition;
    }

    public void setReportDefinition(ReportDefinition reportDefinition) {
        this.reportDefinition = reportDefinition;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public Long getSearchTermsHash() {
        return searchTermsHash;
    }

    public void setSearchTermsHash(Long searchTermsHash) {
        this.searchTermsHash = searchTermsHash;
    }

    public List<SearchTerm> getSearchTerms() {
        return searchTerms;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through this
     * entry.
     */
    public void setSearchTerms(List<SearchTerm> searchTerms) {
        this.searchTerms = searchTerms;
    }

    public List<SmartFeedComment> getSmartFeedComments() {
        return smartFeedComments;
    }

    public void setSmartFeedComments(List<SmartFeedComment> smartFeedComments) {
        this.smartFeedComments = smartFeedComments;
    }

    public List<User> getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(List<User> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    public Long getSharedUsersHash() {
        return sharedUsersHash;
    }

    public void setSharedUsersHash(Long sharedUsersHash) {
        this.sharedUsersHash = sharedUsersHash;
    }

    public User getShareOwner() {
        return shareOwner;
    }

    public void setShareOwner(User shareOwner) {
        this.shareOwner = shareOwner;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    @Override
    public String toString() {
        // The output includes mGroupName even though neither JSON nor the Parcel carries it. A
        // copy rebuilt from either form can therefore print a null group.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("version", version)
                .add("reportPath", reportPath)
                .add("reportId", reportId)
                .add("reportDefinitionHash", reportDefinitionHash)
                .add("reportDefinition", reportDefinition)
                .add("modifiedTime", modifiedTime)
                .add("searchTermsHash", searchTermsHash)
                .add("searchTerms", searchTerms)
                .add("smartFeedComments", smartFeedComments)
                .add("sharedUsers", sharedUsers)
                .add("sharedUsersHash", sharedUsersHash)
                .add("shareOwner", shareOwner)
                .add("mGroupName", mGroupName)
                .toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor field for field; a mismatch corrupts
        // every later read.
        dest.writeString(this.id);
        dest.writeString(this.reportPath);
        dest.writeString(this.reportId);
        // writeParcelable records the object's class, and readParcelable uses the class loader
        // passed in the constructor to rebuild ReportDefinition and User.
        dest.writeParcelable(this.reportDefinition, flags);
        dest.writeTypedList(this.searchTerms);
        dest.writeTypedList(this.smartFeedComments);
        dest.writeTypedList(this.sharedUsers);
        dest.writeParcelable(this.shareOwner, flags);
    }

    public @interface MajelGroup {}
}
