package com.oracle.common.models.va;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A body cell together with its column index. In a sparse body the index comes from the JSON row;
 * in a dense body it is the cell's position.
 */
public class Body implements Parcelable {

    @SerializedName("index")
    private int index;

    @SerializedName("cell")
    private Cell cell;

    public Body() {
    }

    protected Body(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        index = in.readInt();
        cell = in.readParcelable(Cell.class.getClassLoader());
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Cell getCell() {
        return cell;
    }

    public void setCell(Cell cell) {
        this.cell = cell;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(cell, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Body> CREATOR = new Parcelable.Creator<Body>() {
        @Override
        public Body createFromParcel(Parcel source) {
            return new Body(source);
        }

        @Override
        public Body[] newArray(int size) {
            return new Body[size];
        }
    };
}
