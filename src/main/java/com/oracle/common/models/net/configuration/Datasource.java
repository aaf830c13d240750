/*
 * Carries the subject area name of a data source, read from JSON by Gson. It passes through
 * Parcels as one tagged value and compares instances by that name alone.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datasource implements Parcelable {

    @Expose
    @SerializedName("subjectArea")
    private String subjectArea;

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
        // writeValue records a null marker when no subject area is set, so readValue in CREATOR
        // returns null and the cast to String still succeeds.
        dest.writeValue(this.subjectArea);
    }

    public Datasource() {
    }

    public static final Parcelable.Creator<Datasource> CREATOR = new Parcelable.Creator<Datasource>() {
        @Override
        public Datasource createFromParcel(Parcel source) {
            Datasource datasource = new Datasource();
            datasource.subjectArea = (String) source.readValue(String.class.getClassLoader());
            return datasource;
        }

        @Override
        public Datasource[] newArray(int size) {
            return new Datasource[size];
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

        Datasource that = (Datasource) o;
        // Null-safe, so two data sources with no subject area are equal; hashCode agrees because
        // it hashes the same single field.
        return Objects.equal(subjectArea, that.subjectArea);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(subjectArea);
    }

}
