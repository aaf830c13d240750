/*
 * Holds a filter control's default values as a list of InnerChildrenItem. Gson fills it from the
 * JSON key children, and it passes between Android components as a Parcelable. writeToParcel
 * writes only the list, and CREATOR reads it back into a fresh instance. equals and hashCode
 * depend on that list alone.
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
 * Default values of a filter control; VaResponseSerializer reads the text of the first child.
 */
public class FilterControlDefaultValues implements Parcelable {

    /**
     * Starts empty, so a caller that takes the first child must check the size first; setChildren
     * may replace the list, even with null.
     */
    @Expose
    @SerializedName("children")
    private List<InnerChildrenItem> children = new ArrayList<>();

    public List<InnerChildrenItem> getChildren() {
        return children;
    }

    public void setChildren(List<InnerChildrenItem> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeList(this.children);
    }

    public FilterControlDefaultValues() {
    }

    public static final Parcelable.Creator<FilterControlDefaultValues> CREATOR = new Parcelable.Creator<FilterControlDefaultValues>() {
        @Override
        public FilterControlDefaultValues createFromParcel(Parcel source) {
            // readList below uses the InnerChildrenItem class loader to recreate the list's
            // Parcelable elements.
            FilterControlDefaultValues instance = new FilterControlDefaultValues();
            // readList appends into the lists the field initializers created.
            source.readList(instance.children, InnerChildrenItem.class.getClassLoader());
            return instance;
        }

        @Override
        public FilterControlDefaultValues[] newArray(int size) {
            return new FilterControlDefaultValues[size];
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
        FilterControlDefaultValues that = (FilterControlDefaultValues) o;
        return Objects.equal(children, that.children);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode hashes a one-element array holding the list, so equal lists give equal
        // hashes, in line with equals.
        return Objects.hashCode(children);
    }

    @Override
    public String toString() {
        return "FilterControlDefaultValues{" +
                "children=" + children +
                '}';
    }
}
