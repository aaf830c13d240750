/*
 * Backs the search-results card list: it keeps the search cards in an index-based list plus a map
 * from card id to index, and fills in the search-specific hooks that CommonFeedAdapter calls while
 * binding and refreshing cards. The update methods copy chart, label and config fields from a
 * freshly built FeedModel onto the stored SearchFeedModel at a given position, and most of them
 * then rebuild the id map. Comment loading is asynchronous, so its callback finds the card again
 * by id rather than by the position it started with. Detail and drag-to-share requests leave the
 * adapter as objects sent on the RxBus.
 */
package com.oracle.singularity.adapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FeedItemDemoBinding;
import com.oracle.singularity.databinding.FeedItemRowBinding;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.DragToShareBusObject;
import com.oracle.singularity.ui.detail.DetailFragmentBusObject;
import com.oracle.singularity.utils.DemoModeStringsHelper;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.viewmodels.FeedItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends CommonFeedAdapter<SearchFeedModel> {

    /**
     * Backing list for every position-based call here (getItem, getItemCount, getItemViewType and
     * each update method), so a position outside its bounds throws.
     */
    private List<SearchFeedModel> items = new ArrayList<>();
    /**
     * Card id to current index in items; every entry is rebuilt from scratch by
     * updatePositionRelationMap, and getRealPosition reads it to relocate a card once an async
     * result arrives.
     */
    private ArrayMap<String, Integer> positionRelationMap = new ArrayMap<>();

    SearchAdapter(String appVersion, String appBuild, String authHash,
                  boolean isInternalLogUser, CommonFragment fragment, RxBus rxBus,
                  ViewModelProvider.Factory viewModelFactory, FragmentManager childFragmentManager,
                  SharedPreferencesUtils sharedPreferencesUtils, TableDataSQLHelper tableDataSQLHelper) {
        super(appVersion, appBuild, authHash, isInternalLogUser, fragment, rxBus, viewModelFactory,
                childFragmentManager, sharedPreferencesUtils, tableDataSQLHelper);
    }

    @Override
    SearchFeedModel getItem(int position) {
        return items.get(position);
    }

    @Override
    void setSharedRow(FeedItemRowBinding binding, SearchFeedModel item) {
        binding.shareUsersImages.shareUsersImages.setVisibility(View.GONE);
    }

    @Override
    String getReportTitle(SearchFeedModel item) {
        // A card with no search results gets an empty title rather than a null.
        return item.getSearchResults() == null ? "" : item.getSearchResults().getReportTitle();
    }

    @Override
    void setReportTitleContentDescription(FeedItemRowBinding binding, SearchFeedModel item, String reportTitle) {
        // The report title is substituted into the card content-description template, so screen
        // readers announce it.
        String contentDescription = String.format(fragment.getString(R.string.content_description_card), reportTitle);
        binding.titleText.setContentDescription(contentDescription);
    }

    @Override
    protected void getComments(SearchFeedModel feedModel, FeedItemViewModel feedItemViewModel) {
        feedItemViewModel.setComments(new ArrayList<>());
        LogUtil.d("Getting Comments Search: " + feedModel.getId());
        LiveData<Resource<List<SmartFeedComment>>> liveData = feedItemViewModel.getCommentsList(feedModel);

        liveData.observe(fragment, new Observer<Resource<List<SmartFeedComment>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<SmartFeedComment>> listResource) {
                // LOADING emissions are ignored; the observer removes itself on the first SUCCESS
                // or ERROR, so one call to getComments handles at most one result.
                if (listResource != null && listResource.status != Status.LOADING) {
                    liveData.removeObserver(this);

                    // The position is looked up by card id now, not captured earlier, because the
                    // list may have been replaced or reordered while the request was in flight.
                    int realPosition = getRealPosition(feedItemViewModel.getCardId());
                    // If the realPosition is -1 the card is not in our adapter.
                    if (realPosition <= -1) {
                        LogUtil.d("Result Comments Search: " + feedItemViewModel.getCardId());
                        LogUtil.d("Result Comments Search: Did not found in adapter list.");
                        return;
                    }

                    // Only code 200 changes the card; 500 and every other code just log or do
                    // nothing, so the empty comment list set at the start stays.
                    switch (listResource.code) {
                        case 200:
                            LogUtil.d("Result Comments Search: " + feedItemViewModel.getCardId());
                            LogUtil.d("Result Comments Search: " + "200");

                            int commentCount = 0;
                            if (listResource.data != null)
                                commentCount = listResource.data.size();

                            LogUtil.d("Result Comments Search count: " + commentCount);

                            // A 200 with null data leaves the comments empty and sends no refresh.
                            if (listResource.data != null) {
                                feedItemViewModel.setComments(listResource.data);
                                // The payload string lets the row be rebound partially instead of
                                // fully.
                                notifyItemChanged(realPosition, "ACTION_UPDATE_COMMENTS");
                            }
                            break;
                        case 500:
                            LogUtil.d("Result Comments Search: " + feedItemViewModel.getCardId());
                            LogUtil.d("Result Comments Search: " + "500");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void updateItem(FeedModel model, FeedItemViewModel feedItemViewModel, int position) {
        SearchFeedModel searchFeedModel = items.get(position);
        searchFeedModel.setType(model.getType());
        searchFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
        searchFeedModel.setPreviewMode(model.isPreviewMode());
        searchFeedModel.setVaProjectConfig(model.getVaProjectConfig());
        searchFeedModel.setDataServiceModel(model.getDataServiceModel());
        searchFeedModel.setChartDataModel(model.getChartDataModel());
        searchFeedModel.setLabels(model.getLabels());
        searchFeedModel.setToolTipsLabels(model.getToolTipsLabels());

        feedItemViewModel.setChartAlreadyAnimated(false);

        // Error card types are not pushed to the view model
        if (model.getType() == 17
                || model.getType() == 20)
            return;

        // Only reached for types other than 17 and 20; the early return above also skips the
        // id-map rebuild.
        feedItemViewModel.updateSearchItem(searchFeedModel);
        updatePositionRelationMap();
    }

    @Override
    protected void updateItemOnFailed(int position) {
        SearchFeedModel feedModel = items.get(position);
        // Marks the card with type 17, one of the two types updateItem stops at before reaching
        // the view model.
        feedModel.setType(17);
    }

    @Override
    protected void updateItemAfterChangeChart(FeedModel model, FeedItemViewModel feedItemViewModel, int position) {
        SearchFeedModel searchFeedModel = items.get(position);
        searchFeedModel.setType(model.getType());
        searchFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
        searchFeedModel.setPreviewMode(model.isPreviewMode());
        searchFeedModel.setVaProjectConfig(model.getVaProjectConfig());
        searchFeedModel.setDataServiceModel(model.getDataServiceModel());
        searchFeedModel.setChartDataModel(model.getChartDataModel());
        searchFeedModel.setLabels(model.getLabels());
        searchFeedModel.setToolTipsLabels(model.getToolTipsLabels());

        feedItemViewModel.setChartAlreadyAnimated(false);

        feedItemViewModel.updateSearchItem(searchFeedModel);
        updatePositionRelationMap();
    }

    @Override
    protected void updateItemAfterParsing(FeedModel model, FeedItemViewModel feedItemViewModel, int position) {
        SearchFeedModel searchFeedModel = items.get(position);
        searchFeedModel.setType(model.getType());
        searchFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
        searchFeedModel.setPreviewMode(model.isPreviewMode());
        searchFeedModel.setVaProjectConfig(model.getVaProjectConfig());
        searchFeedModel.setDataServiceModel(model.getDataServiceModel());
        searchFeedModel.setChartDataModel(model.getChartDataModel());
        searchFeedModel.setLabels(model.getLabels());
        searchFeedModel.setToolTipsLabels(model.getToolTipsLabels());

        feedItemViewModel.setChartAlreadyAnimated(false);
        updatePositionRelationMap();
    }

    public void updatePositionRelationMap() {
        // Rebuilt from scratch each time, so stale ids vanish; if two cards share an id, put
        // overwrites, and the later index wins (ids "a","b","a" give a→2, b→1).
        positionRelationMap.clear();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            SearchFeedModel model = items.get(i);
            positionRelationMap.put(model.getId(), i);
        }
    }

    @Override
    protected void updateFilteredDataServiceModel(FeedModel model, DataServiceModel dataServiceModel, int position) {
        SearchFeedModel searchFeedModel = items.get(position);
        searchFeedModel.setType(model.getType());
        searchFeedModel.setChartDataModel(model.getChartDataModel());
        searchFeedModel.setLabels(model.getLabels());
        searchFeedModel.setToolTipsLabels(model.getToolTipsLabels());
        searchFeedModel.setFilteredDataServiceModel(dataServiceModel);

    }

    @Override
    protected int getRealPosition(String id) {
        // ArrayMap returns null for an unknown id, which maps to -1; with the map {a→0, b→1}, "b"
        // gives 1 and "c" gives -1.
        return positionRelationMap.get(id) != null ? positionRelationMap.get(id) : -1;
    }

    @Override
    protected void launchDetail(SearchFeedModel model, int position) {
        // The detail screen is not opened here; the card and its position go out on the RxBus for
        // whoever listens.
        DetailFragmentBusObject busObject = new DetailFragmentBusObject<>(model, position);
        rxBus.send(busObject);
    }

    @Override
    protected void performDragToShare(String parentId, int position) {
        // Drag-to-share is likewise only published on the bus with the parent id and position.
        DragToShareBusObject busObject = new DragToShareBusObject(parentId, position);
        rxBus.send(busObject);
    }

    @Override
    protected void updateItemToGetFilterTableData(int position) {
        // Flags the card as changed and drops its chart data, so the next bind has nothing cached
        // to draw from.
        SearchFeedModel feedModel = items.get(position);
        feedModel.setDidSomethingChange(true);
        feedModel.setChartDataModel(null);
    }

    @Override
    public void initDemo(ViewHolder holder) {
        // The cast assumes the holder was created for the demo layout; any other binding throws
        // ClassCastException.
        FeedItemDemoBinding binding = (FeedItemDemoBinding) holder.binding;
        binding.sampleSearchText.setText(DemoModeStringsHelper.getInstance().getFormattedSearchSampleString());
        binding.voiceSearchText.setText(DemoModeStringsHelper.getInstance().getFormattedVoiceSampleString());
    }

    @Override
    public boolean sectionNeedsSilentCall() {
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the card's own card type, so each card type gets its own layout.
        return items.get(position).getCardType();

    }

    public void updateList(List<SearchFeedModel> items) {
        // The old list is emptied, then the field is pointed at the caller's list and the id map
        // rebuilt; no notify call is made here.
        this.items.clear();
        this.items = items;
        updatePositionRelationMap();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<SearchFeedModel> getItems() {
        return items;
    }

}
