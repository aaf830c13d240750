/*
 * Models an autocomplete response parsed by Gson: a result string plus two lists of Results, all
 * of which can also be parcelled. Results holds one suggestion's strings and score, and derives a
 * transient icon category from its resultType text. setResultType, the Builder and the
 * three-argument constructor recompute that category. Gson parsing, unparcelling and the
 * four-argument constructor do not. PostItem bundles a list of ContentTerms with a subject area,
 * an item limit and a term index. Each Parcel constructor reads in the order its writeToParcel
 * writes.
 */
package com.oracle.common.models.net.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oracle.common.net.utils.Exclude;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AutoCompleteModel implements Parcelable {

    public static final Creator<AutoCompleteModel> CREATOR = new Creator<AutoCompleteModel>() {
        @Override
        public AutoCompleteModel createFromParcel(Parcel source) {
            return new AutoCompleteModel(source);
        }

        @Override
        public AutoCompleteModel[] newArray(int size) {
            return new AutoCompleteModel[size];
        }
    };
    /**
     * Both lists start as Collections.emptyList(), which is immutable. Calling add before Gson or
     * a setter has replaced a list throws UnsupportedOperationException.
     */
    @SerializedName("results")
    private List<Results> results = Collections.emptyList();
    @SerializedName("autoSuggest")
    private List<Results> autoSuggest = Collections.emptyList();
    @SerializedName("result")
    private String result;

    public AutoCompleteModel() {

    }

    /**
     * createTypedArrayList returns null when a null list was written, so after a parcel round trip
     * these lists may be null instead of empty.
     */
    protected AutoCompleteModel(Parcel in) {
        this.result = in.readString();
        this.results = in.createTypedArrayList(AutoCompleteModel.Results.CREATOR);
        this.autoSuggest = in.createTypedArrayList(AutoCompleteModel.Results.CREATOR);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public List<Results> getAutoSuggest() {
        return autoSuggest;
    }

    public void setAutoSuggest(List<Results> autoSuggest) {
        this.autoSuggest = autoSuggest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeTypedList(this.results);
        dest.writeTypedList(this.autoSuggest);
    }

    /**
     * Groups a list of ContentTerms with a subject area, a maximum item count and an index into
     * the terms. All four fields are Gson-mapped and parcelled in declaration order.
     */
    public static class PostItem implements Parcelable {

        public static final Creator<PostItem> CREATOR = new Creator<PostItem>() {
            @Override
            public PostItem createFromParcel(Parcel source) {
                return new PostItem(source);
            }

            @Override
            public PostItem[] newArray(int size) {
                return new PostItem[size];
            }
        };

        @SerializedName("terms")
        private List<ContentTerms> terms;

        @SerializedName("subjectArea")
        private String subjectArea;

        @SerializedName("maxItems")
        private int maxItems;

        @SerializedName("currentTermIndex")
        private int currentTermIndex;

        public PostItem() {

        }

        /**
         * Takes currentTermIndex before subjectArea and maxItems last, which differs from the
         * field order. Swapping the two int arguments still compiles, so callers must keep them
         * straight.
         */
        public PostItem(List<ContentTerms> terms, int currentTermIndex, String subjectArea, int maxItems) {
            this.terms = terms;
            this.currentTermIndex = currentTermIndex;
            this.subjectArea = subjectArea;
            this.maxItems = maxItems;
        }

        /**
         * Compares terms with their own equals, plus maxItems and currentTermIndex. subjectArea is
         * ignored, so items that differ only there are equal. This instance's terms must be
         * non-null, or the call throws NullPointerException.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null)
                return false;
            if (obj == this)
                return true;
            if (!(obj instanceof AutoCompleteModel.PostItem))
                return false;

            AutoCompleteModel.PostItem itemToCompare = (AutoCompleteModel.PostItem) obj;
            return this.terms.equals(itemToCompare.terms) && this.maxItems == itemToCompare.maxItems && this.currentTermIndex == itemToCompare.currentTermIndex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList accepts a null list and records it, so createTypedArrayList returns
            // null for it.
            dest.writeTypedList(this.terms);
            dest.writeString(this.subjectArea);
            dest.writeInt(this.maxItems);
            dest.writeInt(this.currentTermIndex);
        }

        protected PostItem(Parcel in) {
            this.terms = in.createTypedArrayList(ContentTerms.CREATOR);
            this.subjectArea = in.readString();
            this.maxItems = in.readInt();
            this.currentTermIndex = in.readInt();
        }

        public List<ContentTerms> getTerms() {
            return terms;
        }

        public void setTerms(List<ContentTerms> terms) {
            this.terms = terms;
        }

        public String getSubjectArea() {
            return subjectArea;
        }

        public void setSubjectArea(String subjectArea) {
            this.subjectArea = subjectArea;
        }

        public int getMaxItems() {
            return maxItems;
        }

        public void setMaxItems(int maxItems) {
            this.maxItems = maxItems;
        }

        public int getCurrentTermIndex() {
            return currentTermIndex;
        }

        public void setCurrentTermIndex(int currentTermIndex) {
            this.currentTermIndex = currentTermIndex;
        }
    }

    /**
     * Holds one suggestion: display and lookup strings, a score, two local ids, and a transient
     * icon category derived from resultType.
     */
    public static class Results implements Parcelable {

        /**
         * These are the values stored in mIconResultType. updateIconResultType maps the four API
         * strings below onto the last four values, and anything else onto NO_MATCH_TYPE.
         */
        public static final int NO_MATCH_TYPE = 0;
        public static final int DIMENSION_TYPE = 1;
        public static final int MEASURE_TYPE = 2;
        public static final int MEMBER_TYPE = 3;
        public static final int KEYWORD_TYPE = 4;

        public final static Creator<Results> CREATOR = new Creator<Results>() {
            @Override
            public Results createFromParcel(Parcel source) {
                return new Results(source);
            }

            @Override
            public Results[] newArray(int size) {
                return new Results[size];
            }
        };

        // original string from the API
        private static final String STRING_MEASURE = "measure";
        private static final String STRING_DIMENSION = "dimension";
        private static final String STRING_KEYWORD = "keyword";
        private static final String STRING_MEMBER = "member";


        /**
         * id and searchHistoryId carry the Exclude annotation and are not written to the parcel.
         * An unparcelled copy therefore has id 0 and searchHistoryId -1.
         */
        @Exclude
        private long id;
        @Exclude
        private long searchHistoryId = -1;
        /**
         * These non-null defaults let equals call equals on each string of an instance built with
         * the no-argument constructor, as long as nothing later sets a string to null.
         */
        @SerializedName("columnName")
        private String columnName = "";
        @SerializedName("docId")
        private String docId = "";
        @SerializedName("keywordText")
        private String keywordText = "";
        @SerializedName("resultType")
        private String resultType = "";
        @SerializedName("score")
        private float score = 1.0f;
        @SerializedName("subjectArea")
        private String subjectArea = "";
        @SerializedName("tableName")
        private String tableName = "";
        @SerializedName("columnDisplayName")
        private String columnDisplayName = "";
        @SerializedName("subjectAreaDisplayName")
        private String subjectAreaDisplayName = "";
        @SerializedName("displayName")
        private String displayName = "";

        /**
         * This field is transient and is not parcelled. After parsing or unparcelling it stays
         * NO_MATCH_TYPE until updateIconResultType or setResultType runs.
         */
        private transient int mIconResultType = NO_MATCH_TYPE;

        public Results() {

        }

        /**
         * id, searchHistoryId and mIconResultType are not read here and keep their initial values.
         */
        protected Results(Parcel in) {
            this.columnName = in.readString();
            this.docId = in.readString();
            this.keywordText = in.readString();
            this.resultType = in.readString();
            this.score = in.readFloat();
            this.subjectArea = in.readString();
            this.tableName = in.readString();
            this.columnDisplayName = in.readString();
            this.subjectAreaDisplayName = in.readString();
            this.displayName = in.readString();
        }

        /**
         * Private results constructor with a Builder
         *
         * @param builder builder
         */
        private Results(Builder builder) {
            // A null resultType, docId or subjectArea in the builder keeps the empty-string
            // default. columnDisplayName and displayName are copied even when they are null.
            if (builder.bResultType != null) {
                this.resultType = builder.bResultType;
            }

            if (builder.bDocId != null) {
                this.docId = builder.bDocId;
            }

            this.columnDisplayName = builder.bColumnDisplayName;

            if (builder.bSubjectArea != null) {
                this.subjectArea = builder.bSubjectArea;
            }

            this.displayName = builder.bDisplayName;

            // Example: resultType "Dimension" gives DIMENSION_TYPE because the match ignores case.
            // With no resultType set, the default "" gives NO_MATCH_TYPE.
            updateIconResultType();
        }

        /**
         * Also copies columnDisplayName into columnName. resultType must be non-null, because
         * updateIconResultType calls equalsIgnoreCase on it.
         */
        public Results(String resultType, String docId, String columnDisplayName) {
            this.resultType = resultType;
            this.docId = docId;
            this.columnDisplayName = columnDisplayName;
            this.columnName = columnDisplayName;
            updateIconResultType();
        }

        /**
         * Unlike the three-argument form, this neither copies columnDisplayName into columnName
         * nor calls updateIconResultType. The icon category therefore stays NO_MATCH_TYPE whatever
         * resultType holds.
         */
        public Results(String resultType, String docId, String columnDisplayName, long searchHistoryId) {
            this.resultType = resultType;
            this.docId = docId;
            this.columnDisplayName = columnDisplayName;
            this.searchHistoryId = searchHistoryId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSearchHistoryId() {
            return searchHistoryId;
        }

        public void setSearchHistoryId(long searchHistoryId) {
            this.searchHistoryId = searchHistoryId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getKeywordText() {
            return keywordText;
        }

        public void setKeywordText(String keywordText) {
            this.keywordText = keywordText;
        }

        public String getResultType() {
            return resultType;
        }

        public void setResultType(String resultType) {
            this.resultType = resultType;
            // The category is recomputed right after the field is assigned, so a null argument is
            // stored and then throws NullPointerException here.
            updateIconResultType();
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getSubjectArea() {
            return subjectArea;
        }

        public void setSubjectArea(String subjectArea) {
            this.subjectArea = subjectArea;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getColumnDisplayName() {
            return columnDisplayName;
        }

        public void setColumnDisplayName(String columnDisplayName) {
            this.columnDisplayName = columnDisplayName;
        }

        public String getSubjectAreaDisplayName() {
            return subjectAreaDisplayName;
        }

        public void setSubjectAreaDisplayName(String subjectAreaDisplayName) {
            this.subjectAreaDisplayName = subjectAreaDisplayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public @IconResultType
        int getIconResultType() {
            return mIconResultType;
        }

        /**
         * Overwrites the derived category directly. A later setResultType or updateIconResultType
         * call replaces this value.
         */
        public void setIconResultType(@IconResultType int mIconResultType) {
            this.mIconResultType = mIconResultType;
        }

        /**
         * Checks case-insensitively in the order measure, dimension, keyword, member. For example,
         * "MEMBER" gives MEMBER_TYPE (3) and "metric" gives NO_MATCH_TYPE (0).
         */
        public void updateIconResultType() {
            if (resultType.equalsIgnoreCase(STRING_MEASURE)) {
                setIconResultType(MEASURE_TYPE);
            } else if (resultType.equalsIgnoreCase(STRING_DIMENSION)) {
                setIconResultType(DIMENSION_TYPE);
            } else if (resultType.equalsIgnoreCase(STRING_KEYWORD)) {
                setIconResultType(KEYWORD_TYPE);
            } else if (resultType.equalsIgnoreCase(STRING_MEMBER)) {
                setIconResultType(MEMBER_TYPE);
            } else {
                setIconResultType(NO_MATCH_TYPE);
            }
        }

        /**
         * Compares every parcelled field except keywordText. keywordText, both ids and the icon
         * category do not count. Each string getter of obj must return non-null, because equals is
         * called on those values.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null)
                return false;
            if (obj == this)
                return true;
            if (!(obj instanceof AutoCompleteModel.Results))
                return false;

            AutoCompleteModel.Results itemToCompare = (AutoCompleteModel.Results) obj;
            return itemToCompare.getColumnName().equals(this.getColumnName()) &&
                    itemToCompare.getDocId().equals(this.getDocId()) &&
                    itemToCompare.getResultType().equals(this.getResultType()) &&
                    itemToCompare.getScore() == this.getScore() &&
                    itemToCompare.getSubjectArea().equals(this.getSubjectArea()) &&
                    itemToCompare.getTableName().equals(this.getTableName()) &&
                    itemToCompare.getColumnDisplayName().equals(this.getColumnDisplayName()) &&
                    itemToCompare.getSubjectAreaDisplayName().equals(this.getSubjectAreaDisplayName()) &&
                    itemToCompare.getDisplayName().equals(this.getDisplayName());

        }

        @Override
        public int hashCode() {
            // Uses the strings that equals compares. score is left out because equals compares it
            // with ==, where 0.0f and -0.0f are equal.
            return Arrays.hashCode(new Object[]{columnName, docId, resultType, subjectArea, tableName,
                    columnDisplayName, subjectAreaDisplayName, displayName});
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these fields in this same order, with the float score
            // between resultType and subjectArea.
            dest.writeString(this.columnName);
            dest.writeString(this.docId);
            dest.writeString(this.keywordText);
            dest.writeString(this.resultType);
            dest.writeFloat(this.score);
            dest.writeString(this.subjectArea);
            dest.writeString(this.tableName);
            dest.writeString(this.columnDisplayName);
            dest.writeString(this.subjectAreaDisplayName);
            dest.writeString(this.displayName);
        }

        /**
         * Collects five optional values. build passes them to the private constructor, which
         * decides field by field whether a null replaces the default.
         */
        public static class Builder {
            private String bDocId;
            private String bResultType;
            private String bSubjectArea;
            private String bColumnDisplayName;
            private String bDisplayName;

            public Builder() {
            }

            public Builder setDocId(String docId) {
                bDocId = docId;
                return this;
            }


            public Builder setResultType(String resultType) {
                bResultType = resultType;
                return this;
            }

            public Builder setSubjectArea(String subjectArea) {
                bSubjectArea = subjectArea;
                return this;
            }

            public Builder setColumnDisplayName(String columnDisplayName) {
                bColumnDisplayName = columnDisplayName;
                return this;
            }

            public Builder setDisplayName(String displayName) {
                bDisplayName = displayName;
                return this;
            }

            public Results build() {
                return new Results(this);
            }
        }

        /**
         * Declares no elements and no meta-annotations, so tagging an int with it states intent
         * but puts no compile-time limit on the value.
         */
        public @interface IconResultType {

        }
    }
}
