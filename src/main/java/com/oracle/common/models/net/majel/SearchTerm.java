/*
 * Holds one search term with its subject area and that area's display name. Gson maps these to
 * term, subjectArea and subjectAreaDisplayName, and the class is Parcelable so Android components
 * can pass it along. Recommended reads lists of it through CREATOR, and the Parcel constructor
 * reads the three strings in the order writeToParcel writes them.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchTerm implements Parcelable {

    @SerializedName("term")
    private String term;

    @SerializedName("subjectArea")
    private String subjectArea;

    @SerializedName("subjectAreaDisplayName")
    private String subjectAreaDisplayName;

    /**
     * Leaves all three fields null, so Gson or the setters can fill them.
     */
    public SearchTerm(){

    }

    /**
     * Stores the three strings as given, and nulls are allowed.
     */
    public SearchTerm(String mTerm, String mSubjectArea, String mSubjectAreaDisplayName){
        this.term = mTerm;
        this.subjectArea = mSubjectArea;
        this.subjectAreaDisplayName = mSubjectAreaDisplayName;
    }

    protected SearchTerm(Parcel in) {
        this.term = in.readString();
        this.subjectArea = in.readString();
        this.subjectAreaDisplayName = in.readString();
    }

    /**
     * 
     * @return
     *     The term
     */
    public String getTerm() {
        return term;
    }

    /**
     * 
     * @param term
     *     The term
     */
    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * 
     * @return
     *     The subjectArea
     */
    public String getSubjectArea() {
        return subjectArea;
    }

    /**
     * 
     * @param subjectArea
     *     The subjectArea
     */
    public void setSubjectArea(String subjectArea) {
        this.subjectArea = subjectArea;
    }

    /**
     * 
     * @return
     *     The subjectAreaDisplayName
     */
    public String getSubjectAreaDisplayName() {
        return subjectAreaDisplayName;
    }

    /**
     * 
     * @param subjectAreaDisplayName
     *     The subjectAreaDisplayName
     */
    public void setSubjectAreaDisplayName(String subjectAreaDisplayName) {
        this.subjectAreaDisplayName = subjectAreaDisplayName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is term, subjectArea, subjectAreaDisplayName; the Parcel constructor reads in the
     * same order, so a change to one needs the same change to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.term);
        dest.writeString(this.subjectArea);
        dest.writeString(this.subjectAreaDisplayName);
    }

    public static final Creator<SearchTerm> CREATOR = new Creator<SearchTerm>() {
        @Override
        public SearchTerm createFromParcel(Parcel source) {
            return new SearchTerm(source);
        }

        @Override
        public SearchTerm[] newArray(int size) {
            return new SearchTerm[size];
        }
    };
}
