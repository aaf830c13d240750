/*
 * Holds one property addition attached to a measure: an aggregation rule, a value column id, an
 * id, a placement, a grain edge, and two nullable flags, stacked and acrossMeasures. Each field is
 * read from its JSON key through Gson. Fields are written to a Parcel in declaration order with
 * writeValue and read back in the same order by the Creator. equals and hashCode cover all seven
 * fields, so instances can serve as keys in hash-based collections as long as they are not changed
 * while stored.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyAddition implements Parcelable {

    @Expose
    @SerializedName("aggRule")
    private String aggRule;
    @Expose
    @SerializedName("valueColumnID")
    private String valueColumnID;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("placement")
    private String placement;
    /**
     * Boxed Booleans keep three states (true, false and absent), and writeValue preserves null
     * through parceling.
     */
    @Expose
    @SerializedName("stacked")
    private Boolean stacked;
    @Expose
    @SerializedName("acrossMeasures")
    private Boolean acrossMeasures;
    @Expose
    @SerializedName("grainEdge")
    private String grainEdge;

    public String getAggRule() {
        return aggRule;
    }

    public void setAggRule(String aggRule) {
        this.aggRule = aggRule;
    }

    public String getValueColumnID() {
        return valueColumnID;
    }

    public void setValueColumnID(String valueColumnID) {
        this.valueColumnID = valueColumnID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public Boolean getStacked() {
        return stacked;
    }

    public void setStacked(Boolean stacked) {
        this.stacked = stacked;
    }

    public Boolean getAcrossMeasures() {
        return acrossMeasures;
    }

    public void setAcrossMeasures(Boolean acrossMeasures) {
        this.acrossMeasures = acrossMeasures;
    }

    public String getGrainEdge() {
        return grainEdge;
    }

    public void setGrainEdge(String grainEdge) {
        this.grainEdge = grainEdge;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Seven writeValue calls, one per field. Each carries its own type tag, so a null string
        // or Boolean is recorded as null rather than shifting the later values.
        parcel.writeValue(this.aggRule);
        parcel.writeValue(this.valueColumnID);
        parcel.writeValue(this.id);
        parcel.writeValue(this.placement);
        parcel.writeValue(this.stacked);
        parcel.writeValue(this.acrossMeasures);
        parcel.writeValue(this.grainEdge);
    }

    public static final Parcelable.Creator<PropertyAddition> CREATOR = new Parcelable.Creator<PropertyAddition>() {
        @Override
        public PropertyAddition createFromParcel(Parcel in) {
            PropertyAddition instance = new PropertyAddition();
            instance.aggRule = (String) in.readValue(String.class.getClassLoader());
            instance.valueColumnID = (String) in.readValue(String.class.getClassLoader());
            instance.id = (String) in.readValue(String.class.getClassLoader());
            instance.placement = (String) in.readValue(String.class.getClassLoader());
            // The cast must match the type written at the same position, fifth here, or a
            // ClassCastException is thrown when the parcel is read.
            instance.stacked = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.acrossMeasures = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.grainEdge = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public PropertyAddition[] newArray(int size) {
            return new PropertyAddition[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PropertyAddition that = (PropertyAddition) obj;
        // Compares field by field with null-safe equality. For example, two additions with id "a"
        // and every other field null are equal.
        return Objects.equal(this.aggRule, that.aggRule) && Objects.equal(
                this.valueColumnID,
                that.valueColumnID
        ) && Objects.equal(this.id, that.id) && Objects.equal(
                this.placement,
                that.placement
        ) && Objects.equal(this.stacked, that.stacked) && Objects.equal(
                this.acrossMeasures,
                that.acrossMeasures
        ) && Objects.equal(this.grainEdge, that.grainEdge);
    }


    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, in declaration order, so equal additions always
        // hash alike.
        return Objects.hashCode(
                aggRule,
                valueColumnID,
                id,
                placement,
                stacked,
                acrossMeasures,
                grainEdge
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
