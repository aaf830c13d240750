/*
 * Holds a project configuration's criteria (a list of columns and a type string). Gson fills it
 * from the JSON keys columns and type, and it passes between Android components as a Parcelable.
 * writeToParcel writes the columns and then the type, and CREATOR reads them back in that order
 * into a new instance. equals and hashCode compare both fields by value.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The criteria of a project configuration: its columns and the criteria type.
 */
public class Criteria implements Parcelable {

    @Expose
    @SerializedName("columns")
    private List<Column> columns = new ArrayList<>();
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Returns the live list, not a copy, so edits made through it change this object's equality
     * and hash code.
     */
    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeList(this.columns);
        // writeValue tags the value with its type, so a null type survives the round trip and
        // comes back as null.
        dest.writeValue(this.type);
    }

    public Criteria() {
    }

    public static final Parcelable.Creator<Criteria> CREATOR = new Parcelable.Creator<Criteria>() {
        @Override
        public Criteria createFromParcel(Parcel source) {
            Criteria instance = new Criteria();
            // readList appends into the lists the field initializers created.
            source.readList(instance.columns, Column.class.getClassLoader());
            instance.type = (String) source.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public Criteria[] newArray(int size) {
            return new Criteria[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Criteria that = (Criteria) o;
        // Objects.equal counts two nulls as equal; the column lists match only when they hold
        // equal elements in the same order.
        return Objects.equal(columns, that.columns) &&
                Objects.equal(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(columns, type);
    }

    @Override
    public String toString() {
        return "Criteria{" +
                "columns=" + columns +
                ", type=" + type +
                '}';
    }
}
