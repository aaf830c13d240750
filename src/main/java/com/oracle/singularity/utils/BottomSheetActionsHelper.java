/*
 * Carries out the action picked in a feed card's bottom sheet: add to smart feed, comments, share
 * to crew, share to users, reminders or add to recommended, chosen by action id. Most actions call
 * a MainActivityViewModel method that returns LiveData. They observe it with the fragment as
 * lifecycle owner and detach after the first non-null, non-LOADING result, so each callback runs
 * once. Outcomes go out on the RxBus as action strings or bus objects. doAction stores the
 * fragment, view model and bus in fields that the private helpers and their later callbacks read,
 * so it must be their entry point.
 */
package com.oracle.singularity.utils;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SmartFeedModelConverters;
import com.oracle.singularity.R;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.ui.comments.CommentsFragmentBusObject;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.main.MainActivityViewModel;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.ui.shareToUser.ShareToUserBusObject;

import java.util.List;

public class BottomSheetActionsHelper {

    /**
     * Set on every doAction call and read again inside the asynchronous observers, so a later
     * doAction call changes the fragment that still-pending callbacks use.
     */
    private CommonFragment fragment;
    private MainActivityViewModel viewModel;
    private RxBus rxBus;

    /**
     * Handled ids are 0 add to smart feed, 2 comments, 3 share to crew, 4 share to users, 6
     * reminders and 8 add to recommended; any other id does nothing. The fields are assigned
     * before the switch because every handler reads them.
     */
    public void doAction(CommonFragment fragment, int actionID, BottomSheetData bottomSheetData, MainActivityViewModel viewModel, RxBus rxBus) {
        this.fragment = fragment;
        this.rxBus = rxBus;
        this.viewModel = viewModel;

        FeedModel model = bottomSheetData.getModel();
        switch (actionID) {
            case 0:
                onAdd2Feed(model);
                break;
            case 2:
                openComments(model, bottomSheetData.getComments(), bottomSheetData.getPosition());
                break;
            case 3:
                onShare2Crew(model);
                break;
            case 4:
                onShare2Users(model, bottomSheetData.getCurrentFragment());
                break;
            case 6:
                // The logged user's id reaches the reminder dialog as USER_ID_TAG.
                openRemindersDialog(model, bottomSheetData.getCurrentFragment(), viewModel.getLoggedUserModel().getId());
                break;
            case 8:
                // Action 8 requires the card to be a SearchFeedModel, since the model is cast
                // before the call.
                onAdd2Recommended((SearchFeedModel) model);
                break;
        }
    }

    /**
     * Callable without doAction; it sets only rxBus, so the other fields keep whatever an earlier
     * doAction left. A card with at least one shared user opens comments by feed id, group id,
     * owner and shared users. Otherwise the card id and an Entry built from the model are sent.
     */
    public void openComments(SmartFeedModel model, int position, RxBus rxBus) {
        this.rxBus = rxBus;
        Entry entry = new Entry(model);
        LogUtil.d("Info comment entry notification = " + entry.toString());
        if (model.getSharedUsers().size() > 0)
            rxBus.send(new CommentsFragmentBusObject(model.getFeedId(), model.getGroupId(), model.getOwner(),
                    model.getSharedUsers(), position, model.getId(), model.getComments(), model.getSearchResults().getReportTitle()));
        else
            rxBus.send(new CommentsFragmentBusObject(model.getId(), entry, position, model.getId(),
                    model.getComments(), model.getSearchResults().getReportTitle()));
    }

