/*
 * Lets one slice of an edge layer cross Android Parcels. writeToParcel writes the two Integer
 * positions first and then the five strings, and the Parcel constructor reads them back in that
 * order. Any field may be null, and it is still null after a round trip. The getters return the
 * stored value as it is, with no defaults.
 */
package com.oracle.common.models.va;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One slice of an edge layer. s and e give its start position and span; a is a literal label, fv
 * and r index into the keys of the data section, and adi and di identify its data type.
 */
public class SliceLayer implements Parcelable {

    @SerializedName("s")
    private Integer s;

    @SerializedName("e")
    private Integer e;

    @SerializedName("a")
    private String a;

    @SerializedName("fv")
    private String fv;

    @SerializedName("r")
    private String r;

    @SerializedName("adi")
    private String adi;

    @SerializedName("di")
    private String di;

    public SliceLayer() {
    }

    /**
     * s and e are boxed and go through readValue rather than readInt, because readValue gives back
     * null wherever writeValue wrote null, and a primitive int could not record an absent
     * position.
     */
    protected SliceLayer(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        s = (Integer) in.readValue(Integer.class.getClassLoader());
        e = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString returns null for a string that was written as null, so an absent label or key
        // stays absent.
        a = in.readString();
        fv = in.readString();
        r = in.readString();
        adi = in.readString();
        di = in.readString();
    }

    /**
     * Returns null when the JSON had no "s" field.
     */
    public Integer getS() {
        return s;
    }

    public void setS(Integer s) {
        this.s = s;
    }

    public Integer getE() {
        return e;
    }

    public void setE(Integer e) {
        this.e = e;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getFv() {
        return fv;
    }

    public void setFv(String fv) {
        this.fv = fv;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public String getDi() {
        return di;
    }

    public void setDi(String di) {
        this.di = di;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes each Integer's type tag before its value, so null and 0 stay distinct:
        // s = 0 reads back as 0, and s = null reads back as null.
        dest.writeValue(s);
        dest.writeValue(e);
        dest.writeString(a);
        dest.writeString(fv);
        dest.writeString(r);
        dest.writeString(adi);
        dest.writeString(di);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SliceLayer> CREATOR = new Parcelable.Creator<SliceLayer>() {
        @Override
        public SliceLayer createFromParcel(Parcel source) {
            return new SliceLayer(source);
        }

        @Override
        public SliceLayer[] newArray(int size) {
            return new SliceLayer[size];
        }
    };
}
