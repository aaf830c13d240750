/*
 * Describes one search hit for placement in a grid: its row and column, report path, title, value,
 * metadata, thumbnail URL, a chart type string and the terms that matched. Gson fills it by the
 * serialized names. It crosses Android component boundaries as a parcel, with the hit terms nested
 * through ContentTerms' own parcel format. Fields absent from the JSON keep Java defaults, so row
 * and column read as 0 and strings as null.
 */
package com.oracle.common.models.net.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results implements Parcelable {
    // Which column index the result is supposed to be placed.
    @SerializedName("column")
    private int mColumn;

    // Terms that are related to the results.
    @SerializedName("hitTerms")
    private List<ContentTerms> mHitTerms;

    // URL path pointing to the actual resource.
    @SerializedName("reportPath")
    private String mReportPath;

    // Title of the report.
    @SerializedName("reportTitle")
    private String mReportTitle;

    // Which row index the result is supposed to be placed at.
    @SerializedName("row")
    private int mRow;

    // The url for a thumbnail image for the search result.
    @SerializedName("imageURL")
    private String mImageURL;

    // The value of the report as returned
    @SerializedName("reportValue")
    private String mReportValue;

    // Information about the report
    @SerializedName("reportMetadata")
    private String mReportMetadata;

    /**
     * Holds the chart type string sent under askChartType; this class only stores and parcels it.
     */
    @SerializedName("askChartType")
    private String mAskChartType;

    public String getReportValue() {
        return mReportValue;
    }

    public void setReportValue(String mReportValue) {
        this.mReportValue = mReportValue;
    }

    public String getImageURL() {
        return mImageURL;
    }

    public void setImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public List<ContentTerms> getHitTerms() {
        return mHitTerms;
    }

    public void setHitTerms(List<ContentTerms> mHitTerms) {
        this.mHitTerms = mHitTerms;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int mRow) {
        this.mRow = mRow;
    }

    public int getColumn() {
        return mColumn;
    }

    public void setColumn(int mColumn) {
        this.mColumn = mColumn;
    }

    public String getReportPath() {
        return mReportPath;
    }

    public void setReportPath(String mReportPath) {
        this.mReportPath = mReportPath;
    }

    public String getReportTitle() {
        return mReportTitle;
    }

    public void setReportTitle(String mReportTitle) {
        this.mReportTitle = mReportTitle;
    }

    public String getReportMetadata() {
        return mReportMetadata;
    }

    public void setReportMetadata(String mReportMetadata) {
        this.mReportMetadata = mReportMetadata;
    }

    public String getAskChartType() {
        return mAskChartType;
    }

    public void setAskChartType(String mAskChartType) {
        this.mAskChartType = mAskChartType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly: column, hit terms, path,
        // title, row, image URL, value, metadata, chart type.
        dest.writeInt(this.mColumn);
        // A null list is written as a length marker of -1, and createTypedArrayList then rebuilds
        // it as null rather than as an empty list.
        dest.writeTypedList(this.mHitTerms);
        dest.writeString(this.mReportPath);
        dest.writeString(this.mReportTitle);
        dest.writeInt(this.mRow);
        dest.writeString(this.mImageURL);
        dest.writeString(this.mReportValue);
        dest.writeString(this.mReportMetadata);
        dest.writeString(this.mAskChartType);
    }

    public Results() {
    }

    protected Results(Parcel in) {
        this.mColumn = in.readInt();
        // Uses ContentTerms.CREATOR, so each hit term is read back with all four of its fields,
        // including subjectArea.
        this.mHitTerms = in.createTypedArrayList(ContentTerms.CREATOR);
        this.mReportPath = in.readString();
        this.mReportTitle = in.readString();
        this.mRow = in.readInt();
        this.mImageURL = in.readString();
        this.mReportValue = in.readString();
        this.mReportMetadata = in.readString();
        this.mAskChartType = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Results from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<Results> CREATOR = new Parcelable.Creator<Results>() {
        @Override
        public Results createFromParcel(Parcel source) {
            return new Results(source);
        }

        @Override
        public Results[] newArray(int size) {
            return new Results[size];
        }
    };
}
