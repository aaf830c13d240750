/*
 * Declares the operations on stored SearchFeedModel items: live and one-off reads, single and
 * batch inserts, an update and a table clear, reached through DxDDataBase.searchFeedDao().
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;

import com.oracle.common.models.SearchFeedModel;

import java.util.List;

public interface SearchFeedDao {
    LiveData<List<SearchFeedModel>> getSearchFeed();

    LiveData<SearchFeedModel> getSerachFeedModel(String id);

    SearchFeedModel getSearchFeedModelNoLiveData(String id);

    void insert(List<SearchFeedModel> items);

    void insert(SearchFeedModel item);

    List<SearchFeedModel> getSearchFeedAsList();

    void updateModel(SearchFeedModel item);

    void clearTable();
}
