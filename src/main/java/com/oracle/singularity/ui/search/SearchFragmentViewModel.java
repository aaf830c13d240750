/*
 * Holds the search screen's UI state and turns repository calls into LiveData that the fragment
 * observes. Autocomplete tokens, search history and search content each attach a repository
 * LiveData to a MediatorLiveData and copy every value into a matching SingleLiveEvent; the
 * autocomplete and search-content sources are detached once a result stops loading, and the
 * history source after its first value. The fragment therefore has to observe both the mediator,
 * so the source is watched, and the event, to get the value. The local search feed and the
 * alternates instead run through switchMap on a trigger LiveData. History entries are cached
 * newest-first in searchHistoryList, which getHistoryTokens replaces and insertHistory updates
 * once the database write returns an id.
 */
package com.oracle.singularity.ui.search;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SearchHistoryItem;
import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.SearchContentPostModel;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.repository.AutoCompleteRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.utils.SingleLiveEvent;
import com.oracle.recycler_chips.model.ChipModel;
import com.oracle.singularity.ui.common.CommonFragmentViewModel;
import com.oracle.singularity.utils.AbsentLiveData;
import com.oracle.singularity.utils.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

public class SearchFragmentViewModel extends CommonFragmentViewModel {

    //View Mode States
    public static final int NORMAL_MODE = 0;
    /**
     * The four modes are plain ints kept in searchViewMode, and NORMAL_MODE (0) is the starting
     * value.
     */
    public static final int SEARCH_MODE = 1;
    public static final int SELECTED_MODE = 2;
    public static final int EDIT_MODE = 3;


    /**
     * Kept only in source and declaring no list of allowed values, so setSearchViewMode still
     * accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchMode {
    }

    private int searchViewMode = NORMAL_MODE;
    /**
     * Starts at -1, which is not a valid list index, until setSelectedChipPosition stores a
     * position.
     */
    private int selectedChipPosition = -1;
    /**
     * Collections.emptyList() cannot be modified, so callers have to replace it through
     * setSavedSearchFeedModelList rather than add to the returned list.
     */
    private List<SearchFeedModel> savedSearchFeedModelList = Collections.emptyList();

    private ChipModel<AutoCompleteModel.Results> selectedChip;
    /**
     * Package-private and mutable: insertHistory inserts at index 0 and removes the last entry, so
     * whatever list is stored here must support add and remove.
     */
    List<SearchHistoryItemWithAutocomplete> searchHistoryList = new ArrayList<>();

    private String userTypedText;
    private boolean isCheckingMicrophoneStatus = false;
    private String userID;
    private String authHash;
    private String baseUrl;

    @Inject
    SearchFeedRepository searchFeedRepository;
    @Inject
    AutoCompleteRepository autoCompleteRepository;
    @Inject
    CommentsRepository commentsRepository;
    @Inject
    AppExecutors appExecutors;
    @Inject
    ChartService chartService;
    @Inject
    OkHttpClient.Builder okHttpClientBuilder;
    @Inject
    @Named("MajelGSON")
    Gson gson;

    @Inject
    SharedPreferences sharedPrefs;

    /**
     * MediatorLiveData only observes its sources while it has an active observer, so each request
     * started below stays idle until the fragment observes the matching mediator.
     */
    private MediatorLiveData<Resource<AutoCompleteModel>> autoCompleteSearchMediator = new MediatorLiveData<>();
    private MediatorLiveData<List<SearchHistoryItemWithAutocomplete>> autoCompleteHistoryMediator = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<SearchFeedModel>>> searchContentMediator = new MediatorLiveData<>();
    private SingleLiveEvent<Resource<AutoCompleteModel>> autoCompleteLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<List<SearchHistoryItemWithAutocomplete>> autoCompleteHistoryLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<List<SearchFeedModel>>> searchContentLiveData = new SingleLiveEvent<>();

    /**
     * Setting true loads the local feed; null or false makes searchFeedLiveData switch to
     * AbsentLiveData.
     */
    private MutableLiveData<Boolean> searchFeedTrigger = new MutableLiveData<>();
    private MutableLiveData<AutoCompleteModel.PostItem> alternatesTrigger = new MutableLiveData<>();

