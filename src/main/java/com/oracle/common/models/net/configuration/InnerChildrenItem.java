/*
 * Carries one text value that Gson reads from the "text" key, and moves it through a Parcel as a
 * single tagged value. Two items are equal when their texts are equal or both null, and hashCode
 * follows the same text, so equal items always hash alike.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One default value of a filter control.
 */
public class InnerChildrenItem implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeValue(this.text);
    }

    public InnerChildrenItem() {
    }

    public static final Parcelable.Creator<InnerChildrenItem> CREATOR = new Parcelable.Creator<InnerChildrenItem>() {
        @Override
        public InnerChildrenItem createFromParcel(Parcel source) {
            InnerChildrenItem instance = new InnerChildrenItem();
            // A written null reads back as null, so an item without text round-trips unchanged.
            instance.text = (String) source.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public InnerChildrenItem[] newArray(int size) {
            return new InnerChildrenItem[size];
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
        InnerChildrenItem that = (InnerChildrenItem) o;
        return Objects.equal(text, that.text);
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode wraps the one text in an array, so the result is 31 plus the
        // text's hash, or 31 for a null text.
        return Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "InnerChildrenItem{" +
                "text=" + text +
                '}';
    }
}
