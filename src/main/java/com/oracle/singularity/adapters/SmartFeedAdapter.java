/*
 * Binds a feed of SmartFeedModel cards for the common feed adapter: an optional leaderboard at
 * index 0, title separators, and chart rows. The adapter keeps one list of items and two lookup
 * maps keyed by card id: the current index of each card, and the full model of each card that has
 * chart data. updateList replaces the list and rebuilds both maps, and each insert, removal or
 * parse update rebuilds the index map so later lookups by id find the right row. Parser callbacks
 * write chart data into the item in place and, depending on the hosting fragment, push a copy to
 * the card's view model. Comments and chart-type updates are fetched through LiveData observers
 * that remove themselves after the first non-loading result.
 */
package com.oracle.singularity.adapters;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FeedItemLeaderboardBinding;
import com.oracle.singularity.databinding.FeedItemRowBinding;
import com.oracle.singularity.databinding.FeedItemTitleBinding;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.DragToShareBusObject;
import com.oracle.singularity.ui.detail.DetailFragmentBusObject;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.utils.CircularImage;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.viewmodels.FeedItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on positions in items, so every method that takes a position expects it to be valid for
 * the list as it is now; an out-of-range index throws from the list.
 */
public class SmartFeedAdapter extends CommonFeedAdapter<SmartFeedModel> {

    /**
     * Interval last passed to changeList with a non-null value, starting at WEEK;
     * setLeaderboardItem reapplies it when a fresh leaderboard replaces the old one.
     */
    LeaderboardData.Interval currentTab = LeaderboardData.Interval.WEEK;

    /**
     * Milliseconds, as AlphaAnimation.setDuration expects.
     */
    private static final int FADE_DURATION = 800;

    /**
     * Backing list; changeList, getSearchTerms and removeLeaderboard assume the leaderboard, when
     * present, sits at index 0. updateList stores the caller's list itself, so removals here also
     * change that list.
     */
    private List<SmartFeedModel> items = new ArrayList<>();
    /**
     * Card id to current index. It goes stale after any change to items unless
     * updatePositionRelationMap runs; with duplicate ids the later index wins.
     */
    private ArrayMap<String, Integer> positionRelationMap = new ArrayMap<>();
    /**
     * Card id to model, cleared only by updateList; removals leave their entries behind.
     */
    private ArrayMap<String, SmartFeedModel> completeModelsMap = new ArrayMap<>();

    private LoadProfilePictureTransaction loadProfilePictureTransaction;


    /**
     * Keeps the profile-picture loader for setSharedRow; everything else goes to the common
     * adapter.
     */
    SmartFeedAdapter(String userID, String authHash, String customerTenant, boolean isMC, CommonFragment fragment, RxBus rxBus, ViewModelProvider.Factory viewModelFactory, FragmentManager fragmentManager, SharedPreferencesUtils sharedPreferencesUtils, TableDataSQLHelper tableDataSQLHelper, LoadProfilePictureTransaction loadProfilePictureTransaction) {
        super(userID, authHash, customerTenant, isMC, fragment, rxBus, viewModelFactory, fragmentManager, sharedPreferencesUtils, tableDataSQLHelper);
        this.loadProfilePictureTransaction = loadProfilePictureTransaction;

    }

    @Override
    public void updateCompleteModelsMap(int position) {
        // Unlike the list overload, this stores the item without checking its card type or chart
        // data, replacing any earlier entry for the same id.
        SmartFeedModel complete = getItem(position);
        completeModelsMap.put(complete.getId(), complete);
    }

    /**
     * Only cards that are not the leaderboard and already hold chart data go into the map, so
     * getCompleteModel returns null for the rest.
     */
    private void updateCompleteModelsMap(List<SmartFeedModel> newList) {
        for (SmartFeedModel item : newList) {
            // card type 3 is the leaderboard
            if (item.getCardType() != 3 && item.getChartDataModel() != null) {
                completeModelsMap.put(item.getId(), item);
            }
        }
    }

