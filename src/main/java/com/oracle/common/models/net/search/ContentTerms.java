/*
 * Models one searchable term as a type, a source document id, a raw term string and an optional
 * subject area, and moves between Gson field names, org.json parsing and Android parcels.
 * Instances come from an auto-complete result, from a JSON array string, or from a parcel through
 * CREATOR. Equality and hashing use only type, document id and a whitespace-normalized term, so
 * terms that differ only in spacing or subject area count as the same.
 */
package com.oracle.common.models.net.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expected parameters for a terms object.
 */
public class ContentTerms implements Parcelable {
    // The type of the search result.
    @SerializedName("type")
    private String mType;

    // The specific id of the search results' source document (report).
    @SerializedName("docId")
    private String mDocId;

    // The raw term/phrase to be searched.
    @SerializedName("term")
    private String mTerm;
    /**
     * Only the setter, Gson or a parcel fill this field. No constructor or factory here sets it,
     * and equals and hashCode ignore it.
     */
    @SerializedName("subjectArea")
    private String subjectArea;

    public ContentTerms(){

    }

    public ContentTerms(String type, String docId, String term){
        this.mType = type;
        this.mDocId = docId;
        this.mTerm = term;
    }

    public static ContentTerms createTermsFromSearchResult(AutoCompleteModel.Results result){
        return new ContentTerms(result.getResultType(), result.getDocId(), result.getDisplayName());
    }

    /**
     * Parses a JSON array of objects and reads each key with optString, so a missing key becomes
     * an empty string; subjectArea is never read. For example, [{"type":"t","term":"x"}] yields
     * one term with type t, an empty docId and term x. If the string is not a valid array, the
     * JSONException is logged and the initial zero-length array is returned.
     */
    public static ContentTerms[] createTermsFromJsonArray(String jsonString){
        ContentTerms[] terms = new ContentTerms[0];
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            terms = new ContentTerms[jsonArray.length()];
            for(int i = 0; i < jsonArray.length(); i++){
                jsonObject = (JSONObject) jsonArray.get(i);
                terms[i]= new ContentTerms(jsonObject.optString("type"), jsonObject.optString("docId"), jsonObject.optString("term"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return terms;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: type, docId, term,
     * subjectArea. Changing one side without the other assigns values to the wrong fields.
     */
    protected ContentTerms(Parcel in) {
        mType = in.readString();
        mDocId = in.readString();
        mTerm = in.readString();
        subjectArea = in.readString();
    }

    public static final Creator<ContentTerms> CREATOR = new Creator<ContentTerms>() {
        @Override
        public ContentTerms createFromParcel(Parcel in) {
            return new ContentTerms(in);
        }

        @Override
        public ContentTerms[] newArray(int size) {
            return new ContentTerms[size];
        }
    };

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getDocId() {
        return mDocId;
    }

    public void setDocId(String mDocId) {
        this.mDocId = mDocId;
    }

    public String getTerm() {
        return mTerm;
    }

    public void setTerm(String mTerm) {
        this.mTerm = mTerm;
    }

    public String getSubjectArea() {
        return subjectArea;
    }

    public void setSubjectArea(String subjectArea) {
        this.subjectArea = subjectArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mDocId);
        dest.writeString(mTerm);
        dest.writeString(subjectArea);
    }

    @Override
    public boolean equals(Object o) {
        if (o==null)
            return false;

        if (o == this)
            return true;

        if (!(o instanceof ContentTerms))
            return false;

        ContentTerms c = (ContentTerms)o;

        // Terms are compared with runs of whitespace collapsed to a single space.
        boolean isTypeSame = mType.equals(c.mType);
        boolean isDocIdSame = mDocId.equals(c.mDocId);
        // Whitespace is collapsed on both sides before comparing, so a term containing a tab or a
        // newline matches the same words separated by single spaces.
        boolean isTermSame
                = mTerm.replaceAll("\\s+"," ")
                .equals(c.mTerm.replaceAll("\\s+", " "));

        return (isTypeSame && isDocIdSame && isTermSame);
    }

    /**
     * Consistent with equals: subjectArea is ignored and the term is hashed with runs of
     * whitespace collapsed to a single space.
     */
    @Override
    public int hashCode() {
        // Example: the terms "a  b" and "a b" both hash as "a b", which keeps hashCode in step
        // with equals.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mDocId != null ? mDocId.hashCode() : 0);
        result = 31 * result + (mTerm != null ? mTerm.replaceAll("\\s+", " ").hashCode() : 0);
        return result;
    }
}
