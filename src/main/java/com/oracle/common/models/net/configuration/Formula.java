/*
 * Wraps a single expression that Gson reads from the "expr" key, and carries it across Parcels.
 * The parcel holds one tagged value, and equals and hashCode depend only on that expression, with
 * two nulls counting as equal.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Formula of a filter control, in the same shape as ColumnFormula: an expression and its type.
 */
public class Formula implements Parcelable {

    /**
     * Null when the JSON has no "expr" key, and each method below accepts that.
     */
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
        // The order must match the reads in CREATOR.
        dest.writeValue(this.expr);
    }

    public Formula() {
    }

    public static final Parcelable.Creator<Formula> CREATOR = new Parcelable.Creator<Formula>() {
        @Override
        public Formula createFromParcel(Parcel source) {
            Formula instance = new Formula();
            // readValue restores whatever type writeValue tagged, loading classes with the Expr
            // class loader; the cast throws if some other type was written.
            instance.expr = (Expr) source.readValue(Expr.class.getClassLoader());
            return instance;
        }

        @Override
        public Formula[] newArray(int size) {
            return new Formula[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance never equals a Formula.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Formula that = (Formula) o;
        return Objects.equal(expr, that.expr);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(expr);
    }

    @Override
    public String toString() {
        return "Formula{" +
                "expr=" + expr +
                '}';
    }
}
