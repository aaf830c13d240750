/*
 * Holds an expression string and its type from JSON. It passes both through Parcels as tagged
 * values in a fixed order and compares instances by value on the two fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expr implements Parcelable {

    @Expose
    @SerializedName("expression")
    private String expression;
    @Expose
    @SerializedName("type")
    private String type;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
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
        // The expression is written before the type, and CREATOR reads them in the same order;
        // swapping either side would exchange the two strings without any error.
        dest.writeValue(this.expression);
        dest.writeValue(this.type);
    }

    public Expr() {
    }

    public static final Parcelable.Creator<Expr> CREATOR = new Parcelable.Creator<Expr>() {
        @Override
        public Expr createFromParcel(Parcel source) {
            Expr expr = new Expr();
            expr.expression = (String) source.readValue(String.class.getClassLoader());
            expr.type = (String) source.readValue(String.class.getClassLoader());
            return expr;
        }

        @Override
        public Expr[] newArray(int size) {
            return new Expr[size];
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

        Expr expr = (Expr) o;
        // Two expressions are equal only when both text and type match, with nulls equal to nulls;
        // hashCode is built from the same pair so equal instances hash alike.
        return Objects.equal(expression, expr.expression) &&
                Objects.equal(type, expr.type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(expression, type);
    }
}
