/*
 * Declares operations on search history items and their AutoCompleteModel.Results: live lists,
 * single-item lookup, inserts, deletes by item, id or relation id, an update, and two clears.
 * Inserts return Long values, while deletes and updates return int. Callers reach it through
 * DxDDataBase.searchHistoryDao().
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;

import com.oracle.common.models.SearchHistoryItem;
import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.net.search.AutoCompleteModel;

import java.util.List;

public interface SearchHistoryDao {
    LiveData<List<SearchHistoryItemWithAutocomplete>> loadAutoCompleteItems();
    LiveData<SearchHistoryItemWithAutocomplete> getAutoCompleteItem(long autoCompleteItemId);
    Long insertHistoryItem(SearchHistoryItem historyItem);
    int deletSearchHistoryItem(SearchHistoryItem history);
    LiveData<List<AutoCompleteModel.Results>> loadAutoCompleteResultsItems();
    int deleteResultsByRelationId(long relationId);
    int deletSearchHistoryItem(SearchHistoryItem history, List<AutoCompleteModel.Results> list);
    List<Long> insertContentTerms(List<AutoCompleteModel.Results> terms);
    int deletSearchHistoryItemById(long id);

    int updateSearchHistoryItem(SearchHistoryItem historyItem);

    void clearSearchHistory();

    void clearSearchHistoryResults();
}