    /**
     * The switchMap function runs only when the trigger receives a value, which is after
     * injection, so the repository field is read late instead of while it is still null. Each new
     * trigger value drops the previously returned LiveData.
     */
    private LiveData<Resource<List<SearchFeedModel>>> searchFeedLiveData = Transformations.switchMap(searchFeedTrigger,
            aBoolean -> {
                if (aBoolean != null && aBoolean) {
                    return searchFeedRepository.getLocalSearchFeed();
                } else {
                    return AbsentLiveData.create();
                }
            });

    /**
     * Passes false as the second argument to the repository, unlike getAutoCompleteTokens. A null
     * post item switches the output to AbsentLiveData.
     */
    private LiveData<Resource<AutoCompleteModel>> alternatesLiveData = Transformations.switchMap(alternatesTrigger, postItem -> {
        if (postItem != null) {
            return autoCompleteRepository.getAutoCompleteFromService(postItem, false);
        } else {
            return AbsentLiveData.create();
        }
    });

    @Inject
    public SearchFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * userID, authHash and baseUrl are only stored here for callers to read back; no method in
     * this class reads them.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getAuthHash() {
        return authHash;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isCheckingMicrophoneStatus() {
        return isCheckingMicrophoneStatus;
    }

    public void setCheckingMicrophoneStatus(boolean checkingMicrophoneStatus) {
        isCheckingMicrophoneStatus = checkingMicrophoneStatus;
    }

    public String getUserTypedText() {
        return userTypedText;
    }

    public void setUserTypedText(String userTypedText) {
        this.userTypedText = userTypedText;
    }

    @SearchMode
    public int getSearchViewMode() {
        return searchViewMode;
    }

    public void setSearchViewMode(@SearchMode int searchViewMode) {
        this.searchViewMode = searchViewMode;
    }

    public int getSelectedChipPosition() {
        return selectedChipPosition;
    }

    public void setSelectedChipPosition(int selectedChipPosition) {
        this.selectedChipPosition = selectedChipPosition;
    }

    public List<SearchFeedModel> getSavedSearchFeedModelList() {
        return savedSearchFeedModelList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through the
     * getter.
     */
    public void setSavedSearchFeedModelList(List<SearchFeedModel> searchFeedModelList) {
        this.savedSearchFeedModelList = searchFeedModelList;
    }

    public ChipModel<AutoCompleteModel.Results> getSelectedChip() {
        return selectedChip;
    }

    public void setSelectedChip(ChipModel<AutoCompleteModel.Results> selectedChip) {
        this.selectedChip = selectedChip;
    }

    public List<SearchHistoryItemWithAutocomplete> getSearchHistoryList() {
        return searchHistoryList;
    }

    public void setSearchHistoryList(List<SearchHistoryItemWithAutocomplete> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }


    public MediatorLiveData<Resource<AutoCompleteModel>> getAutoCompleteSearchMediator() {
        return autoCompleteSearchMediator;
    }

    public SingleLiveEvent<Resource<AutoCompleteModel>> getAutoCompleteLiveData() {
        return autoCompleteLiveData;
    }

    public MediatorLiveData<List<SearchHistoryItemWithAutocomplete>> getAutoCompleteHistoryMediator() {
        return autoCompleteHistoryMediator;
    }

    public SingleLiveEvent<List<SearchHistoryItemWithAutocomplete>> getAutoCompleteHistoryLiveData() {
        return autoCompleteHistoryLiveData;
    }

    /**
     * Emits only after getAlternatesTokens sets the trigger; callers observe this LiveData
     * directly, with no mediator in between.
     */
    public LiveData<Resource<AutoCompleteModel>> getAlternatesLiveData() {
        return alternatesLiveData;
    }

    public MediatorLiveData<Resource<List<SearchFeedModel>>> getSearchContentMediator() {
        return searchContentMediator;
    }

    public SingleLiveEvent<Resource<List<SearchFeedModel>>> getSearchContentLiveData() {
        return searchContentLiveData;
    }

    public LiveData<Resource<List<SearchFeedModel>>> getSearchFeedLiveData() {
        return searchFeedLiveData;
    }

    /**
     * Each call attaches a new repository source. A typical sequence is LOADING then SUCCESS: both
     * are forwarded to autoCompleteLiveData, and the source is removed after SUCCESS. An ERROR
     * ends it the same way.
     */
    public void getAutoCompleteTokens(AutoCompleteModel.PostItem post) {
        LiveData<Resource<AutoCompleteModel>> source = autoCompleteRepository.getAutoCompleteFromService(post);
        autoCompleteSearchMediator.addSource(source, new Observer<Resource<AutoCompleteModel>>() {
            @Override
            public void onChanged(Resource<AutoCompleteModel> autoCompleteModelResource) {
                // Null emissions are skipped and do not detach the source.
                if (autoCompleteModelResource == null) return;
                autoCompleteLiveData.setValue(autoCompleteModelResource);
                // Any status other than LOADING is treated as final.
                if (autoCompleteModelResource.status != Status.LOADING) {
                    autoCompleteSearchMediator.removeSource(source);
                }
            }
        });
    }

    public void cancelAutoCompleteCall() {
        autoCompleteRepository.cancelAutoCompleteCall();
    }

    public void getAlternatesTokens(AutoCompleteModel.PostItem post) {
        alternatesTrigger.setValue(post);
    }

    /**
     * Calls the same repository cancel method as cancelAutoCompleteCall.
     */
    public void cancelAlternatesCall() {
        autoCompleteRepository.cancelAutoCompleteCall();
    }

    /**
     * Takes only the first emission: the source is removed before its value is used, so later
     * database changes do not reach this mediator.
     */
    public void getHistoryTokens() {
        final LiveData<List<SearchHistoryItemWithAutocomplete>> source = autoCompleteRepository.getSearchHistory();
        autoCompleteHistoryMediator.addSource(source, historyList -> {
            autoCompleteHistoryMediator.removeSource(source);
            // Replaces the cached list object itself, so insertHistory then changes the
            // repository's list.
            this.searchHistoryList = historyList;
            autoCompleteHistoryLiveData.setValue(historyList);
        });
    }

    /**
     * observeForever has to be called on the main thread. The observer runs once for the first
     * value and then does the write on the disk executor.
     */
    public void updateHistory(long historyItemId, List<AutoCompleteModel.Results> resultsList) {
        LiveData<SearchHistoryItemWithAutocomplete> updateSource = autoCompleteRepository.getSearchHistoryItemById(historyItemId);
        updateSource.observeForever(new Observer<SearchHistoryItemWithAutocomplete>() {
            @Override
            public void onChanged(SearchHistoryItemWithAutocomplete searchHistoryItemWithAutocomplete) {
                // Removing the observer first keeps a later emission from stamping and writing the
                // item again.
                updateSource.removeObserver(this);
                if (searchHistoryItemWithAutocomplete != null) {
                    appExecutors.diskIO().execute(() -> {
                        // The timestamp is set to now on the object the LiveData delivered, and
                        // that object is then written back.
                        searchHistoryItemWithAutocomplete.getSearchHistoryItem().setTimeStamp(new Date());
                        LogUtil.d("Result from update: "
                                + autoCompleteRepository.updateHistoryItem(searchHistoryItemWithAutocomplete.getSearchHistoryItem()));
                    });
                }
            }
        });
    }

    /**
     * A list with 4 entries takes the first branch, and the new item becomes index 0, giving 5
     * entries. A list with 10 entries first deletes its last entry, index 9, from the database and
     * then adds the new item at index 0 on the main thread, which leaves it at 10.
     */
    public void insertHistory(SearchHistoryItem searchHistoryItem, List<AutoCompleteModel.Results> resultsList) {
        SearchHistoryItemWithAutocomplete searchHistoryItemWithAutocomplete = new SearchHistoryItemWithAutocomplete();
        searchHistoryItemWithAutocomplete.setSearchHistoryItem(searchHistoryItem);
        searchHistoryItemWithAutocomplete.setResultsList(resultsList);

        // The source is obtained before the branch; in the full-list branch it is observed only
        // after the oldest entry has been deleted.
        final LiveData<Long> source = autoCompleteRepository.updateSearchHistory(searchHistoryItemWithAutocomplete);
        if (searchHistoryList.size() < 10) {
            source.observeForever(new Observer<Long>() {
                @Override
                public void onChanged(Long itemId) {
                    // A null id is skipped and the observer stays attached until a non-null id
                    // arrives.
                    if (itemId == null) return;
                    // The database id is copied onto the item and its results before the item is
                    // cached, so the list never holds an entry without its id.
                    setAutoCompleteItemId(itemId, searchHistoryItemWithAutocomplete);
                    searchHistoryList.add(0, searchHistoryItemWithAutocomplete);
                    source.removeObserver(this);
                }
            });
        } else {
            // The last element is the oldest because new entries are always inserted at index 0.
            SearchHistoryItemWithAutocomplete oldest = searchHistoryList.get(searchHistoryList.size() - 1);
            //Replace oldest item on db if the previous query are maxed out
            appExecutors.diskIO().execute(() -> {
                // When the delete returns -1 nothing else happens: no results are deleted, the
                // list is unchanged, and the new item is not added to it.
                if (autoCompleteRepository.deleteSearchHistoryItem(oldest) != -1L) {
                    // Deletes the autocomplete results that belong to the removed entry, using the
                    // entry's id.
                    autoCompleteRepository.deleteAutoCompleteResults(oldest.getSearchHistoryItem().getId());
                    // observeForever must be called on the main thread, and the list is read there,
                    // so the code hops back from the disk executor before changing or observing.
                    appExecutors.mainThread().execute(() -> {
                        searchHistoryList.remove(oldest);
                        source.observeForever(new Observer<Long>() {
                            @Override
                            public void onChanged(Long itemId) {
                                if (itemId == null) return;
                                source.removeObserver(this);
                                setAutoCompleteItemId(itemId, searchHistoryItemWithAutocomplete);
                                searchHistoryList.add(0, searchHistoryItemWithAutocomplete);
                            }
                        });
                    });
                }
            });
        }
    }

    /**
     * Links the rows by writing the database id onto the history item and onto each result's
     * searchHistoryId. The results list must not be null, because the loop walks it directly.
     */
    final void setAutoCompleteItemId(Long itemId, SearchHistoryItemWithAutocomplete searchHistoryItem) {
        searchHistoryItem.getSearchHistoryItem().setId(itemId);
        for (AutoCompleteModel.Results results : searchHistoryItem.getResultsList()) {
            results.setSearchHistoryId(itemId);
        }
    }

    /**
     * Uses the same pattern as getAutoCompleteTokens: values reach searchContentLiveData, nulls
     * are ignored, and the source is detached on the first status that is not LOADING.
     */
    public void getSearchFeed(List<AutoCompleteModel.Results> queryResults, SearchContentPostModel searchContentPostModel) {
        LiveData<Resource<List<SearchFeedModel>>> searchFeedSource =
                searchFeedRepository.getSearchFeed(queryResults, searchContentPostModel);
        searchContentMediator.addSource(searchFeedSource, listResource -> {
            if (listResource == null) {
                return;
            }
            searchContentLiveData.setValue(listResource);
            if (listResource.status != Status.LOADING) {
                searchContentMediator.removeSource(searchFeedSource);
            }
        });
    }

    /**
     * setValue dispatches even when the trigger already holds true, so each call runs the
     * switchMap function again.
     */
    public void getLocalSearchFeed() {
        searchFeedTrigger.setValue(true);
    }

    /**
     * Only the repository table is cleared; searchHistoryList keeps its entries until
     * getHistoryTokens or setSearchHistoryList replaces it.
     */
    public void clearHistoryTokens() {
        autoCompleteRepository.clearHistoryTable();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPrefs;
    }

}
