/*
 * Holds a project's filter control collections as a list of OuterChildren. Gson fills it from the
 * JSON key children, and it passes between Android components as a Parcelable. writeToParcel
 * writes only that list, and CREATOR reads it back into a new instance whose list starts empty.
 * equals and hashCode depend on that one list alone.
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
 * The filter control collections of a project; each child holds filter controls.
 */
public class FilterControlCollections implements Parcelable {

    /**
     * Starts empty rather than null, so CREATOR's readList has a list to fill; setChildren may
     * still replace it, even with null.
     */
    @Expose
    @SerializedName("children")
    private List<OuterChildren> children = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so edits made through it change equals and hashCode.
     */
    public List<OuterChildren> getChildren() {
        return children;
    }

    public void setChildren(List<OuterChildren> children) {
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

    public FilterControlCollections() {
    }

    public static final Parcelable.Creator<FilterControlCollections> CREATOR = new Parcelable.Creator<FilterControlCollections>() {
        @Override
        public FilterControlCollections createFromParcel(Parcel source) {
            FilterControlCollections instance = new FilterControlCollections();
            // readList appends into the lists the field initializers created.
            source.readList(instance.children, OuterChildren.class.getClassLoader());
            return instance;
        }

        @Override
        public FilterControlCollections[] newArray(int size) {
            return new FilterControlCollections[size];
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
        FilterControlCollections that = (FilterControlCollections) o;
        // The lists match only when their elements are equal in the same order; two null lists
        // also match.
        return Objects.equal(children, that.children);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(children);
    }

    @Override
    public String toString() {
        return "FilterControlCollections{" +
                "children=" + children +
                '}';
    }
}
