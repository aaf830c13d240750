/*
 * Carries a chart's configuration (chart type, filter, hit terms, chart metadata and report title)
 * as one object that Gson maps to JSON and Android can pass in a Parcel. Setters fill it field by
 * field, writeToParcel flattens it, and the Parcel constructor, reached through CREATOR, rebuilds
 * it in the same order.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.net.filters.Filter;

public class ProjectConfigWrapper implements Parcelable{

    /**
     * Java names differ from the JSON keys here: this field maps to askChartType, and
     * chartMetadata maps to projectConfiguration.
     */
    @SerializedName("askChartType")
    private String chartType;

    @SerializedName("filter")
    private Filter filter;

    @SerializedName("hitTerms")
    private String hitTerms;

    @SerializedName("projectConfiguration")
    private String chartMetadata;

    @SerializedName("reportTitle")
    private String reportTitle;

    public ProjectConfigWrapper(){}

    public String getChartMetadata() {
        return chartMetadata;
    }

    public void setChartMetadata(String chartMetadata) {
        this.chartMetadata = chartMetadata;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public String getHitTerms() {
        return hitTerms;
    }

    public void setHitTerms(String hitTerms) {
        this.hitTerms = hitTerms;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is chartType, filter, hitTerms, chartMetadata, reportTitle; the Parcel
     * constructor reads in exactly this order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chartType);
        dest.writeParcelable(this.filter, flags);
        dest.writeString(this.hitTerms);
        dest.writeString(this.chartMetadata);
        dest.writeString(this.reportTitle);
    }

    protected ProjectConfigWrapper(Parcel in) {
        this.chartType = in.readString();
        // The filter is read with Filter's class loader, and writeParcelable requires Filter to be
        // Parcelable.
        this.filter = in.readParcelable(Filter.class.getClassLoader());
        this.hitTerms = in.readString();
        this.chartMetadata = in.readString();
        this.reportTitle = in.readString();
    }

    public static final Creator<ProjectConfigWrapper> CREATOR = new Creator<ProjectConfigWrapper>() {
        @Override
        public ProjectConfigWrapper createFromParcel(Parcel source) {
            return new ProjectConfigWrapper(source);
        }

        @Override
        public ProjectConfigWrapper[] newArray(int size) {
            return new ProjectConfigWrapper[size];
        }
    };
}
