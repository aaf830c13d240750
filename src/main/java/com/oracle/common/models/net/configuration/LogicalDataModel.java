/*
 * Wraps the logical edges of a data model so that Gson can read them from the "logicalEdges" key
 * and the object can travel in a Parcel. Its only state is that one reference: writeToParcel
 * stores it as one tagged value, CREATOR reads it back into a fresh instance, and equals, hashCode
 * and toString defer to it.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logical data model of a data model: its logical edges.
 */
public class LogicalDataModel implements Parcelable {

    /**
     * Null when the JSON omits the key; parceling, equality and toString all handle that case.
     */
    @Expose
    @SerializedName("logicalEdges")
    private LogicalEdges logicalEdges;

    public LogicalEdges getLogicalEdges() {
        return logicalEdges;
    }

    public void setLogicalEdges(LogicalEdges logicalEdges) {
        this.logicalEdges = logicalEdges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeValue(this.logicalEdges);
    }

    public LogicalDataModel() {
    }

    public static final Parcelable.Creator<LogicalDataModel> CREATOR = new Parcelable.Creator<LogicalDataModel>() {
        @Override
        public LogicalDataModel createFromParcel(Parcel source) {
            LogicalDataModel instance = new LogicalDataModel();
            // Passes the LogicalEdges class loader so that readValue can find that class when it
            // rebuilds the written object.
            instance.logicalEdges = (LogicalEdges) source.readValue(LogicalEdges.class.getClassLoader());
            return instance;
        }

        @Override
        public LogicalDataModel[] newArray(int size) {
            return new LogicalDataModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass keeps subclass instances from ever being equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogicalDataModel that = (LogicalDataModel) o;
        return Objects.equal(logicalEdges, that.logicalEdges);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(logicalEdges);
    }

    @Override
    public String toString() {
        return "LogicalDataModel{" +
                "logicalEdges=" + logicalEdges +
                '}';
    }
}
