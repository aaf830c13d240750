/*
 * Turns a list of feed items into RecyclerView rows of four view types and drives each chart row
 * through a chain of asynchronous steps until it can be drawn. For each chart card, setChartInfo
 * looks at what the item already holds and picks the next step: fetch preview data, apply a
 * filter, parse into chart data, or render. Each step shows a placeholder, works through a
 * FeedItemViewModel kept per card id under the fragment, and then requests a partial rebind with a
 * string payload. That rebind runs setChartInfo again, so a card moves forward one step per rebind
 * until it can be drawn. Subclasses own the item storage and supply positions, titles, comments
 * and item updates through the abstract hooks.
 */
package com.oracle.singularity.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.db.util.LenseFeedItemContentURICreator;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.common.utils.SortDataUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FeedItemLeaderboardBinding;
import com.oracle.singularity.databinding.FeedItemRowBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.utils.ChartViewInitializer;
import com.oracle.singularity.utils.ChartViewSetter;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.QueryFilterHelper;
import com.oracle.singularity.viewmodels.FeedItemViewModel;

import java.util.List;

/**
 * Base adapter for feed lists whose items are FeedModel subtypes; subclasses store the items, map
 * card ids to positions and write results back into items, while this class decides when to fetch,
 * filter, parse and render.
 */
public abstract class CommonFeedAdapter<DATA extends FeedModel> extends RecyclerView.Adapter<CommonFeedAdapter<DATA>.ViewHolder> implements Injectable {

    /**
     * When set, long-press drag-to-share is blocked and the bottom-sheet icon is hidden, but taps
     * on the card body still follow the usual type checks.
     */
    private boolean isDemoMode;
    protected String userID, authHash, baseUrl;

    protected TableDataSQLHelper tableDataSQLHelper;

    protected ViewModelProvider.Factory viewModelFactory;

    protected SharedPreferencesUtils sharedPreferencesUtils;
    protected RxBus rxBus;
    protected FragmentManager fragmentManager;
    protected Fragment fragment;

    protected RecyclerView recyclerView;

    /**
     * Passed to each card's view model at every setChartInfo call, so a change applies to the next
     * chart step of every card, not only to new ones.
     */
    private boolean refreshData = true;

    /**
     * Payload strings for notifyItemChanged; the payload onBindViewHolder matches them to refresh
     * one part of a chart row instead of rebinding it fully.
     */
    public static final String ACTION_UPDATE_COMMENTS = "ACTION_UPDATE_COMMENTS";
    private static final String ACTION_ENABLE_CLICKS = "ACTION_ENABLE_CLICKS";
    public static final String ACTION_UPDATE_SHARED_PROFILE_PIC = "ACTION_UPDATE_SHARED_PROFILE_PIC";
    public static final String ACTION_UPDATE_CHART = "ACTION_UPDATE_CHART";
    private static final String ACTION_UPDATE_CHANGE_CHART_FAILURE = "ACTION_UPDATE_CHANGE_CHART_FAILURE";
    public static final String ACTION_UPDATE_CHART_FROM_DIFF_CALLBACK = "ACTION_UPDATE_CHART_FROM_DIFF_CALLBACK";

    /**
     * Set by every leaderboard ViewHolder when it is built, so it points at the list of whichever
     * leaderboard row was created last.
     */
    protected View currentLeaderBoardListView;

    CommonFeedAdapter(String userId, String authHash, String baseUrl, boolean isDemoMode, Fragment fragment,
                      RxBus rxBus, ViewModelProvider.Factory viewModelFactory, FragmentManager fragmentManager,
                      SharedPreferencesUtils sharedPreferencesUtils, TableDataSQLHelper tableDataSQLHelper) {
        this.userID = userId;
        this.authHash = authHash;
        this.baseUrl = baseUrl;
        this.fragment = fragment;
        this.rxBus = rxBus;
        this.viewModelFactory = viewModelFactory;
        this.fragmentManager = fragmentManager;
        this.isDemoMode = isDemoMode;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
        this.tableDataSQLHelper = tableDataSQLHelper;
    }

    protected boolean getRefreshData() {
        return this.refreshData;
    }

