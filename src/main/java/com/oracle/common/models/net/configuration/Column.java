/*
 * Describes a column reference from JSON: its ID, a type string and an optional ColumnFormula. It
 * is Parcelable, writing the three fields with writeValue and reading them back in CREATOR in the
 * same order. It defines value equality over all three fields, so instances can be compared or
 * used as hash keys.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Column implements Parcelable {

    @Expose
    @SerializedName("columnFormula")
    private ColumnFormula columnFormula;
    @Expose
    @SerializedName("columnID")
    private String columnID;
    @Expose
    @SerializedName("type")
    private String type;

    public ColumnFormula getColumnFormula() {
        return columnFormula;
    }

    public void setColumnFormula(ColumnFormula columnFormula) {
        this.columnFormula = columnFormula;
    }

    public String getColumnID() {
        return columnID;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its kind before the data, so null fields and the nested
        // Parcelable formula both survive the round trip; CREATOR must read the same three values
        // in this order.
        dest.writeValue(this.columnFormula);
        dest.writeValue(this.columnID);
        dest.writeValue(this.type);
    }

    public Column() {
    }

    public static final Parcelable.Creator<Column> CREATOR = new Parcelable.Creator<Column>() {
        @Override
        public Column createFromParcel(Parcel source) {
            Column column = new Column();
            column.columnFormula = (ColumnFormula) source.readValue(ColumnFormula.class.getClassLoader());
            column.columnID = (String) source.readValue(String.class.getClassLoader());
            column.type = (String) source.readValue(String.class.getClassLoader());
            return column;
        }

        @Override
        public Column[] newArray(int size) {
            return new Column[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a Column, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Column column = (Column) o;

        // Guava's Objects.equal treats two nulls as equal, so columns missing the same fields
        // still match; the formula is compared through ColumnFormula.equals.
        return Objects.equal(columnFormula, column.columnFormula) &&
                Objects.equal(columnID, column.columnID) &&
                Objects.equal(type, column.type);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal columns always produce the same
        // hash.
        return Objects.hashCode(columnFormula, columnID, type);
    }
}
