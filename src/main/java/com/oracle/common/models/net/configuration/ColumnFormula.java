/*
 * Holds the Expr that defines a computed column, read from JSON by Gson. It round-trips through a
 * Parcel as a single tagged value, and it compares and hashes by that expression object alone.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColumnFormula implements Parcelable {

    @Expose
    @SerializedName("expr")
    private Expr expr;

    public Expr getExpr() {
        return expr;
    }

    public void setExpr(Expr expr) {
        this.expr = expr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the Expr's class tag and contents, or a null marker, so CREATOR can
        // cast readValue straight back to Expr.
        dest.writeValue(this.expr);
    }

    public ColumnFormula() {
    }

    public static final Parcelable.Creator<ColumnFormula> CREATOR = new Parcelable.Creator<ColumnFormula>() {
        @Override
        public ColumnFormula createFromParcel(Parcel source) {
            ColumnFormula formula = new ColumnFormula();
            formula.expr = (Expr) source.readValue(Expr.class.getClassLoader());
            return formula;
        }

        @Override
        public ColumnFormula[] newArray(int size) {
            return new ColumnFormula[size];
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

        ColumnFormula that = (ColumnFormula) o;

        // Two formulas are equal when both expressions are null or when Expr.equals holds on them.
        return Objects.equal(this.expr, that.expr);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.expr);
    }
}
