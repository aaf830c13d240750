/*
 * Holds the list of child items of a filter control set, which Gson fills from the "children" key,
 * and carries it between Android components as a Parcel. writeToParcel and CREATOR move that one
 * list in the same order, and equals, hashCode and toString look only at that list.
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
 * The filter controls of one collection.
 */
public class FilterControls implements Parcelable {

    /**
     * Starts as an empty list, so only setChildren or a JSON null for "children" can make it null.
     */
    @Expose
    @SerializedName("children")
    private List<ChildrenItem> children = new ArrayList<>();

    /**
     * Returns the live list, so changes made through it change this object and its equality.
     */
    public List<ChildrenItem> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenItem> children) {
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

    public FilterControls() {
    }

    public static final Parcelable.Creator<FilterControls> CREATOR = new Parcelable.Creator<FilterControls>() {
        @Override
        public FilterControls createFromParcel(Parcel source) {
            FilterControls instance = new FilterControls();
            // readList appends into the lists the field initializers created.
            source.readList(instance.children, ChildrenItem.class.getClassLoader());
            return instance;
        }

        @Override
        public FilterControls[] newArray(int size) {
            return new FilterControls[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // FilterControls.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilterControls that = (FilterControls) o;
        return Objects.equal(children, that.children);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(children);
    }

    @Override
    public String toString() {
        return "FilterControls{" +
                "children=" + children +
                '}';
    }
}
