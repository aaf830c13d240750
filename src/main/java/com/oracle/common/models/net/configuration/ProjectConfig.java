/*
 * Top-level project configuration as deserialized by Gson: criteria, lists of datasources and
 * layouts, the views and the filter control collections. It implements Parcelable by writing the
 * single objects with writeValue and the lists with writeList. It uses one fixed order that
 * createFromParcel mirrors, so the whole configuration graph can be handed between Android
 * components. It compares by value over all five fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProjectConfig implements Parcelable {

    @Expose
    @SerializedName("criteria")
    private Criteria criteria;
    @Expose
    @SerializedName("datasources")
    private List<Datasource> datasources = new ArrayList<>();
    @Expose
    @SerializedName("layouts")
    private List<Layout> layouts = new ArrayList<>();
    @Expose
    @SerializedName("views")
    private Views views;
    @Expose
    @SerializedName("filterControlCollections")
    private FilterControlCollections filterControlCollections;

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    public List<Datasource> getDatasources() {
        return datasources;
    }

    public void setDatasources(List<Datasource> datasources) {
        this.datasources = datasources;
    }

    public List<Layout> getLayouts() {
        return layouts;
    }

    public void setLayouts(List<Layout> layouts) {
        this.layouts = layouts;
    }

    public Views getViews() {
        return views;
    }

    public void setViews(Views views) {
        this.views = views;
    }

    public FilterControlCollections getFilterControlCollections() {
        return filterControlCollections;
    }

    public void setFilterControlCollections(FilterControlCollections filterControlCollections) {
        this.filterControlCollections = filterControlCollections;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.criteria);
        parcel.writeList(this.datasources);
        parcel.writeList(this.layouts);
        parcel.writeValue(this.views);
        parcel.writeValue(this.filterControlCollections);
    }

    public static final Parcelable.Creator<ProjectConfig> CREATOR = new Parcelable.Creator<ProjectConfig>() {
        @Override
        public ProjectConfig createFromParcel(Parcel in) {
            ProjectConfig instance = new ProjectConfig();
            instance.criteria = (Criteria) in.readValue(Criteria.class.getClassLoader());
            in.readList(instance.datasources, Datasource.class.getClassLoader());
            in.readList(instance.layouts, Layout.class.getClassLoader());
            instance.views = (Views) in.readValue(Views.class.getClassLoader());
            // writeValue and readValue need each nested object to be a type Parcel can write, such
            // as a Parcelable. Each one is rebuilt with its own class's loader.
            instance.filterControlCollections = (FilterControlCollections) in.readValue(FilterControlCollections.class.getClassLoader());
            return instance;
        }

        @Override
        public ProjectConfig[] newArray(int size) {
            return new ProjectConfig[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Unlike the getClass check in NestedView and similar models, instanceof lets a subclass
        // instance compare equal to a ProjectConfig with the same fields.
        if (!(obj instanceof ProjectConfig)) return false;
        ProjectConfig that = (ProjectConfig) obj;
        return Objects.equal(this.criteria, that.criteria) && Objects.equal(
                this.datasources,
                that.datasources
        ) && Objects.equal(this.layouts, that.layouts) && Objects.equal(
                this.views,
                that.views
        ) && Objects.equal(this.filterControlCollections, that.filterControlCollections);
    }

    @Override
    public int hashCode() {
        // filterControlCollections is left out of the hash. Equal objects still hash alike, but
        // configs that differ only in that field share a hash code and are told apart only by
        // equals.
        return Objects.hashCode(criteria, datasources, layouts, views);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
