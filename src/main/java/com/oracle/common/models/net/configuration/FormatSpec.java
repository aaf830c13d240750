package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Format specification of a display format. No member is read by the app, so none is mapped; all
 * instances are equal, which is what DisplayFormat's equality then sees.
 */
public class FormatSpec implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public FormatSpec() {
    }

    public static final Parcelable.Creator<FormatSpec> CREATOR = new Parcelable.Creator<FormatSpec>() {
        @Override
        public FormatSpec createFromParcel(Parcel source) {
            FormatSpec instance = new FormatSpec();
            return instance;
        }

        @Override
        public FormatSpec[] newArray(int size) {
            return new FormatSpec[size];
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
        return FormatSpec.class.hashCode();
    }

    @Override
    public String toString() {
        return "FormatSpec{}";
    }
}
