package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Operator of a filter control. No member is read by the app, so none is mapped; the object is kept
 * only so the filter control parses and parcels.
 */
public class FilterOperator implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public FilterOperator() {
    }

    public static final Parcelable.Creator<FilterOperator> CREATOR = new Parcelable.Creator<FilterOperator>() {
        @Override
        public FilterOperator createFromParcel(Parcel source) {
            FilterOperator instance = new FilterOperator();
            return instance;
        }

        @Override
        public FilterOperator[] newArray(int size) {
            return new FilterOperator[size];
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
        return FilterOperator.class.hashCode();
    }

    @Override
    public String toString() {
        return "FilterOperator{}";
    }
}
