/*
 * Builds the request body for a content search: the terms to look up, a subject area, a cap on
 * returned items, device and orientation hints, requested image sizes, a report type, and a width
 * and height. Callers create a Builder from auto-complete results, override defaults with its
 * chained setters and call build, which copies the builder's fields into a new model. The model
 * also has plain setters, so a built request can still be changed afterwards.
 */
package com.oracle.common.models.net.search;

import java.util.ArrayList;
import java.util.List;

public class SearchContentPostModel {
    /**
     * These string values are meant for the device type and orientation fields; nothing here
     * checks that only these values are used.
     */
    public static final String DESKTOP = "DESKTOP";
    public static final String LANDSCAPE = "LANDSCAPE";
    public static final String PHONE = "PHONE";
    public static final String PORTRAIT = "PORTRAIT";
    public static final String TABLET = "TABLET";
    // Content terms to be searched on
    private List<ContentTerms> terms;
    // Subject area for the search
    private String subjectArea;
    // Max number of thumbnails which should be returned from a search
    private int maxItems;
    // Type of device we want a thumbnail image for
    @DeviceType
    private String deviceType;
    // Type of Orientation we want a thumbnail image for
    @CurrentOrientation
    private String currentOrientation;
    // Various dimensions we want thumbnails for
    private List<ContentDimensions> contentDimensions;
    // The type of report to search on e.g. VA
    private String reportType;
    private int width;
    private int height;

    /**
     * This marker annotation has no members. It documents which strings a field should hold but
     * does not restrict the values accepted.
     */
    public @interface DeviceType {}

    public @interface CurrentOrientation {}

    /**
     * One requested image size: width and height, the orientation it applies to, and whether it is
     * FULLSCREEN or THUMBNAIL.
     */
    public static class ContentDimensions {
        public static final String FULLSCREEN = "FULLSCREEN";
        public static final String THUMBNAIL = "THUMBNAIL";
        private int width;
        private int height;
        @CurrentOrientation
        private String orientation;
        @ContentType
        private String contentType;

        public @interface ContentType {}

        public ContentDimensions() {

        }

        public ContentDimensions(int width, int height, @CurrentOrientation String orientation, @ContentType String contentType) {
            this.width = width;
            this.height = height;
            this.orientation = orientation;
            this.contentType = contentType;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(@ContentType String contentType) {
            this.contentType = contentType;
        }
    }

    public SearchContentPostModel() {
    }

    /**
     * Defaults are an empty subjectArea, maxItems 30, reportType VA, one 320 by 504 portrait
     * fullscreen dimension, and width and height 0. Device type and orientation stay null until
     * set.
     */
    public static class Builder {
        private List<ContentTerms> terms;
        private String subjectArea = "";
        private int maxItems = 30;
        @DeviceType
        private String deviceType;
        @CurrentOrientation
        private String currentOrientation;
        /**
         * This list is created for each builder when its fields initialize, before the constructor
         * body runs. The builder has no setter for it, so every built model gets this list unless
         * setContentDimensions is called on the model.
         */
        private final List<ContentDimensions> contentDimensions = createDefaultContentDimensions();
        private String reportType = "VA";
        private int width;
        private int height;

        /**
         * The constructor takes a list of Results, which are appropriate for the majority of the use-cases.
         * The fields are however able to be manually set with their standard setters
         *
         * @param resultsList List of search results which are converted to ContentTerms.
         */
        public Builder(List<AutoCompleteModel.Results> resultsList) {
            // Field initializers have already run at this point, so the terms list built here is
            // not overwritten. A null resultsList throws NullPointerException on size().
            resultListToContentTerms(resultsList);
        }

        /**
         * Replaces any existing terms with a new list holding one ContentTerms per result, in the
         * same order, mapped from result type, doc id and display name. The subjectArea of each
         * term stays null.
         */
        private void resultListToContentTerms(List<AutoCompleteModel.Results> resultsList) {
            terms = new ArrayList<>(resultsList.size());
            for (AutoCompleteModel.Results result : resultsList) {
                ContentTerms term = new ContentTerms(result.getResultType(), result.getDocId(), result.getDisplayName());
                terms.add(term);
            }
        }

        /**
         * Discards terms set earlier, including those from the constructor or setTerms, rather
         * than appending to them.
         */
        public Builder setTermsFromResults(List<AutoCompleteModel.Results> resultsList){
            resultListToContentTerms(resultsList);
            return this;
        }

        /**
         * Stores the given list itself, so later changes the caller makes to it show up in the
         * built model.
         */
        public Builder setTerms(List<ContentTerms> terms) {
            this.terms = terms;
            return this;
        }

        public Builder setSubjectArea(String subjectArea) {
            this.subjectArea = subjectArea;
            return this;
        }

        public Builder setMaxItems(int maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        public Builder setDeviceType(@DeviceType String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setCurrentOrientation(@CurrentOrientation String currentOrientation) {
            this.currentOrientation = currentOrientation;
            return this;
        }

        public Builder setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Scalar fields are copied at this point, but the contentDimensions list object is shared.
         * Two models built from one builder hold the same list, and editing it through one changes
         * both.
         */
        public SearchContentPostModel build() {
            return new SearchContentPostModel(this);
        }

        private List<ContentDimensions> createDefaultContentDimensions(){
            List<ContentDimensions> contentDimensionsList = new ArrayList<>();
            contentDimensionsList.add(new ContentDimensions(320, 504, PORTRAIT, ContentDimensions.FULLSCREEN));
            return contentDimensionsList;
        }
    }

    /**
     * Reads the builder's private fields directly; the terms list is passed on by reference, not
     * copied.
     */
    public SearchContentPostModel(Builder builder) {
        this.terms = builder.terms;
        this.subjectArea = builder.subjectArea;
        this.maxItems = builder.maxItems;
        this.deviceType = builder.deviceType;
        this.currentOrientation = builder.currentOrientation;
        this.contentDimensions = builder.contentDimensions;
        this.reportType = builder.reportType;
        this.width = builder.width;
        this.height = builder.height;
    }

    public void setTerms(List<ContentTerms> terms) {
        this.terms = terms;
    }

    public void setSubjectArea(String subjectArea) {
        this.subjectArea = subjectArea;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public List<ContentTerms> getTerms() {
        return terms;
    }

    public String getSubjectArea() {
        return subjectArea;
    }

    public int getMaxItems() {
        return maxItems;
    }
    
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCurrentOrientation() {
        return currentOrientation;
    }

    public void setCurrentOrientation(String currentOrientation) {
        this.currentOrientation = currentOrientation;
    }

    public List<ContentDimensions> getContentDimensions() {
        return contentDimensions;
    }

    /**
     * Replaces the list reference only; the builder's default dimensions list is left unchanged.
     */
    public void setContentDimensions(List<ContentDimensions> contentDimensions) {
        this.contentDimensions = contentDimensions;
    }
}
