/*
 * Groups the color, size and detail edges of a logical data model, each filled by Gson from the
 * key of the same name and each possibly null. writeToParcel and CREATOR pass the three through a
 * Parcel as tagged values in one fixed order, and equals, hashCode and toString cover the same
 * three fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Logical edges of a logical data model, by role. Only the color, size and detail roles are mapped.
 */
public class LogicalEdges implements Parcelable {

    @Expose
    @SerializedName("color")
    private Color color;
    @Expose
    @SerializedName("size")
    private Size size;
    @Expose
    @SerializedName("detail")
    private Detail detail;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeValue(this.color);
        dest.writeValue(this.size);
        dest.writeValue(this.detail);
    }

    public LogicalEdges() {
    }

    /**
     * Builds through the no-argument constructor and then assigns the fields directly, so reading
     * needs no setters.
     */
    public static final Parcelable.Creator<LogicalEdges> CREATOR = new Parcelable.Creator<LogicalEdges>() {
        @Override
        public LogicalEdges createFromParcel(Parcel source) {
            LogicalEdges instance = new LogicalEdges();
            instance.color = (Color) source.readValue(Color.class.getClassLoader());
            // Each slot is read by position: with size null, the parcel still holds a null tag in
            // the second slot, so detail is read from the third and does not shift.
            instance.size = (Size) source.readValue(Size.class.getClassLoader());
            instance.detail = (Detail) source.readValue(Detail.class.getClassLoader());
            return instance;
        }

        @Override
        public LogicalEdges[] newArray(int size) {
            return new LogicalEdges[size];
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
        LogicalEdges that = (LogicalEdges) o;
        // All three fields must match, and in each one null equals only null.
        return Objects.equal(color, that.color) &&
                Objects.equal(size, that.size) &&
                Objects.equal(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // Order matters: the hash comes from the array [color, size, detail], so swapping two
        // values generally changes it.
        return Objects.hashCode(color, size, detail);
    }

    @Override
    public String toString() {
        return "LogicalEdges{" +
                "color=" + color +
                ", size=" + size +
                ", detail=" + detail +
                '}';
    }
}