    /**
     * Returns null for an id that was never stored.
     */
    public SmartFeedModel getCompleteModel(String id) {
        if (completeModelsMap == null) return null;
        if (completeModelsMap.containsKey(id)) {
            return completeModelsMap.get(id);
        } else {
            return null;
        }
    }

    @Override
    public SmartFeedModel getItem(int position) {
        // Reads the live list, so the result reflects any removals made since the last bind.
        return items.get(position);
    }

    //region "title and leaderboard"

    @Override
    public void initTitle(ViewHolder holder, int position) {
        // The visible text is the separator title, while the spoken description uses the sort
        // label followed by the model's title.
        SmartFeedModel model = items.get(position);
        FeedItemTitleBinding binding = (FeedItemTitleBinding) holder.binding;
        binding.titleText.setText(model.getSeparatorTitle());
        binding.titleText.setContentDescription(fragment.getString(R.string.content_description_day_by_day_sort) + " " + model.getTitle());
    }

    /**
     * Reaches into TabLayout's own view tree: child 0 is taken as the strip of tab views, and
     * every TextView inside each tab gets mixed case and the accent color.
     */
    private void setCustomTab(FeedItemLeaderboardBinding binding) {
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0; j < tabView.getChildCount(); j++) {
                View tabViewChild = tabView.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setAllCaps(false);
                    ((TextView) tabViewChild).setTextColor(fragment.getContext().getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    /**
     * Fades the view from fully transparent to opaque over FADE_DURATION.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    @Override
    public void initLeaderboard(ViewHolder holder) {
        // Does nothing unless index 0 holds a LeaderboardModel.
        if (items.get(0) instanceof LeaderboardModel) {

            final LeaderboardModel model = (LeaderboardModel) items.get(0);
            final FeedItemLeaderboardBinding binding = (FeedItemLeaderboardBinding) holder.binding;

            final int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent);
            final int circularImageSize = (int) fragment.getResources().getDimension(R.dimen.smart_feed_card_icon_size);

            // A recycled holder already has its three tabs, so tabs are added only when the count
            // differs from three; this keeps rebinding from stacking duplicate tabs.
            if (binding.tabLayout.getTabCount() != 3) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.leaderboard_by_week));
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.leaderboard_by_month));
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.leaderboard_history));
                setCustomTab(binding);
            }

            // Each bind adds a listener, so old ones are removed first; otherwise one tab change
            // would run changeList once per earlier bind.
            binding.tabLayout.clearOnTabSelectedListeners();
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab positions map to intervals in order: 0 week, 1 month, 2 all time.
                    switch (binding.tabLayout.getSelectedTabPosition()) {
                        case 0:
                            changeList(LeaderboardData.Interval.WEEK);
                            break;
                        case 1:
                            changeList(LeaderboardData.Interval.MONTH);
                            break;
                        case 2:
                            changeList(LeaderboardData.Interval.ALLTIME);
                            break;
                    }
                    if (currentLeaderBoardListView != null) {
                        setFadeAnimation(currentLeaderBoardListView);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // All five rows are hidden first, then one row is shown per entry; a list of three
            // entries shows rows 1 to 3, and entries past the fifth are ignored.
            resetRows(binding);

            if (model.getLeaderboardRowList() != null) {
                int listSize = model.getLeaderboardRowList().size();
                for (int i = 0; i < listSize; i++) {
                    LeaderboardModel.LeaderboardRow terms = model.getLeaderboardRowList().get(i);
                    // Uses the display name when it is non-null and non-empty, else the raw
                    // subject area.
                    String subject = terms.getSubjectAreaDisplayName() != null && !terms.getSubjectAreaDisplayName().isEmpty() ? terms.getSubjectAreaDisplayName() : terms.getSubjectArea();
                    switch (i) {
                        case 0:
                            setLeaderboardText(binding.layoutLeaderboard1, binding.leaderboardText1, binding.countText1, terms.getSearchTerms(), terms.getCount(), color, binding.circle1, circularImageSize, binding.subjectText1, subject);
                            break;
                        case 1:
                            setLeaderboardText(binding.layoutLeaderboard2, binding.leaderboardText2, binding.countText2, terms.getSearchTerms(), terms.getCount(), color, binding.circle2, circularImageSize, binding.subjectText2, subject);
                            break;
                        case 2:
                            setLeaderboardText(binding.layoutLeaderboard3, binding.leaderboardText3, binding.countText3, terms.getSearchTerms(), terms.getCount(), color, binding.circle3, circularImageSize, binding.subjectText3, subject);
                            break;
                        case 3:
                            setLeaderboardText(binding.layoutLeaderboard4, binding.leaderboardText4, binding.countText4, terms.getSearchTerms(), terms.getCount(), color, binding.circle4, circularImageSize, binding.subjectText4, subject);
                            break;
                        case 4:
                            setLeaderboardText(binding.layoutLeaderboard5, binding.leaderboardText5, binding.countText5, terms.getSearchTerms(), terms.getCount(), color, binding.circle5, circularImageSize, binding.subjectText5, subject);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fills one leaderboard row with its terms, subject and count, sets the circle bitmap in the
     * accent color, and makes the row visible again after resetRows hid it.
     */
    private void setLeaderboardText(View layout, TextView text, TextView countText, String termsText, int countValue, int color, ImageView circle, int circularImageSize, TextView subjectText, String subjectValue) {
        text.setText(termsText);
        subjectText.setText(subjectValue);
        countText.setText(String.valueOf(countValue));
        circle.setImageBitmap(CircularImage.getCircularImageNoImage(circularImageSize, color));
        layout.setVisibility(View.VISIBLE);
    }

    private void resetRows(FeedItemLeaderboardBinding binding) {
        binding.layoutLeaderboard1.setVisibility(View.GONE);
        binding.layoutLeaderboard2.setVisibility(View.GONE);
        binding.layoutLeaderboard3.setVisibility(View.GONE);
        binding.layoutLeaderboard4.setVisibility(View.GONE);
        binding.layoutLeaderboard5.setVisibility(View.GONE);
    }
    //endregion

    //region "feed common row"

    @Override
    void setSharedRow(FeedItemRowBinding binding, SmartFeedModel model) {
        // The sharing strip is shown only when the card has an owner and at least one shared user;
        // otherwise it is hidden so a recycled row does not keep old images.
        User sharedUser = model.getOwner();
        if (sharedUser != null && model.getSharedUsersCount() > 0) {
            binding.shareUsersImages.shareUsersImages.setVisibility(View.VISIBLE);


            // The picture is loaded only when the owner has an id; the label name falls back to
            // the user id when no preferred name is set.
            if (sharedUser.getId() != null) {

                String participantName = sharedUser.getPreferredName() == null ? sharedUser.getUserId() : sharedUser.getPreferredName();
                loadProfilePictureTransaction.setUserProfileImage(fragment.requireContext(), binding.shareUsersImages.userProfilePictureImageView, binding.shareUsersImages.userProfilePictureLabel, sharedUser.getId(), participantName, authHash, sharedUser.getModifiedTime());

            }
            int userCount = model.getSharedUsersCount();
            // Counts up to nine show as "+n" and larger counts are capped: 4 gives "+4", 12 gives
            // "9+".
            String countText = userCount <= 9 ? ("+" + userCount) : "9+";
            binding.shareUsersImages.sharedUsersCountTextView.setText(countText);

            final int circularImageSize = (int) fragment.getResources().getDimension(R.dimen.smart_feed_card_icon_size);
            final int circularImageColor = ContextCompat.getColor(fragment.requireContext(), R.color.circular_background_image);
            binding.shareUsersImages.sharedUsersCountImageView.setImageBitmap(CircularImage.getCircularImageNoImage(circularImageSize, circularImageColor));
        } else {
            binding.shareUsersImages.shareUsersImages.setVisibility(View.GONE);
        }
    }

    @Override
    String getReportTitle(SmartFeedModel sfm) {
        // An empty title when the card has no search results.
        return sfm.getSearchResults() == null ? "" : sfm.getSearchResults().getReportTitle();
    }

    @Override
    void setReportTitleContentDescription(FeedItemRowBinding binding, SmartFeedModel item, String title) {
        // Cards with an owner get the shared-card description; cards without one get the plain
        // card description.
        String contentDescription = item.getOwner() == null ? String.format(fragment.getString(R.string.content_description_card), title) : String.format(fragment.getString(R.string.content_description_shared_card), title);
        binding.titleText.setContentDescription(contentDescription);
    }
    //endregion

    //region "For Parser usage"

    @Override
    protected void getComments(SmartFeedModel modelJustParsed, FeedItemViewModel viewModel) {
        // The comments are reset to an empty list first, so a row bound before the fetch returns
        // shows none.
        viewModel.setComments(new ArrayList<>());
        // Only cards shared with someone fetch comments; cards with no shared users are logged as
        // recommended and skipped.
        if (modelJustParsed.getSharedUsersCount() > 0) {
            LogUtil.d("Getting Comments SF: " + modelJustParsed.getId());
            LiveData commentsLiveData = viewModel.getCommentsList(modelJustParsed);
            commentsLiveData.observe(fragment, (Observer<Resource>) listResource -> {
                if (listResource != null && listResource.status != Status.LOADING) {
                    // Observing ends at the first result that is not loading, so each call handles
                    // exactly one response.
                    commentsLiveData.removeObservers(fragment);

                    // The row's index is looked up again by card id when the response arrives,
                    // since the list may have changed while waiting; -1 means the card is gone and
                    // the result is dropped.
                    int updatePosition = getRealPosition(viewModel.getCardId());
                    if (updatePosition > -1) {
                        switch (listResource.code) {
                            case 200:
                                LogUtil.d("Result Comments SF: " + viewModel.getCardId());
                                LogUtil.d("Result Comments SF: 200");
                                int commentCount = listResource.data == null ? 0 : ((List) listResource.data).size();
                                LogUtil.d("Result Comments count: " + commentCount);

                                if (listResource.data != null) {
                                    // A 200 with data stores the comments and rebinds the row with
                                    // the "ACTION_UPDATE_COMMENTS" payload; a 500 or any other
                                    // code is only logged or ignored.
                                    viewModel.setComments((List) listResource.data);
                                    notifyItemChanged(updatePosition, "ACTION_UPDATE_COMMENTS");
                                }
                                break;
                            case 500:
                                LogUtil.d("Result Comments SF: " + viewModel.getCardId());
                                LogUtil.d("Result Comments SF: 500");
                                break;
                        }
                    } else {
                        LogUtil.d("Result Comments SF: " + viewModel.getCardId());
                        LogUtil.d("Result Comments SF: Did not found in adapter list.");
                    }
                }
            });
        } else {
            LogUtil.d("Not asking for Comments, this is a recommended card: " + modelJustParsed.getId());
        }
    }

    @Override
    protected void updateItem(FeedModel newModel, FeedItemViewModel viewModel, int position) {
        // Clears any filtered data before copying the fresh chart, labels, type, project config,
        // data service model and hash into the item in place.
        items.get(position).setFilteredDataServiceModel(null);
        items.get(position).setChartDataModel(newModel.getChartDataModel());
        items.get(position).setLabels(newModel.getLabels());
        items.get(position).setToolTipsLabels(newModel.getToolTipsLabels());

        items.get(position).setType(newModel.getType());
        items.get(position).setVaProjectConfig(newModel.getVaProjectConfig());
        items.get(position).setDataServiceModel(newModel.getDataServiceModel());
        items.get(position).setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(newModel.getType()));
        items.get(position).setDataServiceModelHash(newModel.getDataServiceModelHash());

        // Resets the animated flag so the refreshed chart counts as not yet animated.
        viewModel.setChartAlreadyAnimated(false);
        // type 17 marks a card whose data failed to load
        if (newModel.getType() != 17) {
            if (fragment instanceof MyChartsFragment) {
                SmartFeedMyFeedModel smartFeedMyFeedModel = new SmartFeedMyFeedModel();
                smartFeedMyFeedModel.copy(items.get(position));
                viewModel.updateSmartFeedMyFeedItem(smartFeedMyFeedModel);
            }
            if (fragment instanceof SmartFeedFragment) {
                SmartFeedSharedModel sharedFeedModel = new SmartFeedSharedModel();
                sharedFeedModel.copy(items.get(position));
                viewModel.updateSmartFeedSharedItem(sharedFeedModel);
            }
            updatePositionRelationMap();
        }
    }

    @Override
    protected void updateItemOnFailed(int position) {
        // The other updaters check this type and skip pushing a copy to the view model.
        items.get(position).setType(17);
    }

    @Override
    protected void updateItemAfterChangeChart(FeedModel model, FeedItemViewModel viewModel, int position) {
        // Updates only type, chart, labels, tooltips and chart type; the data service model and
        // filtered data are kept. Unlike updateItem, the index map is rebuilt even for type 17.
        items.get(position).setType(model.getType());
        items.get(position).setChartDataModel(model.getChartDataModel());
        items.get(position).setLabels(model.getLabels());
        items.get(position).setToolTipsLabels(model.getToolTipsLabels());
        items.get(position).setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));

