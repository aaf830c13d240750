/*
 * Holds an ordered list of View objects together with a currentView number, as read by Gson from
 * the views and currentView keys. Equality and hashing use both fields. The pair passes through an
 * Android Parcel with the list first and the number second.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Views implements Parcelable {

    @SerializedName("views")
    @Expose
    private List<View> views = new ArrayList<View>();
    /**
     * Kept as Integer rather than int, so it stays null when the key is missing, and writeValue
     * carries that null through a Parcel.
     */
    @SerializedName("currentView")
    @Expose
    private Integer currentView;

    /**
     * 
     * @return
     *     The views
     */
    public List<View> getViews() {
        return views;
    }

    /**
     * 
     * @param views
     *     The views
     */
    public void setViews(List<View> views) {
        this.views = views;
    }

    /**
     * 
     * @return
     *     The currentView
     */
    public Integer getCurrentView() {
        return currentView;
    }

    /**
     * 
     * @param currentView
     *     The currentView
     */
    public void setCurrentView(Integer currentView) {
        this.currentView = currentView;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeList(views);
        out.writeValue(currentView);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Views views1 = (Views) o;

        if (!Objects.equal(views, views1.views)) return false;
        // The result is true only when both lists hold equal View elements in the same order and
        // the currentView values are equal or both null.
        return Objects.equal(currentView, views1.currentView);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(views, currentView);
    }

    public static final Creator<Views> CREATOR = new Creator<Views>() {

        public Views createFromParcel(Parcel in) {

            Views views = new Views();

            // Reading follows writeToParcel: first the list, into the instance's empty list, then
            // the nullable Integer.
            in.readList(views.views, View.class.getClassLoader());
            views.currentView  = ((Integer) in.readValue((Integer.class.getClassLoader())));

            return views;
        }

        public Views[] newArray(int size) {
            return (new Views[size]);
        }


    };
}
