/*
 * Pairs a search history item with the autocomplete results that go with it; both start null and
 * are set and read through plain accessors.
 */
package com.oracle.common.models;

import com.oracle.common.models.net.search.AutoCompleteModel;

import java.util.List;

public class SearchHistoryItemWithAutocomplete {

    /**
     * Package-private, unlike the list, so code in the same package can reach it directly.
     */
    SearchHistoryItem searchHistoryItem;
    private List<AutoCompleteModel.Results> resultsList;

    public SearchHistoryItem getSearchHistoryItem() {
        return searchHistoryItem;
    }

    public void setSearchHistoryItem(SearchHistoryItem searchHistoryItem) {
        this.searchHistoryItem = searchHistoryItem;
    }

    public List<AutoCompleteModel.Results> getResultsList() {
        return resultsList;
    }

    public void setResultsList(List<AutoCompleteModel.Results> resultsList) {
        this.resultsList = resultsList;
    }
}