        viewModel.setChartAlreadyAnimated(false);
        if (model.getType() != 17) {

            if (fragment instanceof MyChartsFragment) {
                SmartFeedMyFeedModel smartFeedMyFeedModel = new SmartFeedMyFeedModel();
                smartFeedMyFeedModel.copy(items.get(position));
                viewModel.updateSmartFeedMyFeedItem(smartFeedMyFeedModel);
            }
            if (fragment instanceof SmartFeedFragment) {
                SmartFeedSharedModel sharedFeedModel = new SmartFeedSharedModel();
                sharedFeedModel.copy(items.get(position));
                viewModel.updateSmartFeedSharedItem(sharedFeedModel);
            }
        }
        updatePositionRelationMap();
    }

    @Override
    protected void updateItemAfterParsing(FeedModel model, FeedItemViewModel viewModel, int realPosition) {
        // Same fields as after a chart change, but no copy goes to the view model.
        items.get(realPosition).setType(model.getType());
        items.get(realPosition).setChartDataModel(model.getChartDataModel());
        items.get(realPosition).setLabels(model.getLabels());
        items.get(realPosition).setToolTipsLabels(model.getToolTipsLabels());
        items.get(realPosition).setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));

        viewModel.setChartAlreadyAnimated(false);
        updatePositionRelationMap();
    }
    //endregion

    //region "getters, setters, updaters and modifiers for the adapter"

    @Override
    public int getRealPosition(String cardId) {
        // Returns -1 when the id is not in the index map; callers treat any value above -1 as a
        // valid row.
        return positionRelationMap.get(cardId) != null ? positionRelationMap.get(cardId) : -1;
    }

    @Override
    public void launchDetail(SmartFeedModel item, int position) {
        // Posts the card and its position on rxBus; the adapter opens no screen itself.
        DetailFragmentBusObject detailFragmentBusObject = new DetailFragmentBusObject(item, position);
        rxBus.send(detailFragmentBusObject);
    }

    @Override
    protected void performDragToShare(String cardId, int originalPosition) {
        // Posts the card id and its position on rxBus; the adapter does no sharing itself.
        DragToShareBusObject dragToShareBusObject = new DragToShareBusObject(cardId, originalPosition);
        rxBus.send(dragToShareBusObject);
    }

    @Override
    protected void updateItemToGetFilterTableData(int index) {
        // Flags the card as changed and drops its chart, so the card holds no chart data until one
        // is set again.
        SmartFeedModel model = items.get(index);
        model.setDidSomethingChange(true);
        model.setChartDataModel(null);
    }

    @Override
    protected void updateFilteredDataServiceModel(FeedModel model, DataServiceModel filterTableDataServiceModel, int position) {
        // Writes the chart fields and the filtered data model only; the view model and the index
        // map are left as they are.
        items.get(position).setType(model.getType());
        items.get(position).setChartDataModel(model.getChartDataModel());
        items.get(position).setLabels(model.getLabels());
        items.get(position).setToolTipsLabels(model.getToolTipsLabels());
        items.get(position).setFilteredDataServiceModel(filterTableDataServiceModel);
    }

    @Override
    public void updateChartTypeInMajel(int position, FeedItemViewModel vm) {
        LogUtil.d("Updating Majel for Change Chart...");

        // Chooses the report-definition update by host: my-feed for MyChartsFragment, shared-feed
        // for SmartFeedFragment; any other host sends nothing. The observer removes itself at the
        // first non-loading result, which is only logged.
        SmartFeedModel feedModel = items.get(position);
        if (fragment instanceof MyChartsFragment) {
            LiveData featureCreationResponseLiveData = vm.updateMyFeedReportDefinition(feedModel);
            featureCreationResponseLiveData.observe(fragment, (Observer<Resource>) resource -> {
                if (resource != null && resource.status != Status.LOADING) {
                    featureCreationResponseLiveData.removeObservers(fragment);
                    LogUtil.d("Updating Majel for Change Chart: " + resource.code);
                }
            });
        } else if (fragment instanceof SmartFeedFragment) {
            LiveData featureCreationResponseLiveData = vm.updateSharedFeedReportDefinition(feedModel);
            featureCreationResponseLiveData.observe(fragment, (Observer<Resource>) resource -> {
                if (resource != null && resource.status != Status.LOADING) {
                    featureCreationResponseLiveData.removeObservers(fragment);
                    LogUtil.d("Updating Majel for Change Chart: " + resource.code);
                }
            });
        }
    }

    @Override
    public void showParticipantsDialog(SmartFeedModel sfm) {
        // The cast needs getSharedUsers to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<User> sharedUsers = (ArrayList<User>) sfm.getSharedUsers();

        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("PARTICIPANTS_USERS", sharedUsers);
        arguments.putParcelable("PARTICIPANTS_OWNER_TAG", sfm.getOwner());
        // The dialog opens read-only, and the fragment is set as its target with request code 0.
        arguments.putBoolean("PARTICIPANTS_EDIT_PARTICIPANTS", false);
        arguments.putString("USER_ID_TAG", userID);
        arguments.putString("AUTH_HASH_TAG", authHash);

        final ParticipantsDialogFragment dialog = new ParticipantsDialogFragment();
        dialog.setArguments(arguments);
        dialog.setTargetFragment(fragment, 0);
        dialog.show(fragmentManager, "PARTICIPANTS_USERS_TAG");
    }

    /**
     * Rebuilds both maps but makes no notify call; the caller must refresh the view.
     */
    public void updateList(List<SmartFeedModel> newList) {
        this.items = newList;

        this.completeModelsMap.clear();
        updateCompleteModelsMap(newList);

        updatePositionRelationMap();
    }

    private void updatePositionRelationMap() {
        // Walks the whole list on each call; for each index i it maps that card's id to i.
        positionRelationMap.clear();

        int listSize = items.size();
        for (int i = 0; i < listSize; i++) {
            SmartFeedModel current = items.get(i);
            positionRelationMap.put(current.getId(), i);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The card type doubles as the view type: 0 title, 2 row, 3 leaderboard.
        return items.get(position).getCardType();
    }

    public void removeItem(int position) {
        // The item is read before removeTitle runs, since removing a title above it shifts it down
        // one. With a title at 4, the item at 5 and a title at 6, the title goes, the item moves
        // to 4, and indexOf gives 4 to notify.
        SmartFeedModel itemToRemove = items.get(position);
        removeTitle(position);
        int currentPosition = items.indexOf(itemToRemove);
        items.remove(itemToRemove);
        notifyItemRemoved(currentPosition);
        updatePositionRelationMap();
    }

    public void removeLeaderboard() {
        // Removes index 0 without checking its type, so it must only run while the leaderboard is
        // first.
        int position = 0;
        SmartFeedModel itemToRemove = items.get(position);
        items.remove(itemToRemove);
        notifyItemRemoved(position);
        updatePositionRelationMap();
    }

    public void removeRecommended() {
        // If there is a recommended title before the recommended card, it has to be removed as well.
        List<SmartFeedModel> toBeRemoved = new ArrayList<>();
        int positionToStartDeletingFrom = -1;
        int childCount = 0;
        // Collects the recommended title and every DefaultSmartFeedModel card; the scan stops at
        // the first null item.
        for (int i = 0; i < getItems().size(); i++) {
            SmartFeedModel item = getItem(i);
            if (item == null) {
                break;
            }
            // card type 0 is a title separator
            if (item.getCardType() == 0
                    && item.getSeparatorTitle().equals(fragment.getString(R.string.smart_feed_title_recommended))) {
                positionToStartDeletingFrom = i;
                toBeRemoved.add(item);
                childCount++;
            } else if (getItem(i) instanceof DefaultSmartFeedModel) {
                toBeRemoved.add(item);
                childCount++;
            }
        }
        // Without the recommended title nothing is removed, not even default cards.
        if (positionToStartDeletingFrom == -1) {
            return;
        }

        items.removeAll(toBeRemoved);
        updatePositionRelationMap();
        // Reported as one range from the title's index, which matches the view only when the
        // collected cards follow the title contiguously.
        notifyItemRangeRemoved(positionToStartDeletingFrom, childCount);
    }

    /**
     * For the removeItem method, when an item is deleted it checks if there is a title before it, and delete it too
     *
     * @param deletedItemPosition position of the deleted item
     */
    private void removeTitle(int deletedItemPosition) {
        // Needs deletedItemPosition to be at least 1 and must run before the item is removed. The
        // title above is dropped when the item is last, or when the next item is also a title, so
        // no title is left heading an empty section.
        int nextPositionInList = deletedItemPosition + 1;
        if (nextPositionInList == items.size()) {
            if (items.get(deletedItemPosition - 1).getCardType() == 0) {
                items.remove(deletedItemPosition - 1);
                notifyItemRemoved(deletedItemPosition - 1);
            }
        } else {
            if (items.get(nextPositionInList).getCardType() == 0 && items.get(deletedItemPosition - 1).getCardType() == 0) {
                items.remove(deletedItemPosition - 1);
                notifyItemRemoved(deletedItemPosition - 1);
            }
        }
    }

    public List<SmartFeedModel> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    public void resetComments() {
        // Only feed rows have comment state. Each row's view model is fetched from the fragment's
        // store under the card id, so this reaches the same instance the row uses, or creates one
        // if none exists.
        for (SmartFeedModel item : items) {
            // card type 2 is a feed row
            if (item.getCardType() == 2) {
                FeedItemViewModel vm = ViewModelProviders.of(fragment, viewModelFactory).get(String.valueOf(item.getId()), FeedItemViewModel.class);
                vm.setComments(null);
                vm.resetLiveDataVariables();
            }
        }
    }

    @Override
    public boolean sectionNeedsSilentCall() {
        // Always true for this adapter.
        return true;
    }

    @Override
    public String getFeedId(SmartFeedModel item) {
        return item.getFeedId();
    }

    @Override
    public String getGroupId(SmartFeedModel item) {
        return item.getGroupId();
    }

    public void setLeaderboardItem(LeaderboardModel item) {
        // When the first item is already a leaderboard, it is replaced and changeList applies the
        // current tab's rows to the new model; otherwise the new model is inserted at 0, shifting
        // every index, which is why the index map is rebuilt.
        if (items.size() > 0 && items.get(0).getCardType() == 3) {
            items.remove(0);
            items.add(0, item);
            updatePositionRelationMap();
            notifyItemChanged(0);
            // recall changeList, to set the leaderboardRowList to the one corresponding with the current tab
            changeList(currentTab);
        } else {
            items.add(0, item);
            updatePositionRelationMap();
            notifyItemInserted(0);
        }
    }

    @Override
    public LeaderboardModel.LeaderboardRow getSearchTerms(int position) {
        // Reads the row list changeList last set, so the position refers to the rows of the
        // selected interval.
        return ((LeaderboardModel) items.get(0)).getLeaderboardRowList().get(position);
    }

    @Override
    public void changeList(LeaderboardData.Interval tab) {
        LeaderboardModel leaderboardModel = (LeaderboardModel) items.get(0);
        // A null interval sets the week rows and returns without updating currentTab or notifying.
        if (tab == null) {
            leaderboardModel.setLeaderboardRowList(leaderboardModel.getLeaderboardRowWeekList());
            return;
        }

        currentTab = tab;
        switch (tab) {
            case WEEK:
                // An empty list for the chosen interval leaves the previous rows in place, though
                // currentTab still moves to that interval.
                if (leaderboardModel.getLeaderboardRowWeekList().size() > 0) {
                    leaderboardModel.setLeaderboardRowList(leaderboardModel.getLeaderboardRowWeekList());
                }
                break;
            case ALLTIME:
                if (leaderboardModel.getLeaderboardRowAllTimeList().size() > 0) {
                    leaderboardModel.setLeaderboardRowList(leaderboardModel.getLeaderboardRowAllTimeList());
                }
                break;
            case MONTH:
                if (leaderboardModel.getLeaderboardRowMonthList().size() > 0) {
                    leaderboardModel.setLeaderboardRowList(leaderboardModel.getLeaderboardRowMonthList());
                }
                break;
            default:
                if (leaderboardModel.getLeaderboardRowAllTimeList().size() > 0) {
                    leaderboardModel.setLeaderboardRowList(leaderboardModel.getLeaderboardRowWeekList());
                }
                break;
        }
        // Stores the same model back and rebinds the leaderboard so the new rows show.
        items.set(0, leaderboardModel);
        notifyItemChanged(0);
    }

    public void updateItemDataFromDetailResult(SmartFeedModel modelJustParsed) {
        // Copies the detail screen's chart, filter and data fields into every item with the same
        // id. It makes no notify call and does not update the maps, and each item must have a
        // non-null id.
        if (items.size() > 0) {
            for (SmartFeedModel model : items) {
                if (model.getId().equals(modelJustParsed.getId())) {
                    model.setType(modelJustParsed.getType());

                    model.setAskChartType(modelJustParsed.getAskChartType());
                    model.setFilterWrapper(modelJustParsed.getFilterWrapper());

                    model.setDataServiceModel(modelJustParsed.getDataServiceModel());
                    model.setFilteredDataServiceModel(modelJustParsed.getFilteredDataServiceModel());
                    model.setChartDataModel(modelJustParsed.getChartDataModel());

                    model.setLabels(modelJustParsed.getLabels());
                    model.setToolTipsLabels(modelJustParsed.getToolTipsLabels());

                }
            }
        }
    }

    public boolean isRecommendedCard(int clickedPosition) {
        // A card with no shared users counts as recommended, the same test getComments uses to
        // skip fetching.
        return items.get(clickedPosition).getSharedUsersCount() <= 0;
    }
    //endregion
}
