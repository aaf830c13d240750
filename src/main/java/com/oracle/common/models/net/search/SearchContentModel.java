package com.oracle.common.models.net.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the search content (metadata) endpoint: one Results entry per suggested card.
 */
public class SearchContentModel {

    @SerializedName("results")
    private List<Results> results = new ArrayList<>();

    /**
     * Never null: a missing or null list reads as empty.
     */
    public List<Results> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }
}
