/*
 * Lets one body row cross Android Parcels as a list of Body cells. writeToParcel writes the row's
 * size and then each cell through Body.writeToParcel, and the Parcel constructor reads them back
 * with Body.CREATOR in that same order.
 */
package com.oracle.common.models.va;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One body row of a VA data section: its cells in column order.
 */
public class BodyList extends ArrayList<Body> implements Parcelable {

    public BodyList() {
        super();
    }

    public BodyList(int initialCapacity) {
        super(initialCapacity);
    }

    protected BodyList(Parcel in) {
        super();
        // Fills this new list from the count and the Body entries that writeToParcel wrote, so an
        // empty row reads back as an empty list.
        in.readTypedList(this, Body.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BodyList> CREATOR = new Parcelable.Creator<BodyList>() {
        @Override
        public BodyList createFromParcel(Parcel source) {
            return new BodyList(source);
        }

        @Override
        public BodyList[] newArray(int size) {
            return new BodyList[size];
        }
    };
}
