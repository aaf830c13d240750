package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Source of a filter control. No member is read by the app, so none is mapped; the object is kept
 * only so the filter control parses and parcels.
 */
public class FilterControlSource implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public FilterControlSource() {
    }

    public static final Parcelable.Creator<FilterControlSource> CREATOR = new Parcelable.Creator<FilterControlSource>() {
        @Override
        public FilterControlSource createFromParcel(Parcel source) {
            FilterControlSource instance = new FilterControlSource();
            return instance;
        }

        @Override
        public FilterControlSource[] newArray(int size) {
            return new FilterControlSource[size];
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
        return true;
    }

    @Override
    public int hashCode() {
        return FilterControlSource.class.hashCode();
    }

    @Override
    public String toString() {
        return "FilterControlSource{}";
    }
}
