/*
 * Holds one chip's id, its text, an optional typed payload, a disabled flag and a colour, and
 * carries them across a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR hands
 * that constructor to the platform when a Parcel is unpacked. The payload survives parcelling only
 * when it is Parcelable. Equality and hashing both rest on id, data and payload.
 */
package com.oracle.recycler_chips.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ChipDataModel<DATA> implements Parcelable {
    private String id;
    private String data;
    private DATA extraData;
    private boolean isDisabled;
    /**
     * Stays -1 unless a constructor that takes a colour, or setChipColor, sets it. The value is
     * parcelled as is.
     */
    private int mChipColor = -1;

    public ChipDataModel() {

    }


    public ChipDataModel(String id, String data) {
        this.id = id;
        this.data = data;
    }

    public ChipDataModel(String id, String data, DATA extraData) {
        this.id = id;
        this.data = data;
        this.extraData = extraData;
    }

    public ChipDataModel(String id, String data, boolean isDisabled, DATA extraData) {
        this.id = id;
        this.data = data;
        this.isDisabled = isDisabled;
        this.extraData = extraData;
    }

    public ChipDataModel(String id, String data, boolean isDisabled, int mChipColor, DATA extraData) {
        this.id = id;
        this.data = data;
        this.isDisabled = isDisabled;
        this.mChipColor = mChipColor;
        this.extraData = extraData;
    }

    public ChipDataModel(String id, String data, int mChipColor, DATA extraData) {
        this.id = id;
        this.data = data;
        this.mChipColor = mChipColor;
        this.extraData = extraData;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag byte of 1 means a
     * class name and the payload follow, and the named class's loader is used to read the payload.
     * With flag 0, or if that class cannot be found, extraData stays null; in the second case only
     * a stack trace is printed.
     */
    protected ChipDataModel(Parcel in) {
        id = in.readString();
        data = in.readString();
        isDisabled = in.readByte() != 0;
        mChipColor = in.readInt();
        if (in.readByte() == 1) {
            String className = in.readString();
            try {
                extraData = (DATA) in.readValue(Class.forName(className).getClassLoader());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static final Creator<ChipDataModel> CREATOR = new Creator<ChipDataModel>() {
        @Override
        public ChipDataModel createFromParcel(Parcel in) {
            return new ChipDataModel(in);
        }

        @Override
        public ChipDataModel[] newArray(int size) {
            return new ChipDataModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public DATA getExtraData() {
        return extraData;
    }

    public void setExtraData(DATA extraData) {
        this.extraData = extraData;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public int getChipColor() {
        return mChipColor;
    }

    public void setChipColor(int mChipColor) {
        this.mChipColor = mChipColor;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(data);
        dest.writeByte((byte) (isDisabled ? 1 : 0));
        dest.writeInt(mChipColor);
        // Only a Parcelable payload is written. Any other payload, including null, writes flag 0
        // and comes back as null, so a String payload, for example, is lost after a round trip.
        if (extraData instanceof Parcelable) {
            dest.writeByte((byte) 1);
            dest.writeString(extraData.getClass().getName());
            dest.writeValue(extraData);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChipDataModel)) {
            return false;
        }
        ChipDataModel mChipData = (ChipDataModel) obj;
        // Compares id, data and extraData only, ignoring the disabled flag and colour. The
        // argument's id and data must be non-null; extraData may be null.
        return mChipData.getId().equals(getId()) &&
                mChipData.getData().equals(getData()) &&
                (mChipData.getExtraData() == null ? getExtraData() == null
                        : mChipData.getExtraData().equals(getExtraData()));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal models give equal hashes.
        // Arrays.hashCode counts a null element as 0.
        return Arrays.hashCode(new Object[]{id, data, extraData});
    }
}
