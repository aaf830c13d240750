/*
 * Models one filter-related entry read from JSON through Gson's SerializedName keys, holding IDs,
 * a type string, an int address and nested formula, operator, default-value and control-source
 * objects. It passes between Android components as a Parcelable: writeToParcel writes the eight
 * fields in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. toString prints every field for logging.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChildrenItem implements Parcelable {
    @SerializedName("filterID")
    private String filterID;
    @SerializedName("filterControlDefaultValues")
    private FilterControlDefaultValues filterControlDefaultValues;
    /**
     * A primitive int, so it is 0 when the JSON omits it or the no-arg constructor is used, and
     * unlike the other fields it can never be null.
     */
    @SerializedName("address")
    private int address;
    @SerializedName("columnID")
    private String columnID;
    @SerializedName("formula")
    private Formula formula;
    @SerializedName("filterOperator")
    private FilterOperator filterOperator;
    @SerializedName("type")
    private String type;
    @SerializedName("filterControlSource")
    private FilterControlSource filterControlSource;

    public void setFilterID(String filterID){
        this.filterID = filterID;
    }

    public String getFilterID(){
        return this.filterID;
    }

    public void setFilterControlDefaultValues(FilterControlDefaultValues filterControlDefaultValues){
        this.filterControlDefaultValues = filterControlDefaultValues;
    }

    public FilterControlDefaultValues getFilterControlDefaultValues(){
        return this.filterControlDefaultValues;
    }

    public void setAddress(int address){
        this.address = address;
    }

    public int getAddress(){
        return this.address;
    }

    public void setColumnID(String columnID){
        this.columnID = columnID;
    }

    public String getColumnID(){
        return this.columnID;
    }

    public void setFormula(Formula formula){
        this.formula = formula;
    }

    public Formula getFormula(){
        return this.formula;
    }

    public void setFilterOperator(FilterOperator filterOperator){
        this.filterOperator = filterOperator;
    }

    public FilterOperator getFilterOperator(){
        return this.filterOperator;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public void setFilterControlSource(FilterControlSource filterControlSource){
        this.filterControlSource = filterControlSource;
    }

    public FilterControlSource getFilterControlSource(){
        return this.filterControlSource;
    }

    @Override
    public String toString(){
        // Every value, including the int address and nested objects, is wrapped in single quotes;
        // a null field prints as 'null'.
        return
                "ChildrenItem{" +
                        "filterID = '" + filterID + '\'' +
                        ",filterControlDefaultValues = '" + filterControlDefaultValues + '\'' +
                        ",address = '" + address + '\'' +
                        ",columnID = '" + columnID + '\'' +
                        ",formula = '" + formula + '\'' +
                        ",filterOperator = '" + filterOperator + '\'' +
                        ",type = '" + type + '\'' +
                        ",filterControlSource = '" + filterControlSource + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor must read the same types in
        // the same sequence, so adding or moving a field means changing both together. Nested
        // objects go through writeParcelable, which records their class name so they can be
        // rebuilt and writes a null marker for null fields.
        dest.writeString(this.filterID);
        dest.writeParcelable(this.filterControlDefaultValues, flags);
        dest.writeInt(this.address);
        dest.writeString(this.columnID);
        dest.writeParcelable(this.formula, flags);
        dest.writeParcelable(this.filterOperator, flags);
        dest.writeString(this.type);
        dest.writeParcelable(this.filterControlSource, flags);
    }

    /**
     * Used by Gson and by callers that fill the object through setters; every reference starts
     * null and address starts at 0.
     */
    public ChildrenItem() {
    }

    protected ChildrenItem(Parcel in) {
        this.filterID = in.readString();
        // Each nested readParcelable uses the matching class's loader so the recorded class can be
        // found; a field written as null reads back as null.
        this.filterControlDefaultValues = in.readParcelable(FilterControlDefaultValues.class.getClassLoader());
        this.address = in.readInt();
        this.columnID = in.readString();
        this.formula = in.readParcelable(Formula.class.getClassLoader());
        this.filterOperator = in.readParcelable(FilterOperator.class.getClassLoader());
        this.type = in.readString();
        this.filterControlSource = in.readParcelable(FilterControlSource.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChildrenItem> CREATOR = new Parcelable.Creator<ChildrenItem>() {
        @Override
        public ChildrenItem createFromParcel(Parcel source) {
            return new ChildrenItem(source);
        }

        @Override
        public ChildrenItem[] newArray(int size) {
            return new ChildrenItem[size];
        }
    };
}
