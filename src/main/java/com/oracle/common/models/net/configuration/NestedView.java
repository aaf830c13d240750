/*
 * Holds a nested view entry as parsed from JSON: a NestedViewView under the key "view" and a
 * position string. It can travel between Android components as a Parcelable, writing view then
 * position and reading them back in that same order. It compares by value over both fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NestedView implements Parcelable {

    @SerializedName("view")
    @Expose
    private NestedViewView view;
    @SerializedName("position")
    @Expose
    private String position;

    public NestedViewView getView() {
        return view;
    }

    public void setView(NestedViewView view) {
        this.view = view;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its type, so a null view or position is written as a
        // null marker and reads back as null. The Creator must read in this exact order.
        parcel.writeValue(this.view);
        parcel.writeValue(this.position);
    }

    public static final Parcelable.Creator<NestedView> CREATOR = new Parcelable.Creator<NestedView>() {
        @Override
        public NestedView createFromParcel(Parcel in) {
            NestedView instance = new NestedView();
            instance.view = (NestedViewView) in.readValue(NestedViewView.class.getClassLoader());
            instance.position = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public NestedView[] newArray(int size) {
            return new NestedView[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NestedView that = (NestedView) obj;
        // Guava's Objects.equal treats two nulls as equal, so two instances with a null view and
        // the same position compare equal.
        return Objects.equal(this.view, that.view) && Objects.equal(
                this.position,
                that.position
        );
    }


    @Override
    public int hashCode() {
        return Objects.hashCode(view, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
