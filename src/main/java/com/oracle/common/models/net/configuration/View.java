/*
 * Describes one view parsed by Gson: its type, name, root layout name, plugin type, data models,
 * nested views and physical data model version. Equality and hashing cover all seven fields, so
 * instances suit hash-based collections. writeToParcel and CREATOR pass the same seven fields
 * through an Android Parcel in one shared order. The strings go through writeValue, and the two
 * lists go through writeList and readList.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class View implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("viewName")
    @Expose
    private String viewName;
    @SerializedName("rootLayoutName")
    @Expose
    private String rootLayoutName;
    @SerializedName("pluginType")
    @Expose
    private String pluginType;
    /**
     * Both lists start empty, so a JSON document that omits dataModels or nestedViews leaves an
     * empty list here, and CREATOR can fill them with readList.
     */
    @SerializedName("dataModels")
    @Expose
    private List<DataModel> dataModels = new ArrayList<DataModel>();

    @SerializedName("nestedViews")
    @Expose
    private List<NestedView> nestedViews = new ArrayList<NestedView>();
    @SerializedName("physicalDataModelVersion")
    @Expose
    private String physicalDataModelVersion;
    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The viewName
     */
    public String getViewName() {
        return viewName;
    }

    /**
     *
     * @param viewName
     * The viewName
     */
    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    /**
     *
     * @return
     * The rootLayoutName
     */
    public String getRootLayoutName() {
        return rootLayoutName;
    }

    /**
     *
     * @param rootLayoutName
     * The rootLayoutName
     */
    public void setRootLayoutName(String rootLayoutName) {
        this.rootLayoutName = rootLayoutName;
    }

    /**
     *
     * @return
     * The pluginType
     */
    public String getPluginType() {
        return pluginType;
    }

    /**
     *
     * @param pluginType
     * The pluginType
     */
    public void setPluginType(String pluginType) {
        this.pluginType = pluginType;
    }

    /**
     *
     * @return
     * The dataModels
     */
    public List<DataModel> getDataModels() {
        return dataModels;
    }

    /**
     *
     * @param dataModels
     * The dataModels
     */
    public void setDataModels(List<DataModel> dataModels) {
        this.dataModels = dataModels;
    }

    /**
     *
     * @return
     * The nestedViews
     */
    public List<NestedView> getNestedViews() {
        return nestedViews;
    }

    /**
     *
     * @param nestedViews
     * The nestedViews
     */
    public void setNestedViews(List<NestedView> nestedViews) {
        this.nestedViews = nestedViews;
    }


    public String getPhysicalDataModelVersion() {
        return physicalDataModelVersion;
    }

    public void setPhysicalDataModelVersion(String physicalDataModelVersion) {
        this.physicalDataModelVersion = physicalDataModelVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain View.
        if (o == null || getClass() != o.getClass()) return false;

        View view = (View) o;

        // Guava's Objects.equal treats two nulls as equal and calls equals otherwise, so null
        // fields are compared without a NullPointerException.
        if (!Objects.equal(type, view.type)) return false;
        if (!Objects.equal(viewName, view.viewName)) return false;
        if (!Objects.equal(rootLayoutName, view.rootLayoutName))
            return false;
        if (!Objects.equal(pluginType, view.pluginType)) return false;
        // List equality goes element by element in order, so the same data models in a different
        // order make two views unequal.
        if (!Objects.equal(dataModels, view.dataModels)) return false;
        if (!Objects.equal(nestedViews, view.nestedViews)) return false;
        return Objects.equal(physicalDataModelVersion, view.physicalDataModelVersion) ;

    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Objects.hashCode(type, viewName, rootLayoutName, pluginType, dataModels, nestedViews, physicalDataModelVersion);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in CREATOR: type, viewName, rootLayoutName,
     * pluginType, dataModels, nestedViews, physicalDataModelVersion. Swapping any two steps on one
     * side would assign values to the wrong fields or fail the casts.
     */
    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(type);
        out.writeValue(viewName);
        out.writeValue(rootLayoutName);
        out.writeValue(pluginType);
        out.writeList(dataModels);
        out.writeList(nestedViews);
        out.writeValue(physicalDataModelVersion);
    }

    public static final Creator<View> CREATOR = new Creator<View>() {

        public View createFromParcel(Parcel in) {

            View view = new View();

            view.type  = ((String) in.readValue((String.class.getClassLoader())));
            view.viewName = ((String) in.readValue((String.class.getClassLoader())));
            view.rootLayoutName = ((String) in.readValue((String.class.getClassLoader())));
            view.pluginType = ((String) in.readValue((String.class.getClassLoader())));
            // readList adds to the lists the new View already holds, and the element class loaders
            // let Parcel find DataModel and NestedView when it rebuilds them.
            in.readList(view.dataModels, DataModel.class.getClassLoader());
            in.readList(view.nestedViews, NestedView.class.getClassLoader());
            view.physicalDataModelVersion =  ((String) in.readValue((String.class.getClassLoader())));

            return view;
        }

        public View[] newArray(int size) {
            return (new View[size]);
        }
    };

}