    /**
     * Sends the search result to the recommended list, then checks whether the resulting smart
     * feed already exists locally. The lookup key joins group id and feed id with an underscore,
     * e.g. group "12" and feed "34" give "12_34". A non-200 code sends
     * ACTION_ADD_TO_RECOMMENDED_FAILURE. On 200 the bus gets ACTION_SMART_FEED_ALREADY_EXIST or
     * ACTION_ADD_TO_RECOMMENDED_SUCCESS.
     */
    private void onAdd2Recommended(SearchFeedModel model) {
        LiveData<Resource<Entry>> success = viewModel.sendRecommendationFeed(model);
        success.observe(fragment, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                success.removeObservers(fragment);
                if (resource.code == 200) {
                    LogUtil.d("Added to Recommended Success");
                    DefaultSmartFeedModel smartFeedModel = SmartFeedModelConverters
                            .createDefaultSmartFeedModelFromEntry(resource.data);
                    String feedID = smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId();
                    smartFeedModel.setId(feedID);
                    LiveData<Boolean> isExist = viewModel.isSmartFeedExist(feedID);
                    isExist.observe(fragment, result -> {
                        isExist.removeObservers(fragment);
                        if (result) {
                            rxBus.send("ACTION_SMART_FEED_ALREADY_EXIST");
                        } else {
                            // Success is announced only while both fragment and bus are still set.
                            if (fragment != null && rxBus != null)
                                updateSmartFeedList("ACTION_ADD_TO_RECOMMENDED_SUCCESS");
                        }
                    });
                } else {
                    LogUtil.d("Added to Recommended Failed");
                    rxBus.send("ACTION_ADD_TO_RECOMMENDED_FAILURE");
                }
            }
        });
    }

    /**
     * Posts the card as a new smart feed entry, then on a 200 response checks for a local
     * duplicate with the same groupId_feedId key as onAdd2Recommended. A new feed is saved to the
     * database first. Only after the save completes does the code copy the card's chart data,
     * labels, filters and chart type onto the saved model, update the stored item and refresh the
     * report definition.
     */
    private void onAdd2Feed(FeedModel model) {
        Entry entry = new Entry(model);
        LiveData<Resource<EntryWithGroupData>> success = viewModel.sendToSmartFeed(entry);
        success.observe(fragment, response -> {
            if (response != null && response.status != Status.LOADING) {
                success.removeObservers(fragment);
                if (response.code == 200) {
                    LogUtil.d("Added to SF Success");
                    EntryWithGroupData data = response.data;
                    SmartFeedModel smartFeedModel = SmartFeedModelConverters.getSmartFeedModelFromEntryGroup(data);
                    String feedID = smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId();
                    smartFeedModel.setId(feedID);
                    LiveData<Boolean> isExist = viewModel.isSmartFeedExist(feedID);
                    isExist.observe(fragment, result -> {
                        isExist.removeObservers(fragment);
                        if (result) {
                            rxBus.send("ACTION_SMART_FEED_ALREADY_EXIST");
                        } else {
                            SmartFeedMyFeedModel myFeedModel = new SmartFeedMyFeedModel();
                            myFeedModel.copy(smartFeedModel);
                            LiveData<Void> isSaved = viewModel.saveSmartFeedInDB(myFeedModel, model.getId(), model.getType());
                            isSaved.observe(fragment, result1 -> {
                                isSaved.removeObservers(fragment);
                                // These values come from the card the user acted on rather than
                                // from the server response.
                                myFeedModel.setVaProjectConfig(model.getVaProjectConfig());
                                myFeedModel.setTableChartMetadata(model.getTableChartMetadata());
                                myFeedModel.setDataServiceModel(model.getDataServiceModel());
                                myFeedModel.setChartDataModel(model.getChartDataModel());
                                myFeedModel.setLabels(model.getLabels());
                                myFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
                                myFeedModel.setFilterWrapper(model.getFilterWrapper());

                                viewModel.updateSmartFeedItem(myFeedModel);
                                updateMyFeedReportDefinition(myFeedModel);
                                if (fragment != null && rxBus != null)
                                    updateSmartFeedList("ACTION_ADD_TO_SF_SUCCESS");
                            });
                        }
                    });
                } else if (response.code != 200) {
                    // Any final code other than 200 reports ACTION_ADD_TO_SF_FAILURE.
                    LogUtil.d("Added to SF Failed");
                    updateSmartFeedList("ACTION_ADD_TO_SF_FAILURE");
                }
            }
        });
    }

    /**
     * Asks the view model to update the stored report definition of the new feed; the observer
     * only logs the final code and then detaches.
     */
    private void updateMyFeedReportDefinition(SmartFeedMyFeedModel myFeedModel) {
        LogUtil.d("Updating Report Definition....");
        LiveData<Resource<SmartFeedMyFeedModel>> updated = viewModel.updateMyFeedReportDefinition(myFeedModel);
        // We ignore result since we already return success before the update is done
        updated.observe(fragment, result -> {
            if(result != null && result.status != Status.LOADING) {
                updated.removeObservers(fragment);
                LogUtil.d("Updating Report Definition: " + result.code);
            }
        });
    }

    /**
     * Sends the action string on the bus through the rxBus field, so doAction or openComments must
     * have set it first.
     */
    private void updateSmartFeedList(String action) {
        rxBus.send(action);
    }

    /**
     * A search result's comments are keyed by its id plus an Entry built from it. A smart feed's
     * comments are keyed by feed id, group id, owner and shared users. Both branches pass the
     * comment list from the bottom sheet data and the report title. A model of neither type sends
     * nothing.
     */
    private void openComments(FeedModel model, List<SmartFeedComment> commentList, int position) {
        if (model instanceof SearchFeedModel) {
            SearchFeedModel searchModel = (SearchFeedModel) model;
            Entry entry = new Entry(searchModel);
            rxBus.send(new CommentsFragmentBusObject(searchModel.getId(), entry, position,
                    searchModel.getId(), commentList, searchModel.getSearchResults().getReportTitle()));
        } else if (model instanceof SmartFeedModel) {
            SmartFeedModel feedModel = (SmartFeedModel) model;
            LogUtil.d("Info feedmodel bottomsheet = " + feedModel.toString());
            LogUtil.d("Info entry bottomsheet = " + commentList.size());
            rxBus.send(new CommentsFragmentBusObject(feedModel.getFeedId(), feedModel.getGroupId(),
                    feedModel.getOwner(), feedModel.getSharedUsers(), position, model.getId(), commentList, model.getSearchResults().getReportTitle()));
        }
    }

    /**
     * Shares the card to the crew. On 200 the returned model takes the card's data service, chart
     * data, project config, table metadata and original card type. It is then copied into a
     * SmartFeedSharedModel whose report definition is updated, and ACTION_SHARE_TO_CREW_SUCCESS
     * waits for that update to leave LOADING. Code 500 sends ACTION_SHARE_TO_CREW_FAILURE; any
     * other final code sends nothing.
     */
    private void onShare2Crew(FeedModel model) {
        LiveData<Resource<SmartFeedSharedModel>> success = viewModel.shareToCrew(model);
        success.observe(fragment, response -> {
            if (response != null && response.status != Status.LOADING) {
                success.removeObservers(fragment);
                switch (response.code) {
                    case 200:
                        LogUtil.d("Shared to Crew Success");
                        SmartFeedModel smartFeedModel = response.data;
                        smartFeedModel.setDataServiceModel(model.getDataServiceModel());
                        smartFeedModel.setChartDataModel(model.getChartDataModel());
                        smartFeedModel.setVaProjectConfig(model.getVaProjectConfig());
                        smartFeedModel.setTableChartMetadata(model.getTableChartMetadata());
                        smartFeedModel.setOriginalCardType(model.getOriginalCardType());

                        LogUtil.d("Updating Report Definition for My Crew....");

                        SmartFeedSharedModel sharedFeedModel = new SmartFeedSharedModel();
                        sharedFeedModel.copy(smartFeedModel);
                        LiveData<Resource<SmartFeedSharedModel>> updated = viewModel.updateSharedFeedReportDefinition(sharedFeedModel);

                        // The update result is only logged; success is reported either way
                        updated.observe(fragment, result -> {
                            if(result != null && result.status != Status.LOADING) {
                                updated.removeObservers(fragment);
                                LogUtil.d("Updating Report Definition for My Crew: " + result.code);
                                updateSmartFeedList("ACTION_SHARE_TO_CREW_SUCCESS");
                            }
                        });

                        break;

                    case 500:
                        LogUtil.d("Shared to Crew Failure");
                        updateSmartFeedList("ACTION_SHARE_TO_CREW_FAILURE");
                        break;
                }
            }
        });
    }

    /**
     * Does nothing unless both fragment and bus are set. The bus object carries an Entry and a
     * ReportDefinition built from the card, the search id from getSearchId and the card's current
     * chart type.
     */
    private void onShare2Users(FeedModel model, int currentFragment) {
        if (fragment != null && rxBus != null) {
            ShareToUserBusObject shareToUserBusObject = new ShareToUserBusObject();
            shareToUserBusObject.setMajelEntry(new Entry(model));
            shareToUserBusObject.setTableMetadataReportDefinition(new ReportDefinition(model));
            shareToUserBusObject.setSearchID(getSearchId(model, currentFragment));
            shareToUserBusObject.setCurrentChartType(model.getType());

            rxBus.send(shareToUserBusObject);
        }
    }

    /**
     * Returns null for every screen but 4, e.g. a card from screen 3 gets no search id while one
     * from screen 4 passes its own id.
     */
    private String getSearchId(FeedModel model, int currentFragment) {
        String searchId = null;
        // Only models opened from the search screen carry a search id
        if (currentFragment == 4) {
            searchId = model.getId();
        }
        return searchId;
    }

    /**
     * Fills the dialog arguments according to the source screen. Screens 3 and 13 pass group and
     * feed ids, with origin SF_ORIGIN_TAG or MY_FEED_ORIGIN_TAG. Screen 4 passes a parcelable
     * Entry and the search id with SEARCH_ORIGIN_TAG. Those branches cast the model, so the card
     * type must match the screen. Other screens add no ids, but the origin and user id are always
     * put.
     */
    private void openRemindersDialog(FeedModel model, int currentFragment, String userId) {
        Bundle reminderArgumetns = new Bundle();
        String reminderOrigin = "";

        if (currentFragment == 3) {
            SmartFeedModel smartFeedModel = (SmartFeedModel) model;
            reminderArgumetns.putString("REMINDER_GROUP_ID_TAG", smartFeedModel.getGroupId());
            reminderArgumetns.putString("REMINDER_FEED_ID_TAG", smartFeedModel.getFeedId());
            reminderOrigin = "SF_ORIGIN_TAG";

        } else if (currentFragment == 4) {
            Entry entry = new Entry(model);
            reminderArgumetns.putParcelable("REMINDER_MAJEL_ENTRY_TAG", entry);
            SearchFeedModel searchFeedModel = (SearchFeedModel) model;
            reminderArgumetns.putString("REMINDER_SEARCH_ID_TAG", searchFeedModel.getId());
            reminderOrigin = "SEARCH_ORIGIN_TAG";

        } else if (currentFragment == 13) {
            SmartFeedModel smartFeedModel = (SmartFeedModel) model;
            reminderArgumetns.putString("REMINDER_GROUP_ID_TAG", smartFeedModel.getGroupId());
            reminderArgumetns.putString("REMINDER_FEED_ID_TAG", smartFeedModel.getFeedId());
            reminderOrigin = "MY_FEED_ORIGIN_TAG";
        }

        reminderArgumetns.putString("REMINDER_ORIGIN_TAG", reminderOrigin);
        reminderArgumetns.putString("USER_ID_TAG", userId);

        ReminderDialogFragmentK reminderDialogFragment = new ReminderDialogFragmentK();
        reminderDialogFragment.setArguments(reminderArgumetns);
        // Setting the calling fragment as target with request code 1 lets the dialog return its
        // result to that fragment.
        reminderDialogFragment.setTargetFragment(fragment, 1);
        reminderDialogFragment.setFeedModel(model);

        // Shown through the fragment's own FragmentManager, tagged with the reminder_dialog string
        // resource.
        reminderDialogFragment.show(fragment.getFragmentManager(), fragment.getString(R.string.reminder_dialog));
    }
}
