/*
 * Re-runs filtering and chart parsing for feeds whose filter state changed between two lists.
 * getChangedFiltersPositions picks the affected positions in the new list. reapplyFilters filters
 * the feed at each of those positions through a DataModelProcessor, stores the filtered data on
 * the feed and then rebuilds its chart data with setNewChartDataAfterFilterApplied. A shared
 * MediatorLiveData counts completions and calls the FilterListener once their number reaches the
 * index count. All LiveData here is observed with the fragment as lifecycle owner, so the steps
 * only move forward while the fragment is active.
 */
package com.oracle.singularity.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.utils.SortDataUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterDataUtils {

    /**
     * Selects each new feed that has an old feed with the same id and, for that pair, meets one of
     * two conditions. If the old feed has a data service model, it must equal the new one. If it
     * has none, the filter wrappers must differ or only one side may have a wrapper; when both
     * wrappers are null the feed is not selected. Returns the selected positions in the new list,
     * or null rather than an empty array when nothing matches.
     */
    public static int[] getChangedFiltersPositions(List<? extends FeedModel> oldList, List<? extends FeedModel> newList) {
        Object[] objects = newList.stream().filter(newFeed -> oldList.stream().anyMatch(oldFeed -> {
            if (!oldFeed.getId().equals(newFeed.getId())) return false;

            if (oldFeed.getDataServiceModel() != null) {
                return oldFeed.getDataServiceModel().equals(newFeed.getDataServiceModel());
            } else if (oldFeed.getFilterWrapper() != null && newFeed.getFilterWrapper() != null) {
                return !oldFeed.getFilterWrapper().equals(newFeed.getFilterWrapper());
            } else if (oldFeed.getFilterWrapper() != null && newFeed.getFilterWrapper() == null) {
                return true;
            } else if (oldFeed.getFilterWrapper() == null && newFeed.getFilterWrapper() != null) {
                return true;
            }
            return false;
        })).map(newList::indexOf).toArray();

        if (objects.length > 0) {
            int[] indexes = new int[objects.length];

            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = (int) objects[i];
            }

            return indexes;
        }

        return null;
    }

    public static void reapplyFilters(Fragment fragment, List<? extends FeedModel> definedDataModels, int[] indexes, FilterListener filterListener, DataModelProcessor dataModelProcessor) {
        List<DataServiceModel> results = new ArrayList<>();

        // A MediatorLiveData only forwards values from its sources while it has an active
        // observer, so the fragment observation below is what drives each feed's filtering and
        // parsing.
        MediatorLiveData<DataServiceModel> mediatorLiveData = new MediatorLiveData<>();

        mediatorLiveData.observe(fragment, dataServiceModel -> {
            // Runs on every posted value, but only once results holds one entry per index does it
            // notify the listener and detach, which ends the batch.
            if (results.size() == indexes.length) {
                filterListener.onFiltersApplied();
                mediatorLiveData.removeObservers(fragment);
            }
        });

        for (int index : indexes) {

            // Positions past the end of the list are skipped.
            if (index >= definedDataModels.size()) {
                continue;
            }

            FeedModel feedModel = definedDataModels.get(index);

            if (fragment.getContext() != null && feedModel.getDataServiceModel() != null) {

                if (feedModel.getFilterWrapper() != null) {
                    QueryFilterHelper queryFilterHelper = new QueryFilterHelper(fragment.getContext(), feedModel.getId(), feedModel.getDataServiceModel());
                    queryFilterHelper.setFilterWrapper(feedModel.getFilterWrapper());
                    // Runs when the helper produces a query for the feed's filter wrapper, which
                    // the filter() call below starts.
                    queryFilterHelper.setListener((query, filterWrapper) -> {
                        DataServiceModel dataServiceModel = queryFilterHelper.getDataServiceModel();

                        // Filter data

                        LiveData<DataServiceModel> liveData = dataModelProcessor.filterDataModel(feedModel.getId(), dataServiceModel, query, filterWrapper);
                        mediatorLiveData.addSource(liveData, filteredModel -> {
                            // Removed on the first value, so each feed's filter result is handled
                            // once.
                            mediatorLiveData.removeSource(liveData);

                            boolean shouldSortData = SortDataUtils.shouldSortDataServiceModel(filterWrapper);

                            feedModel.setFilteredDataServiceModel(filteredModel);

                            // The result is recorded only after the chart data has been rebuilt,
                            // so the listener sees fully updated feeds.
                            setNewChartDataAfterFilterApplied(fragment, feedModel, shouldSortData, dataModelProcessor, () -> {
                                results.add(filteredModel);
                                mediatorLiveData.postValue(filteredModel);
                            });
                        });
                    });

                    queryFilterHelper.filter();
                } else {
                    // A feed without a filter wrapper takes the same asynchronous path: posting
                    // null clears its filtered data and re-parses its chart from the unfiltered
                    // model.
                    MutableLiveData<DataServiceModel> filteringLiveData = new MutableLiveData<>();

                    mediatorLiveData.addSource(filteringLiveData, filteredModel -> {
                        feedModel.setFilteredDataServiceModel(null);

                        setNewChartDataAfterFilterApplied(fragment, feedModel, false, dataModelProcessor, () -> {
                            results.add(filteredModel);
                            mediatorLiveData.postValue(filteredModel);
                        });
                    });

                    filteringLiveData.postValue(null);
                }
            }
        }
    }

    /**
     * Rebuilds a feed's chart data, labels and tooltip labels through the processor's parser,
     * using the filtered data when present and the unfiltered data otherwise. Only the first
     * emitted value is handled, and the listener is then called even if that value is null.
     */
    public static void setNewChartDataAfterFilterApplied(Fragment fragment, FeedModel feedModel, boolean shouldSortData, DataModelProcessor dataModelProcessor, ChartDataListener listener) {
        DataServiceModel dataServiceModel = feedModel.getFilteredDataServiceModel() != null ?
                feedModel.getFilteredDataServiceModel() : feedModel.getDataServiceModel();

        LiveData<FeedModel> chartLiveData = dataModelProcessor.parserFeedModel(feedModel.getAskChartType(), dataServiceModel, shouldSortData);
        chartLiveData.observe(fragment, model -> {
            chartLiveData.removeObservers(fragment);

            if (model != null) {
                feedModel.setChartDataModel(model.getChartDataModel());

                if (shouldSortData) {
                    // The two horizontal bar ask types sort labels in descending order, so ["b",
                    // "a", "c"] becomes ["c", "b", "a"]; every other type sorts them in ascending
                    // order.
                    boolean shouldSortDataDescending = feedModel.getAskChartType() != null &&
                            (feedModel.getAskChartType().equals("HORIZONTAL_BAR_CHART") || feedModel.getAskChartType().equals("STACKED_HORIZONTAL_BAR_CHART"));

                    if (shouldSortDataDescending) {
                        if (model.getLabels() != null) {
                            model.getLabels().sort((o1, o2) -> o1.compareTo(o2) * -1);
                        }
                    } else {
                        if (model.getLabels() != null) {
                            model.getLabels().sort(String::compareTo);
                        }
                    }
                }

                feedModel.setLabels(model.getLabels());
                feedModel.setToolTipsLabels(model.getToolTipsLabels());
            }

            listener.onNewChartDataSetCreated();
        });
    }


    public interface FilterListener {
        void onFiltersApplied();
    }

    public interface ChartDataListener {
        void onNewChartDataSetCreated();
    }

    /**
     * Supplies the asynchronous filtering and parsing steps; each LiveData it returns is used for
     * its first value only.
     */
    public interface DataModelProcessor {
        LiveData<DataServiceModel> filterDataModel(String givenId, DataServiceModel dataServiceModel, String query, FilterWrapper filterWrapper);
        LiveData<FeedModel> parserFeedModel(String askChartType, DataServiceModel dataServiceModel, boolean shouldSortData);
    }
}
