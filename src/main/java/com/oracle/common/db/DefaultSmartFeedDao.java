/*
 * Declares persistence for DefaultSmartFeedModel: insert of one model or a list, update, deletion
 * by feed id or by model, clearing, and reads as LiveData or as a plain value.
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;

import com.oracle.common.models.DefaultSmartFeedModel;

import java.util.List;

public interface DefaultSmartFeedDao {

    void insert(List<DefaultSmartFeedModel> feeds);

    void insert(DefaultSmartFeedModel feeds);

    void updateModel(DefaultSmartFeedModel feeds);

    void clearSmartFeed();

    void deleteItem(String feedId);

    void deleteItem(DefaultSmartFeedModel model);

    LiveData<List<DefaultSmartFeedModel>> getSmartFeedModel();

    /**
     * Returns the model itself rather than LiveData, so the caller gets one read instead of
     * updates.
     */
    DefaultSmartFeedModel getSmartFeedModelNoLiveData(String feedId);

    LiveData<DefaultSmartFeedModel> getSmartFeedModel(String feedId);
}
