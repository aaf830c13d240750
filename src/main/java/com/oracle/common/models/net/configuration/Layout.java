package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One layout of a project configuration. No member is read by the app, so none is mapped; the
 * object is kept only so the project configuration parses and parcels.
 */
public class Layout implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Layout() {
    }

    public static final Parcelable.Creator<Layout> CREATOR = new Parcelable.Creator<Layout>() {
        @Override
        public Layout createFromParcel(Parcel source) {
            Layout instance = new Layout();
            return instance;
        }

        @Override
        public Layout[] newArray(int size) {
            return new Layout[size];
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
        return Layout.class.hashCode();
    }

    @Override
    public String toString() {
        return "Layout{}";
    }
}