    public void setRefreshData(boolean refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * The view type picks the layout; unknown types fall back to the title layout, but ViewHolder
     * still stores the original type, so onBindViewHolder will not call any init method for them.
     */
    @NonNull
    @Override
    public CommonFeedAdapter<DATA>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding viewDataBinding;

        switch (viewType) {
            case 0: {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feed_item_title, parent, false);
                break;
            }
            case 2: {
                LogUtil.d("Creating a new ViewHolder for chart!");
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feed_item_row, parent, false);
                break;
            }
            case 1: {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feed_item_demo, parent, false);
                break;
            }
            case 3: {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feed_item_leaderboard, parent, false);
                break;
            }
            default: {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.feed_item_title, parent, false);
            }
        }


        // The view type is stored in the holder so binding and listener setup use the type the
        // holder was built with, not the current type at its position.
        return new ViewHolder(viewDataBinding, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull CommonFeedAdapter<DATA>.ViewHolder holder, int position) {

        // Dispatches on the holder's own stored type; a holder built with an unknown type gets no
        // init call here and only has its tag set.
        int viewType = holder.viewType;

        switch (viewType) {
            case 0: {
                initTitle(holder, position);
                break;
            }
            case 2: {
                initChart(holder, position);
                break;
            }
            case 1: {
                initDemo(holder);
                break;
            }
            case 3: {
                initLeaderboard(holder);
            }
        }

        // The root view is tagged with the current view type at this position, which can differ
        // from the holder's stored type if the data changed.
        holder.mainView.setTag(getItemViewType(position));

    }


    /**
     * Partial binds apply only to chart rows; any other binding goes through the superclass, which
     * in RecyclerView.Adapter ends in the full onBindViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonFeedAdapter<DATA>.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!(holder.binding instanceof FeedItemRowBinding)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        int currentPosition = position;
        DATA item = getItem(currentPosition);

        FeedItemRowBinding binding = (FeedItemRowBinding) holder.binding;
        // View models are keyed by the item id under the fragment, so the same card gets the same
        // FeedItemViewModel on every rebind and its comments and silent-call flag persist.
        FeedItemViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(item.getId()), FeedItemViewModel.class);

        // An empty payload list means a full rebind; otherwise each payload in the list is handled
        // in turn, and several can apply in one pass.
        if (payloads.size() > 0) {

            // Payload updates are applied only to items whose card type is 2; for other items the
            // payloads are dropped.
            if (item.getCardType() != 2) {
                return;
            }

            for (Object payload : payloads) {

                if (ACTION_UPDATE_COMMENTS.equals(payload)) {
                    setCommentsCount(binding, item, viewModel);
                }

                if (ACTION_ENABLE_CLICKS.equals(payload)) {
                    holder.mainView.setEnabled(true);
                }

                if (ACTION_UPDATE_SHARED_PROFILE_PIC.equals(payload)) {
                    setSharedRow(binding, item);
                }

                if (ACTION_UPDATE_CHART.equals(payload)) {
                    setChartInfo(binding, item, viewModel, ACTION_UPDATE_CHART);
                    setBottomSheetIconState(binding, item, holder.mainView);

                }

                // Unlike ACTION_UPDATE_CHART, this clears the silent-call flag first, so the card
                // may run one more background preview call after it renders.
                if (ACTION_UPDATE_CHART_FROM_DIFF_CALLBACK.equals(payload)) {
                    viewModel.setSilentVAAlreadyCalled(false);
                    setChartInfo(binding, item, viewModel, ACTION_UPDATE_CHART_FROM_DIFF_CALLBACK);
                    setBottomSheetIconState(binding, item, holder.mainView);
                }

                if (ACTION_UPDATE_CHANGE_CHART_FAILURE.equals(payload)) {
                    setBottomSheetIconState(binding, item, holder.mainView);
                }

                // A FeedModel payload forces a rebuild: clearing the chart data and the filtered
                // model makes setChartInfo go back to filtering or parsing from the stored
                // DataServiceModel.
                if (payload instanceof FeedModel) {
                    getItem(currentPosition).setChartDataModel(null);
                    getItem(currentPosition).setFilteredDataServiceModel(null);
                    setChartInfo(binding, getItem(currentPosition), viewModel, ACTION_UPDATE_CHART);
                }

            }
        } else {
            // A full rebind also allows one new silent refresh for this card before the superclass
            // routes to the payload-free bind.
            viewModel.setSilentVAAlreadyCalled(false);
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Empty hooks for the title, demo and leaderboard rows; subclasses override the ones their
     * list uses.
     */
    public void initTitle(CommonFeedAdapter<DATA>.ViewHolder holder, int position) {

    }


    public void initDemo(CommonFeedAdapter<DATA>.ViewHolder holder) {

    }

    public void initLeaderboard(CommonFeedAdapter<DATA>.ViewHolder holder) {
    }


    /**
     * Full bind of a chart row: the view model gets the user and card id first, because later
     * async callbacks find the card's position through getCardId.
     */
    private void initChart(@NonNull CommonFeedAdapter<DATA>.ViewHolder holder, int position) {
        DATA item = getItem(position);

        FeedItemViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(item.getId()), FeedItemViewModel.class);

        viewModel.setUserID(userID);
        viewModel.setCardId(item.getId());
        FeedItemRowBinding binding = (FeedItemRowBinding) holder.binding;

        setReportTitle(binding, item);
        setSharedRow(binding, item);
        setChartInfo(binding, item, viewModel, ACTION_UPDATE_CHART);
        setCommentsCount(binding, item, viewModel);
        setBottomSheetIconState(binding, item, holder.mainView);
    }

    /**
     * Decision chain for one card, tried in order: no DataServiceModel means fetch; a filter
     * wrapper without a filtered model means filter; no chart data means parse; otherwise render.
     * For example, an item with a DataServiceModel, no filter wrapper and no chart data goes to
     * getChartData.
     */
    private void setChartInfo(FeedItemRowBinding binding, DATA item, FeedItemViewModel viewModel, String actionUpdateChart) {

        viewModel.setRefreshData(getRefreshData());

        // Items whose type is 0, 1, 15, 16, 17 or 20 are never fetched or parsed here; they are
        // only drawn in their current state.
        if (hasValidType(item)) {

            if (!isDataServiceModelAvailable(item)) {
                getVaDataForFeedItem(binding, item, viewModel, false);
            } else if (askForFilteredDataServiceModel(item)) {
                getFilteredDataServiceModel(item, binding, viewModel);
            } else if (!isChartDataAvailableAndParsed(item)) {
                getChartData(binding, item, viewModel);
            } else {
                // The card is drawn only for ACTION_UPDATE_CHART; with the diff-callback payload
                // the existing views stay and only the silent call below may run.
                if (actionUpdateChart.equals(ACTION_UPDATE_CHART)) {
                    resetCardViewType(binding);
                    ChartViewSetter setter = new ChartViewSetter();
                    setter.setChartForPreview(binding, item, viewModel);
                }

                // After a card is fully drawn, one background preview call refreshes its data; the
                // flag stops the rebind that this call triggers on success from starting another
                // one.
                if (sectionNeedsSilentCall() && !viewModel.isSilentVAAlreadyCalled()) {
                    viewModel.setSilentVAAlreadyCalled(true);
                    getVaDataForFeedItem(binding, item, viewModel, true);
                }
            }
        } else {
            resetCardViewType(binding);
            ChartViewSetter setter = new ChartViewSetter();
            setter.setChartForPreview(binding, item, viewModel);
        }
    }

    /**
     * Shows a placeholder, then runs the filter helper on the item's DataServiceModel; each filter
     * result is turned into chart data or marks the card with type 17 and redraws it.
     */
    private void getFilteredDataServiceModel(FeedModel item, FeedItemRowBinding binding, FeedItemViewModel viewModel) {

        //Setting the loading card
        try {
            // The existing comment above marks this as the loading card, drawn before the filter
            // runs.
            item.setType(16);
            ChartViewSetter setter = new ChartViewSetter();
            setter.setChartForPreview(binding, item, viewModel);

            LogUtil.d("Getting Filtered Data Service Model");
            // Any exception while building or running the helper is printed and not rethrown, so
            // the card keeps the placeholder drawn above.
            QueryFilterHelper helper = new QueryFilterHelper(fragment.requireContext(), item.getId(), item.getDataServiceModel());

            helper.setFilterWrapper(item.getFilterWrapper());
            helper.setListener((fieldName, filterModel) -> {
                DataServiceModel dataServiceModelRef = helper.getDataServiceModel();

                LiveData<DataServiceModel> dataServiceModelLiveData = viewModel.filterDataModel(item.getId(), dataServiceModelRef, fieldName, filterModel);
                // The observer removes itself on its first value, so each filter call is handled
                // at most once.
                dataServiceModelLiveData.observe(fragment, filteredDataServiceModel -> {
                    dataServiceModelLiveData.removeObservers(fragment);

                    if (filteredDataServiceModel != null) {
                        boolean needToSetSorted = SortDataUtils.shouldSortDataServiceModel(filterModel);

                        setNewChartDataAfterFilterApplied(item, viewModel, filteredDataServiceModel, needToSetSorted);

                    } else {

                        // The position is looked up by card id when the result arrives, because
                        // the card may have moved since the filter started.
                        int position = getRealPosition(viewModel.getCardId());
                        item.setType(17);

                        recyclerView.post(() -> {
                            notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);
                        });
                    }
                });
            });

            helper.filter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the filtered model into chart data, sorts its labels when the filter asks for sorted
     * data, stores the result through the subclass and redraws the card.
     */
    private void setNewChartDataAfterFilterApplied(FeedModel item, FeedItemViewModel viewModel, DataServiceModel filteredDataServiceModel, boolean needToSetSorted) {
        viewModel.parserFeedModel(item.getAskChartType(), filteredDataServiceModel, needToSetSorted).observe(fragment, filteredItem -> {
            int position = getRealPosition(viewModel.getCardId());

            //Sorting the labels only when the filter asks for sorted data
            if (needToSetSorted) {

                // Horizontal bar charts get labels in descending order, others ascending; for
                // example labels b, a, c become c, b, a for HORIZONTAL_BAR_CHART and a, b, c
                // otherwise.
                boolean needsDescSortingBecauseOfHorizontalChart = item.getAskChartType() != null &&
                        (item.getAskChartType().equals("HORIZONTAL_BAR_CHART") || item.getAskChartType().equals("STACKED_HORIZONTAL_BAR_CHART"));

                if (needsDescSortingBecauseOfHorizontalChart) {
                    if (filteredItem.getLabels() != null) {
                        filteredItem.getLabels().sort((value1, value2) -> value1.compareTo(value2) * -1); //Reverse sort
                    }
                } else {
                    if (filteredItem.getLabels() != null) {
                        filteredItem.getLabels().sort(String::compareTo);
                    }
                }
            }

            // The filtered model is stored with the new chart data, so
            // askForFilteredDataServiceModel is false on the next pass and the chain moves on to
            // rendering.
            updateFilteredDataServiceModel(filteredItem, filteredDataServiceModel, position);
            updateCompleteModelsMap(position);

            recyclerView.post(() -> {
                notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);

            });
        });
    }


    /**
     * True only when a filter exists and has not yet produced its result, which sends the card to
     * the filtering step.
     */
    private boolean askForFilteredDataServiceModel(FeedModel item) {
        return item.getFilterWrapper() != null && item.getFilteredDataServiceModel() == null;
    }

    /**
     * Rejects the same six types that disable the bottom sheet and block card clicks.
     */
    private boolean hasValidType(FeedModel item) {
        return item.getType() != 17
                && item.getType() != 20
                && item.getType() != 16
                && item.getType() != 0
                && item.getType() != 1
                && item.getType() != 15;
    }

    private boolean isDataServiceModelAvailable(FeedModel feedModel) {
        return feedModel.getDataServiceModel() != null;
    }

    private boolean isChartDataAvailableAndParsed(FeedModel feedModel) {
        return feedModel.getChartDataModel() != null;
    }

    /**
     * Requests preview data for the card through its view model; a visible call replaces the card
     * with type 0 first, while a silent call leaves the drawn chart in place.
     */
    private void getVaDataForFeedItem(FeedItemRowBinding binding, DATA item, FeedItemViewModel viewModel, boolean isSilentCall) {

        if (!isSilentCall) {
            item.setType(0);

            ChartViewSetter setter = new ChartViewSetter();
            setter.setChartForPreview(binding, item, viewModel);
        }

        LogUtil.d("Calling VA, silent Call: " + isSilentCall);
        LiveData<Resource<FeedModel>> dataLiveData = viewModel.getPreviewChartData(item);

        dataLiveData.observe(fragment, resource -> {

            // Null and LOADING values are skipped without removing the observer, so it waits for
            // the first final result.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }

            // Removing observers on the first final result makes each request update the item at
            // most once.
            dataLiveData.removeObservers(fragment);

            // A card that is no longer in the list gives -1, and the result is dropped.
            int position = getRealPosition(viewModel.getCardId());

            if (position == -1) {
                return;
            }

            int responseCode = resource.code;

            // Any code other than 200 counts as failure; a silent call fails without touching the
            // card.
            if (responseCode != 200) {
                if (!isSilentCall) {
                    LogUtil.d("Calling VA: " + resource.code);
                    updateItemOnFailed(position);

                    recyclerView.post(() -> {
                        notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);
                    });

                }
            } else {

                LogUtil.d("Calling VA: 200");
                //Refresh Data
                FeedModel feedModel = (FeedModel) resource.data;

                // A 200 with no data is treated as a failure too, so the card does not stay on the
                // type 0 placeholder.
                if (feedModel == null) {
                    updateItemOnFailed(position);
                } else {
                    updateItem(feedModel, viewModel, position);
                    updateCompleteModelsMap(position);
                }

                // After new data arrives, a card with a pending filter is prepared for filtering
                // through the subclass before it is redrawn.
                if (askForFilteredDataServiceModel(getItem(position))) {
                    updateItemToGetFilterTableData(position);
                }

                // Posting defers notifyItemChanged to the next frame so it does not run while
                // RecyclerView may be in a layout or scroll pass.
                recyclerView.post(() -> {
                    notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);

                });
            }
        });

    }

    /**
     * Parses the stored DataServiceModel synchronously, after drawing the type 16 placeholder,
     * then stores the result and asks for a redraw.
     */
    private void getChartData(FeedItemRowBinding binding, FeedModel feedModel, FeedItemViewModel viewModel) {


        feedModel.setType(16);
        ChartViewSetter setter = new ChartViewSetter();
        setter.setChartForPreview(binding, feedModel, viewModel);

        LogUtil.d("Parsing from Data Service Model...");
        // The third argument is passed as true here, while the filter path passes the sort flag
        // taken from the filter.
        FeedModel feedModelAfterParsing = NewFeedModelParser.parseToFeedModel(feedModel.getAskChartType(),
                feedModel.getDataServiceModel(),
                true);

        // The card is looked up again by id; if it is gone, the parsed model is discarded.
        int position = getRealPosition(viewModel.getCardId());

        if (position > -1) {
            updateItemAfterParsing(feedModelAfterParsing, viewModel, position);
            updateCompleteModelsMap(position);

            recyclerView.post(() -> {
                notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);
            });
        }
    }

    /**
     * Null comments mean they were never loaded: the subclass is asked to load them and the label
     * stays hidden until an ACTION_UPDATE_COMMENTS rebind.
     */
    private void setCommentsCount(FeedItemRowBinding binding, DATA item, FeedItemViewModel viewModel) {
        if (viewModel.getComments() == null) {
            getComments(item, viewModel);
            binding.commentsOrRemindersText.setVisibility(View.GONE);
        } else {
            int commentsCount = viewModel.getComments().size();
            if (commentsCount == 0) {
                binding.commentsOrRemindersText.setVisibility(View.GONE);
            } else {
                Resources res = binding.content.getResources();
                String commentsText;
                // Singular string for 1, the integer format for 2 to 99, and the fixed text +99
                // for more; for example 150 comments shows +99.
                if (commentsCount == 1) {
                    commentsText = String.format(res.getString(R.string.common_card_comment), commentsCount);
                } else if (commentsCount <= 99) {
                    commentsText = String.format(res.getString(R.string.common_card_comments_integer), commentsCount);
                } else {
                    commentsText = String.format(res.getString(R.string.common_card_comments_string), "+99");
                }

                binding.commentsOrRemindersText.setText(commentsText);
                binding.commentsOrRemindersText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A card body can be tapped only when its type is not one of the six placeholder or error
     * types; the bottom-sheet icon also needs demo mode to be off.
     */
    private void setBottomSheetIconState(FeedItemRowBinding binding, DATA item, View mainView) {

        boolean showBottomSheet = true;

        switch (item.getType()) {
            case 17:
            case 15:
            case 0:
            case 16:
            case 20:
            case 1:
                showBottomSheet = false;
                break;
        }

        // The tap state is set before the demo check, so in demo mode the card body stays tappable
        // while the icon is hidden.
        mainView.setEnabled(showBottomSheet);

        if (isDemoMode) {
            showBottomSheet = false;
        }

        binding.bottomSheetImage.setVisibility(showBottomSheet ? View.VISIBLE : View.GONE);
        binding.bottomSheetImage.setEnabled(showBottomSheet);

    }

    /**
     * Hides every child of the content area so that only the view the chart setter shows next is
     * visible.
     */
    private void resetCardViewType(FeedItemRowBinding binding) {
        for (int i = 0; i < binding.content.getChildCount(); i++) {
            binding.content.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Counts rows from the given position back to the nearest title row, not counting the title.
     * With a title at 0 and rows at 1 to 3, position 3 gives 3. A position past the end gives 0,
     * and with no title above it the result is position plus one.
     */
    public int getRowItemDistanceToTitle(int currentRowPosition) {

        int distanceToTitle = 0;
        int lastItemPosition = getItemCount() - 1;

        if (currentRowPosition > lastItemPosition) {
            return distanceToTitle;
        }

        for (int i = currentRowPosition; i >= 0; i--) {

            int viewType = getItemViewType(i);
            if (viewType == 0) {
                return distanceToTitle;
            } else {
                distanceToTitle++;
            }
        }

        return distanceToTitle;
    }

    private void setReportTitle(FeedItemRowBinding binding, DATA item) {
        String reportTitle = getReportTitle(item);
        binding.titleText.setText(reportTitle);

        setReportTitleContentDescription(binding, item, reportTitle);
    }


    /**
     * The attached RecyclerView is kept so async callbacks can post notifications to its message
     * queue.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The reference is cleared when the adapter is detached, so posts from callbacks need an
     * attached adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public String getGroupId(DATA item) {
        return null;
    }

    public String getFeedId(DATA item) {
        return null;
    }

    /**
     * Returns the item's current type, which the chart steps overwrite as the card moves between
     * states.
     */
    public int getCardStatus(int position) {
        DATA item = getItem(position);
        return item.getType();
    }

    /**
     * Updates the cached comments only when the new list is not empty and comments were already
     * loaded. A different size also rebinds the comment label; for example 3 cached and 4 new
     * triggers ACTION_UPDATE_COMMENTS, while 4 and 4 only replaces the list.
     */
    public void updateCommentsCount(List<SmartFeedComment> comments, String id, int positionFromCallback) {

        FeedItemViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(id), FeedItemViewModel.class);

        List<SmartFeedComment> commentsCheck = viewModel.getComments();

        if (!comments.isEmpty() && commentsCheck != null) {
            if (comments.size() == commentsCheck.size()) {
                viewModel.setComments(comments);
            } else {
                viewModel.setComments(comments);
                notifyItemChanged(positionFromCallback, ACTION_UPDATE_COMMENTS);
            }
        }
    }

    /**
     * Re-enables a card body that was disabled when its detail view was launched.
     */
    public void updateCardClick(int position) {
        notifyItemChanged(position, ACTION_ENABLE_CLICKS);
    }

    abstract DATA getItem(int position);

    abstract void setReportTitleContentDescription(FeedItemRowBinding binding, DATA item, String reportTitle);

    /**
     * Maps a card id to its current adapter position; callers here treat -1 as not found.
     */
    protected abstract int getRealPosition(String id);

    abstract void setSharedRow(FeedItemRowBinding binding, DATA item);

    abstract String getReportTitle(DATA item);

    protected abstract void getComments(DATA item, FeedItemViewModel viewModel);

    protected abstract void updateItemOnFailed(int position);

    protected abstract void updateItemAfterParsing(FeedModel feedModelAfterParsing, FeedItemViewModel viewModel, int position);

    protected abstract void updateFilteredDataServiceModel(FeedModel newChartData, DataServiceModel filteredDataServiceModel, int position);

    /**
     * Subclasses return false to stop the one background refresh after a card is drawn.
     */
    public boolean sectionNeedsSilentCall() {
        return true;
    }

    protected abstract void updateItem(FeedModel model, FeedItemViewModel viewModel, int position);


    protected abstract void updateItemToGetFilterTableData(int position);

    /**
     * Holds a binding and its view type; only chart and leaderboard holders get listeners, set
     * once when the holder is built rather than at each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewDataBinding binding;
        private View mainView;
        private int viewType;

        private ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
            this.mainView = binding.getRoot();

            switch (viewType) {
                case 2: {
                    initChartView();
                    break;
                }
                case 3: {
                    initLeaderBoardView();
                    break;
                }
            }

        }

        private void initChartView() {
            FeedItemRowBinding rowBinding = (FeedItemRowBinding) binding;

            ChartViewInitializer initializer = new ChartViewInitializer();
            initializer.initForPreviewMode(rowBinding, fragment.getContext());

            setClicks(rowBinding);

        }

        /**
         * Opens the detail view only for a drawable card whose fetching and retry layouts are both
         * hidden; the item is looked up at tap time by adapter position.
         */
        private View.OnClickListener mainClickListener = view -> {
            DATA item = getItem(getAdapterPosition());

            if (item.getType() == 17
                    || item.getType() == 15
                    || item.getType() == 0
                    || item.getType() == 16
                    || item.getType() == 20
                    || item.getType() == 1) {
                return;
            }

            FeedItemRowBinding rowBinding = (FeedItemRowBinding) binding;

            // A card can still show the fetching or retry layout while its type allows clicks, so
            // the visible views are checked as well.
            if (rowBinding.feedFetching.feedFetchingLayout.getVisibility() == View.VISIBLE
                    || rowBinding.feedRetryErrorLayout.feedRetryErrorLayout.getVisibility() == View.VISIBLE) {

                return;
            }

            // Disabling the card blocks repeated taps until updateCardClick sends
            // ACTION_ENABLE_CLICKS or a rebind enables it again.
            mainView.setEnabled(false);
            launchDetail(item, getAdapterPosition());
        };

        /**
         * Long press starts drag-to-share under the same type and layout checks as a tap; it
         * returns false in demo mode so the press is not consumed.
         */
        private View.OnLongClickListener mainLongClickListener = view -> {

            if (isDemoMode) {
                return false;
            }

            DATA item = getItem(getAdapterPosition());

            if (item.getType() == 17
                    || item.getType() == 15
                    || item.getType() == 0
                    || item.getType() == 16
                    || item.getType() == 20
                    || item.getType() == 1) {
                return false;
            }

            FeedItemRowBinding rowBinding = (FeedItemRowBinding) binding;

            if (rowBinding.feedFetching.feedFetchingLayout.getVisibility() == View.VISIBLE
                    || rowBinding.feedRetryErrorLayout.feedRetryErrorLayout.getVisibility() == View.VISIBLE) {

                return false;
            }

            // The card is shared by a URI built from the item, not by the item object.
            final String feedname = LenseFeedItemContentURICreator.getInstance().getLenseFeedURI(item);

            performDragToShare(feedname, getAdapterPosition());
            return true;
        };

        private void setClicks(FeedItemRowBinding binding) {

            mainView.setOnClickListener(mainClickListener);
            mainView.setOnLongClickListener(mainLongClickListener);

            binding.shareUsersImages.shareUsersImages.setOnClickListener(this);

            binding.bottomSheetImage.setOnClickListener(this);
        }


        /**
         * Each of the five leaderboard rows sends this holder's onClick, which maps the row to an
         * index from 0 to 4.
         */
        private void initLeaderBoardView() {
            FeedItemLeaderboardBinding bindingLeaderBoard = (FeedItemLeaderboardBinding) binding;

            bindingLeaderBoard.layoutLeaderboard1.setOnClickListener(this);
            bindingLeaderBoard.layoutLeaderboard2.setOnClickListener(this);
            bindingLeaderBoard.layoutLeaderboard3.setOnClickListener(this);
            bindingLeaderBoard.layoutLeaderboard4.setOnClickListener(this);
            bindingLeaderBoard.layoutLeaderboard5.setOnClickListener(this);

            currentLeaderBoardListView = bindingLeaderBoard.leaderboardList;
        }

        /**
         * A single handler for the share avatars, the leaderboard rows and the bottom-sheet icon;
         * it resolves the item and its view model at the moment of the click.
         */
        @Override
        public void onClick(View v) {
            DATA item = getItem(getAdapterPosition());
            FeedItemViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(item.getId()), FeedItemViewModel.class);

            // Leaderboard rows send whatever getSearchTerms returns on the bus, which is null
            // unless a subclass overrides it.
            switch (v.getId()) {
                case R.id.shareUsersImages:
                    showParticipantsDialog(item);
                    break;
                case R.id.layout_leaderboard_1:
                    rxBus.send(getSearchTerms(0));
                    break;
                case R.id.layout_leaderboard_2:
                    rxBus.send(getSearchTerms(1));
                    break;
                case R.id.layout_leaderboard_3:
                    rxBus.send(getSearchTerms(2));
                    break;
                case R.id.layout_leaderboard_4:
                    rxBus.send(getSearchTerms(3));
                    break;
                case R.id.layout_leaderboard_5:
                    rxBus.send(getSearchTerms(4));
                    break;
                case R.id.bottomSheetImage:
                    showBottomSheet(item, getAdapterPosition(), viewModel.getComments(), viewModel.hasMyCrew(), viewModel.isNearbyEnable());
                    break;
            }

        }


    }

    /**
     * No-op hooks that subclasses may override; updateCompleteModelsMap is called after each item
     * update in the chart steps.
     */
    public void showParticipantsDialog(DATA item) {
    }

    protected abstract void performDragToShare(String lenseFeedURI, int adapterPosition);

    protected abstract void launchDetail(DATA item, int adapterPosition);

    public void updateCompleteModelsMap(int position) {
    }

    public void updateChartTypeInMajel(int positionInAdapter, FeedItemViewModel viewModel) {

    }


    public LeaderboardModel.LeaderboardRow getSearchTerms(int index) {
        return null;
    }

    public void changeList(LeaderboardData.Interval weekly) {
    }

    /**
     * Bundles the item, its position, its cached comments and the view model flags into one object
     * and sends it on the bus for a bottom sheet to show.
     */
    private void showBottomSheet(DATA item, int adapterPosition, List<SmartFeedComment> comments, boolean hasMyCrew, boolean nearbyEnable) {

        BottomSheetData bottomSheetData = new BottomSheetData();
        bottomSheetData.setModel(item);
        bottomSheetData.setPosition(adapterPosition);
        bottomSheetData.setComments(comments);
        bottomSheetData.setHasCrew(hasMyCrew);
        bottomSheetData.setNearbyEnabled(nearbyEnable);

        // Only SmartFeedModel items have reminders; the count is set only when the array is not
        // null.
        if (item instanceof SmartFeedModel) {

            SmartFeedModel reminders = (SmartFeedModel) item;

            bottomSheetData.setBringbacks(reminders.getReminders());

            if (reminders.getReminders() != null) {
                bottomSheetData.setBringbackCount(reminders.getReminders().length);
            }
        }

        rxBus.send(bottomSheetData);
    }

    /**
     * Redraws a card as another chart type from data it already holds, showing a placeholder while
     * the view model builds the new chart.
     */
    public void onChangeChart(final int chartType, int positionInAdapter) {

        if (positionInAdapter == -1) {
            return;
        }

        LogUtil.d("Changing Chart...");
        DATA item = getItem(positionInAdapter);
        final FeedItemViewModel viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(item.getId()), FeedItemViewModel.class);

        String askChartType = NewFeedModelParser.mapChartTypeToAskChartTye(chartType);

        // The filtered model is preferred, so a filter applied earlier stays in effect after the
        // chart type changes.
        DataServiceModel dataServiceModelToUse = item.getFilteredDataServiceModel() != null ? item.getFilteredDataServiceModel() : item.getDataServiceModel();

        // Type 16 and cleared chart data make the posted redraw show the placeholder instead of
        // the old chart.
        item.setType(16);
        item.setChartDataModel(null);

        recyclerView.post(() -> {
            notifyItemChanged(positionInAdapter, CommonFeedAdapter.ACTION_UPDATE_CHART);
        });

        // The sort flag comes from the item's filter wrapper, as in the filter path.
        LiveData<FeedModel> newModelLiveData = viewModel.doChangeChart(askChartType, dataServiceModelToUse, SortDataUtils.shouldSortDataServiceModel(item.getFilterWrapper()));
        newModelLiveData.observe(fragment, newModel -> {
            newModelLiveData.removeObservers(fragment);
            // The position is looked up again because the list may have changed while the new
            // chart was built; a missing card drops the result.
            int position = getRealPosition(viewModel.getCardId());
            if (position == -1) {
                return;
            }
            updateItemAfterChangeChart(newModel, viewModel, position);
            updateCompleteModelsMap(position);
            updateChartTypeInMajel(position, viewModel);

            recyclerView.post(() -> {
                notifyItemChanged(position, CommonFeedAdapter.ACTION_UPDATE_CHART);
            });

        });
    }

    /**
     * Stores the rebuilt chart model in the item at the given position; called before the models
     * map update and before updateChartTypeInMajel.
     */
    protected abstract void updateItemAfterChangeChart(FeedModel newModel, FeedItemViewModel viewModel, int adapterPosition);
}
