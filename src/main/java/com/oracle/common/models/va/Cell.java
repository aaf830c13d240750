/*
 * Carries one VA body cell across Android Parcels. The Parcel constructor reads back the four
 * fields in the order writeToParcel writes them. The getters for r and pa turn a null field into
 * an empty value, so those two getters never return null.
 */
package com.oracle.common.models.va;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One body cell of a VA data section: its id, formatted value fv, raw value r and property
 * additions pa.
 */
public class Cell implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("fv")
    private String fv;

    /**
     * Never null; an absent raw value reads as "".
     */
    @SerializedName("r")
    private String r = "";

    /**
     * Never null.
     */
    @SerializedName("pa")
    private List<Pa> pa = new ArrayList<>();

    public Cell() {
    }

    protected Cell(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        id = in.readString();
        fv = in.readString();
        r = in.readString();
        // createTypedArrayList returns null where a null list was written, so pa can be null after
        // a round trip; getPa replaces it with an empty list on first access.
        pa = in.createTypedArrayList(Pa.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFv() {
        return fv;
    }

    public void setFv(String fv) {
        this.fv = fv;
    }

    /**
     * Also covers a null stored through setR or read back from a Parcel.
     */
    public String getR() {
        return r == null ? "" : r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public List<Pa> getPa() {
        if (pa == null) {
            pa = new ArrayList<>();
        }
        return pa;
    }

    public void setPa(List<Pa> pa) {
        this.pa = pa;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fv);
        // A null r is written as null and reads back as null, which getR then reports as "".
        dest.writeString(r);
        dest.writeTypedList(pa);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Cell> CREATOR = new Parcelable.Creator<Cell>() {
        @Override
        public Cell createFromParcel(Parcel source) {
            return new Cell(source);
        }

        @Override
        public Cell[] newArray(int size) {
            return new Cell[size];
        }
    };
}
