/*
 * Holds the FormatSpec that describes how values are displayed, read from JSON by Gson. It
 * round-trips through a Parcel as a single tagged value and defines equality and hashing on that
 * spec alone.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayFormat implements Parcelable {

    @Expose
    @SerializedName("formatSpec")
    private FormatSpec formatSpec;

    public FormatSpec getFormatSpec() {
        return formatSpec;
    }

    public void setFormatSpec(FormatSpec formatSpec) {
        this.formatSpec = formatSpec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the spec's class tag with its data, or a null marker, letting CREATOR
        // cast readValue back to FormatSpec.
        dest.writeValue(this.formatSpec);
    }

    public DisplayFormat() {
    }

    public static final Parcelable.Creator<DisplayFormat> CREATOR = new Parcelable.Creator<DisplayFormat>() {
        @Override
        public DisplayFormat createFromParcel(Parcel source) {
            DisplayFormat format = new DisplayFormat();
            format.formatSpec = (FormatSpec) source.readValue(FormatSpec.class.getClassLoader());
            return format;
        }

        @Override
        public DisplayFormat[] newArray(int size) {
            return new DisplayFormat[size];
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

        DisplayFormat that = (DisplayFormat) o;
        // Delegates to FormatSpec.equals and treats two missing specs as equal; hashCode uses the
        // same field so the two stay consistent.
        return Objects.equal(formatSpec, that.formatSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(formatSpec);
    }
}
