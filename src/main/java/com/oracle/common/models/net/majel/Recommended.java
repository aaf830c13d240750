/*
 * Pairs a report definition with its search terms, built from an Entry or rebuilt from a Parcel.
 * Gson maps the two fields to reportDefinition and searchTerms. The Parcel form writes the
 * definition first and then the typed list, and the Parcel constructor reads them back in that
 * order.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Recommended implements Parcelable{

    @SerializedName("reportDefinition")
    @Expose
    private ReportDefinition reportDefinition;

    @SerializedName("searchTerms")
    @Expose
    private List<SearchTerm> searchTerms = null;

    /**
     * Takes both values from the given Entry; a null entry throws NullPointerException.
     */
    public Recommended(Entry entry) {
        this.reportDefinition = entry.getReportDefinition();
        this.searchTerms = entry.getSearchTerms();
    }

    protected Recommended(Parcel in) {
        this.reportDefinition = in.readParcelable(ReportDefinition.class.getClassLoader());
        // createTypedArrayList builds each element with SearchTerm.CREATOR and returns null when a
        // null list was written.
        this.searchTerms = in.createTypedArrayList(SearchTerm.CREATOR);
    }

    /**
     * 
     * @return
     *     The reportDefinition
     */
    public ReportDefinition getReportDefinition() {
        return reportDefinition;
    }

    /**
     * 
     * @param reportDefinition
     *     The reportDefinition
     */
    public void setReportDefinition(ReportDefinition reportDefinition) {
        this.reportDefinition = reportDefinition;
    }

    /**
     * 
     * @return
     *     The searchTerms
     */
    public List<SearchTerm> getSearchTerms() {
        return searchTerms;
    }

    /**
     * 
     * @param searchTerms
     *     The searchTerms
     */
    public void setSearchTerms(List<SearchTerm> searchTerms) {
        this.searchTerms = searchTerms;
    }

    /**
     * Guava's helper yields text such as Recommended{reportDefinition=..., searchTerms=...} for
     * logging.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("reportDefinition", reportDefinition)
                .add("searchTerms", searchTerms)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.reportDefinition, flags);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.searchTerms);
    }

    public static final Creator<Recommended> CREATOR = new Creator<Recommended>() {
        @Override
        public Recommended createFromParcel(Parcel source) {
            return new Recommended(source);
        }

        @Override
        public Recommended[] newArray(int size) {
            return new Recommended[size];
        }
    };
}
