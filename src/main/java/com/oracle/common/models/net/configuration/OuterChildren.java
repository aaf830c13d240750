/*
 * Wraps a single FilterControls object read from the JSON key "filterControls" and passes it
 * between Android components as a Parcelable. Its toString prints the wrapped value.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OuterChildren implements Parcelable
{

    @SerializedName("filterControls")
    private FilterControls filterControls;

    public FilterControls getFilterControls()
    {
        return filterControls;
    }

    public void setFilterControls(FilterControls filterControls)
    {
        this.filterControls = filterControls;
    }

    @Override
    public String toString()
    {
        return "OuterChildren{" +
                "filterControls=" + filterControls +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable stores the class name before the object, so readParcelable in the Parcel
        // constructor can rebuild it; a null filterControls reads back as null.
        dest.writeParcelable(this.filterControls, flags);
    }

    public OuterChildren()
    {
    }

    /**
     * Called by CREATOR to rebuild an instance from what writeToParcel wrote.
     */
    protected OuterChildren(Parcel in)
    {
        this.filterControls = in.readParcelable(FilterControls.class.getClassLoader());
    }

    public static final Parcelable.Creator<OuterChildren> CREATOR = new Parcelable.Creator<OuterChildren>()
    {
        @Override
        public OuterChildren createFromParcel(Parcel source)
        {
            return new OuterChildren(source);
        }

        @Override
        public OuterChildren[] newArray(int size)
        {
            return new OuterChildren[size];
        }
    };
}
