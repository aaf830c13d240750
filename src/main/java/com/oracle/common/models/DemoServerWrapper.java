/*
 * Groups the demo server list with two lists of sample queries, one for typed and one for voice
 * search, as parsed by Gson from the keys servers, searchsamples and voicesearchsamples. It is
 * Parcelable so the whole set can move between Android components; writeToParcel and the Parcel
 * constructor share one layout and must change together.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DemoServerWrapper implements Parcelable {

    /// <editor-fold defaultState="collapsed" desc="Private members">
    @SerializedName("servers")
    private List<DemoServerModel> mDemoServerModelList;
    @SerializedName("searchsamples")
    private List<String> mSearchSamples;
    @SerializedName("voicesearchsamples")
    private List<String> mVoiceSearchSamples;
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Ctor">
    public DemoServerWrapper() {

    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Getters, Setters">
    public List<DemoServerModel> getDemoServerModelList() {
        return mDemoServerModelList;
    }

    public void setDemoServerModelList(List<DemoServerModel> demoServerModelList) {
        mDemoServerModelList = demoServerModelList;
    }

    public List<String> getSearchSamples() {
        return mSearchSamples;
    }

    public void setSearchSamples(List<String> searchSamples) {
        mSearchSamples = searchSamples;
    }

    public List<String> getVoiceSearchSamples() {
        return mVoiceSearchSamples;
    }

    public void setVoiceSearchSamples(List<String> voiceSearchSamples) {
        mVoiceSearchSamples = voiceSearchSamples;
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Parcelable implementation">
    public DemoServerWrapper(Parcel in) {
        // Each list is preceded by a flag byte: 0x01 means a list follows, any other byte means
        // the field was null and nothing more was written for it.
        if (in.readByte() == 0x01) {
            mDemoServerModelList = new ArrayList<DemoServerModel>();
            // The DemoServerModel class loader lets the parcel rebuild each entry as that
            // Parcelable type.
            in.readList(mDemoServerModelList, DemoServerModel.class.getClassLoader());
        } else {
            mDemoServerModelList = null;
        }
        if (in.readByte() == 0x01) {
            mSearchSamples = new ArrayList<String>();
            in.readList(mSearchSamples, String.class.getClassLoader());
        } else {
            mSearchSamples = null;
        }

        if (in.readByte() == 0x01) {
            mVoiceSearchSamples = new ArrayList<String>();
            in.readList(mVoiceSearchSamples, String.class.getClassLoader());
        } else {
            mVoiceSearchSamples = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the flag first keeps null distinct from empty: an empty list writes 0x01
        // followed by a list of size zero and reads back as an empty list, not null.
        if (mDemoServerModelList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mDemoServerModelList);
        }
        if (mSearchSamples == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mSearchSamples);
        }

        // The three blocks go out in the same order the constructor reads them: servers, search
        // samples, then voice search samples.
        if (mVoiceSearchSamples == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mVoiceSearchSamples);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory Android calls to turn a parcel back into a wrapper through the Parcel
     * constructor.
     */
    public static final Creator<DemoServerWrapper> CREATOR = new Creator<DemoServerWrapper>() {
        @Override
        public DemoServerWrapper createFromParcel(Parcel in) {
            return new DemoServerWrapper(in);
        }

        @Override
        public DemoServerWrapper[] newArray(int size) {
            return new DemoServerWrapper[size];
        }
    };
    /// </editor-fold>
}
