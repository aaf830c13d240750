/*
 * Holds the measure and dimension names and values attached to one chart entry, plus the index of
 * its stack data set, and converts itself to and from JSON with Gson. toString writes every field
 * as JSON and createFromJson parses that text back, so the two form a round trip. No field carries
 * a serialized-name annotation, so the JSON keys are the field names themselves, such as
 * mMeasuresNames, and renaming a field stops stored text from mapping onto it.
 */
package com.oracle.common.models;

import com.google.gson.Gson;

import java.util.List;

public class ChartEntryExtraModel {
    /// <editor-fold defaultState="collapsed" desc="Private members">
    private List<String> mMeasuresNames;
    private List<String> mMeasuresValues;
    private List<List<String>> mDimensionsNames;
    private List<List<String>> mDimensionsValues;
    private int stackDataSetIndex;
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Ctor">
    public ChartEntryExtraModel() {

    }

    /**
     * Sets the four lists but leaves stackDataSetIndex at 0; the lists are stored as given, not
     * copied, so later changes by the caller show through the getters.
     */
    public ChartEntryExtraModel(List<String> measuresNames, List<String> measuresValues, List<List<String>> dimensionsNames, List<List<String>> dimensionsValues) {
        setMeasuresNames(measuresNames);
        setMeasuresValues(measuresValues);
        setDimensionsNames(dimensionsNames);
        setDimensionsValues(dimensionsValues);
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Getters, Setters">
    public List<String> getMeasuresNames() {
        return mMeasuresNames;
    }

    public void setMeasuresNames(List<String> measuresNames) {
        mMeasuresNames = measuresNames;
    }

    public List<String> getMeasuresValues() {
        return mMeasuresValues;
    }

    public void setMeasuresValues(List<String> measuresValues) {
        mMeasuresValues = measuresValues;
    }

    public List<List<String>> getDimensionsNames() {
        return mDimensionsNames;
    }

    public void setDimensionsNames(List<List<String>> dimensionsNames) {
        mDimensionsNames = dimensionsNames;
    }

    public List<List<String>> getDimensionsValues() {
        return mDimensionsValues;
    }

    public void setDimensionsValues(List<List<String>> dimensionsValues) {
        mDimensionsValues = dimensionsValues;
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Public methods">
    public static ChartEntryExtraModel createFromJson(String jsonData) {
        // A fresh Gson instance is made per call; a null input makes Gson return null rather than
        // a model.
        final Gson gson = new Gson();
        return gson.fromJson(jsonData, ChartEntryExtraModel.class);
    }

    @Override
    public String toString() {
        final Gson gson = new Gson();
        return gson.toJson(this);
    }

    public int getStackDataSetIndex() {
        return stackDataSetIndex;
    }

    public void setStackDataSetIndex(int stackDataSetIndex) {
        this.stackDataSetIndex = stackDataSetIndex;
    }
    /// </editor-fold>
}
