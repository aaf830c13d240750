/*
 * Base fragment for feed screens that show cards in a grid RecyclerView, with swipe-to-refresh,
 * optional swipe-to-dismiss and voice recognition. onViewCreated first restores the saved list
 * position into the view model. It then builds the voice manager, the list, the refresh layout and
 * the reminder receivers, in that order. Subclasses supply the list, adapter, refresh layout,
 * decoration and card queries through abstract methods. While the fragment is resumed, a date or
 * geofence broadcast makes it look up the reminded card on the disk executor, stamp and save its
 * modified time, then refresh a SmartFeedFragment or MyChartsFragment on the main thread and
 * scroll it to the top.
 */
package com.oracle.singularity.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.CommonFeedAdapter;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.utils.ViewUtil;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;
import com.oracle.singularity.utils.reminders.DateReminderUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Subclasses must already have their RecyclerView and SwipeRefreshLayout available when
 * onViewCreated reaches this class, because initialization uses both without null checks.
 */
public abstract class CommonFragment extends Fragment implements Injectable, VoiceRecognitionManager.VoiceRecognitionCallbacks {
    /**
     * Bundle key under which onSaveInstanceState stores the list position and onViewCreated reads
     * it back.
     */
    private static final String CURRENT_FEED_VISIBLE_STATE = "current_feed_visible_state";

    /**
     * These fields are set by CommonFragment_MembersInjector and stay null until it runs; the
     * reminder receivers read appExecutors and both DAOs.
     */
    @Inject
    RxBus rxBus;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The two DAOs hold my-feed and shared cards; lookups try my-feed first, and saves pick the
     * DAO by the model's runtime class.
     */
    @Inject
    SmartFeedMyFeedDao smartFeedMyFeedDao;
    @Inject
    SmartFeedSharedDao smartFeedSharedDao;

    /**
     * Assigned by getInternalLayoutManager during initRecyclerView; it is null before
     * onViewCreated, and getRecyclerViewCurrentItemPosition depends on it being set.
     */
    private GridLayoutManager layoutManager;

    /**
     * Recreated on each onViewCreated; onActivityResult forwards results for request code 9500 to
     * it.
     */
    public VoiceRecognitionManager voiceRecognitionManager;

    //Broadcasters
    BroadcastReceiver mDateReminderBroadcastReceiver;
    /**
     * Both receivers and filters are created in initBroadcastReceivers; onResume registers each
     * receiver with its filter so only senders holding the given permission reach it, and onPause
     * unregisters each one that is non-null.
     */
    IntentFilter mDateReminderIntentFilter;
    BroadcastReceiver mGeofenceReminderBroadcastReceiver;
    IntentFilter mGeofenceReminderIntentFilter;

    /**
     * diskIO runs the DAO reads and writes off the main thread; mainThread posts the list refresh
     * back to the UI.
     */
    @Inject
    AppExecutors appExecutors;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bundle is used only while the view model has no position yet (still -1); a position
        // the view model already holds, such as 12, is kept over the bundle's value.
        if(savedInstanceState != null && getFragmentViewModel().getFeedItemPosition() < 0) {
            getFragmentViewModel().setFeedItemPosition(savedInstanceState.getInt(CURRENT_FEED_VISIBLE_STATE));
        }

        // Order matters: initRecyclerView creates the layout manager that position saving reads
        // later, and initBroadcastReceivers must create the receivers before onResume registers
        // them.
        initManagers();
        initRecyclerView();
        initSwipeRefresh();
        initBroadcastReceivers();
    }

    /**
     * Subclasses return the view model that holds the feed position; it is read before any other
     * setup in onViewCreated.
     */
    protected abstract CommonFragmentViewModel getFragmentViewModel();

    //SCROLL TO CHART FUNCTIONS
    public abstract void onChangeChart(final int position, final int chartIndex);

    @Override
    public void onPause() {
        // The receivers only listen while the fragment is resumed.
        if (mDateReminderBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mDateReminderBroadcastReceiver);
        }
        if (mGeofenceReminderBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mGeofenceReminderBroadcastReceiver);
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(mDateReminderBroadcastReceiver, mDateReminderIntentFilter, "com.oracle.singularity.PERMISSION", null);
        getActivity().registerReceiver(mGeofenceReminderBroadcastReceiver, mGeofenceReminderIntentFilter, "com.oracle.singularity.PERMISSION", null);
    }


    private void initManagers() {
        // Passes this fragment as the callbacks target, so recognition results come back to
        // onRecognition and the related methods below.
        voiceRecognitionManager = new VoiceRecognitionManager(this);
    }

    protected abstract String getFragmentTag();

    private void initRecyclerView() {
        final RecyclerView recyclerView = getRecyclerView();

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);


        // The column count and span rules come from getInternalLayoutManager, which also stores
        // the manager in layoutManager.
        recyclerView.setLayoutManager(getInternalLayoutManager());

        // Swipe-to-dismiss is attached only when the subclass asks for it; swipes then reach
        // onRemove through simpleItemTouchCallback.
        if(setItemTouchHelper()){
            new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerView);
        }
        // Returning true reuses the same ViewHolder for change animations, so an updated card
        // animates in place instead of cross-fading between two holders.
        DefaultItemAnimator animator = new DefaultItemAnimator(){
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                return true;
            }
        };
        recyclerView.setItemAnimator(animator);

        // The decoration and tag come from the subclass; setRecyclerViewTag runs last, after the
        // list is fully configured.
        recyclerView.addItemDecoration(getItemDecoration());

        setRecyclerViewTag();
    }

    protected abstract void setRecyclerViewTag();

    private void initSwipeRefresh() {
        final SwipeRefreshLayout swipeRefreshLayout = getSwipeRefresh();

        // The refresh spinner cycles through these four color resources.
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_to_refresh_color_1,
                R.color.swipe_to_refresh_color_2,
                R.color.swipe_to_refresh_color_3,
                R.color.swipe_to_refresh_color_4);

        // Pull-to-refresh is handed to the subclass's onSwipeRefresh.
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh());

        // The user must pull 1000 pixels before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(1000);
    }

    private void initBroadcastReceivers() {
        mDateReminderBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extras carry the reminder path used as the card lookup key, the repeat mode
                // (default once) and the reminder's create time (default 0).
                Bundle bundle = intent.getExtras();
                String reminderPath = bundle.getString("date_reminder_path");
                String repeatMode = bundle.getString("date_reminder_repeat_mode", "once");
                long reminderCreateTime = bundle.getLong("date_reminder_create_time", 0);

                // The database work runs on the disk executor, and the broadcast is aborted right
                // away without waiting for it.
                appExecutors.diskIO().execute(() -> {
                    SmartFeedModel modelWithDateReminder = getSmartFeedModelNoLiveData(reminderPath);

                    // A card is handled only if it is found and has a non-empty feed id; otherwise
                    // the event is just logged.
                    if(modelWithDateReminder != null && modelWithDateReminder.getFeedId() != null && !modelWithDateReminder.getFeedId().isEmpty()) {
                        ReminderModel[] remindersList = modelWithDateReminder.getReminders();
                        // If the card's calendar reminder has a different create time from the
                        // broadcast, for example 5000 stored against 4000 sent, the lambda returns
                        // before any save, refresh, rescheduling or notification.
                        for (ReminderModel r : remindersList) {
                            if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".equals(r.getClassName())) {
                                if (r.getCreateTime() != reminderCreateTime) {
                                    // The calendar reminder no longer matches this broadcast; ignore it
                                    return;
                                }
                            }
                        }

                        //Set modified time
                        modelWithDateReminder.setModifiedAt(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
                        // A my-feed model is saved through the my-feed DAO; any other model is
                        // cast to the shared type and saved through the shared DAO.
                        if(modelWithDateReminder instanceof SmartFeedMyFeedModel)
                            smartFeedMyFeedDao.updateModel((SmartFeedMyFeedModel)modelWithDateReminder);
                        else smartFeedSharedDao.updateModel((SmartFeedSharedModel)modelWithDateReminder);

                        // The refresh callback and the scroll to the top are posted to the main
                        // thread because they touch views.
                        if (CommonFragment.this instanceof SmartFeedFragment) {
                            appExecutors.mainThread().execute(() -> {
                                ((SmartFeedFragment) CommonFragment.this).reminderBroadcastReceived();
                                getRecyclerView().scrollToPosition(0);
                            });
                        }

                        if (CommonFragment.this instanceof MyChartsFragment) {
                            appExecutors.mainThread().execute(() -> {
                                ((MyChartsFragment) CommonFragment.this).reminderBroadcastReceived();
                                getRecyclerView().scrollToPosition(0);
                            });
                        }


                        //Reschedule repeating reminders
                        if (!repeatMode.equals("once")) {
                            // A reminder whose mode is not once is scheduled again from the same
                            // bundle.
                            new DateReminderUtil(context).setReminder(bundle);
                        }

                        //Additional notification steps
                        DateReminderBroadcastReceiver.doNotifications(context, bundle, reminderPath);
                    } else {
                        Log.d("Reminder Broadcast", "feed not found");
                    }
                });

                // For an ordered broadcast, this keeps lower-priority receivers from getting it
                // once this resumed fragment has taken it.
                abortBroadcast();
            }
        };

        mDateReminderIntentFilter = new IntentFilter("com.oracle.singularity.broadcast.DATE");
        // Priority 1 puts this receiver ahead of receivers left at the default priority 0 for the
        // same action.
        mDateReminderIntentFilter.setPriority(1);

        mGeofenceReminderBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // One broadcast can name several reminder paths; each path is looked up and
                // handled in turn on the disk executor.
                String[] remindersIdsArray = intent.getStringArrayExtra("geofence_reminder_id");
                appExecutors.diskIO().execute(() -> {
                    for (int i = 0; i < remindersIdsArray.length; i++) {
                        String reminderPath = remindersIdsArray[i];
                        SmartFeedModel modelWithGeofenceReminder = getSmartFeedModelNoLiveData(reminderPath);
                        // Unlike the date path, there is no create-time check, rescheduling or
                        // notification; each found card only gets a new modified time, a save and
                        // a refresh.
                        if(modelWithGeofenceReminder != null && modelWithGeofenceReminder.getFeedId() != null && !modelWithGeofenceReminder.getFeedId().isEmpty()) {
                            //Set modified time
                            modelWithGeofenceReminder.setModifiedAt(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
                            if(modelWithGeofenceReminder instanceof SmartFeedMyFeedModel)
                                smartFeedMyFeedDao.updateModel((SmartFeedMyFeedModel)modelWithGeofenceReminder);
                            else smartFeedSharedDao.updateModel((SmartFeedSharedModel)modelWithGeofenceReminder);

                            // Each matching card posts its own refresh and scroll, so three
                            // matched paths post three refreshes.
                            if (CommonFragment.this instanceof SmartFeedFragment) {
                                appExecutors.mainThread().execute(() -> {
                                    ((SmartFeedFragment) CommonFragment.this).reminderBroadcastReceived();
                                    getRecyclerView().scrollToPosition(0);
                                });
                            }

                            if (CommonFragment.this instanceof MyChartsFragment) {
                                appExecutors.mainThread().execute(() -> {
                                    ((MyChartsFragment) CommonFragment.this).reminderBroadcastReceived();
                                    getRecyclerView().scrollToPosition(0);
                                });
                            }
                        } else {
                            Log.d("Reminder Broadcast", "feed " + reminderPath + " not found");
                        }
                    }
                });
                // Aborts the geofence broadcast in the same way as the date receiver.
                abortBroadcast();
            }
        };

        mGeofenceReminderIntentFilter = new IntentFilter("com.oracle.singularity.broadcast.GEOFENCE");
        mGeofenceReminderIntentFilter.setPriority(1);
    }

    /**
     * Looks in the my-feed table first and falls back to the shared table, so a path found in both
     * resolves to the my-feed card; returns whatever the shared DAO gives when my-feed has
     * nothing. The receivers call it on the disk executor.
     */
    public SmartFeedModel getSmartFeedModelNoLiveData(String reminderPath) {
        SmartFeedModel modelWithGeofenceReminder = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(reminderPath);
        if(modelWithGeofenceReminder != null) {
            return modelWithGeofenceReminder;
        }
        return smartFeedSharedDao.getSmartFeedModelNoLiveData(reminderPath);
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract boolean setItemTouchHelper();

    protected abstract SwipeRefreshLayout getSwipeRefresh();

    private RecyclerView.LayoutManager getInternalLayoutManager() {
        // The column count comes from a resource, so it can differ by screen configuration.
        int numberOfColumn = getResources().getInteger(R.integer.feeds_recycler_layout_columns);

        // On API 24 and later, in multi-window mode with the device's largest width under 600, a
        // multi-column grid drops to one column; for example a resource value of 2 becomes 1, and
        // it stays 2 full-screen.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInMultiWindowMode() &&
                ViewUtil.getDeviceLargestWidth(getActivity()) < 600 && numberOfColumn > 1) {
            numberOfColumn = 1;
        }
        layoutManager = new GridLayoutManager(getActivity(), numberOfColumn);

        // Title rows use their own span size; narrow multi-window mode forces a single span
        int tempNumberOfSpanForTitle = getResources().getInteger(R.integer.feeds_recycler_view_title_span);
        final int finalNumberOfSpanForTitle;
        // The title span follows the same rule, so it never exceeds the single column in that
        // mode.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInMultiWindowMode() &&
                ViewUtil.getDeviceLargestWidth(getActivity()) < 600 && tempNumberOfSpanForTitle > 1) {
            finalNumberOfSpanForTitle = 1;
        } else finalNumberOfSpanForTitle = tempNumberOfSpanForTitle;

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows of view type 0 take the title span and all other rows take one span; with 2
                // columns and a title span of 2, a title fills its row while cards sit two to a
                // row.
                return getAdapter().getItemViewType(position) != 0 ? 1 : finalNumberOfSpanForTitle;
            }
        });

        return layoutManager;
    }

    /**
     * Returns null until initRecyclerView has run.
     */
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    protected abstract void onSwipeRefresh();

    protected abstract RecyclerView.Adapter getAdapter();

    /**
     * Receives the swiped card's adapter position and does nothing unless a subclass overrides it.
     */
    public void onRemove(int position) {

    }

    /**
     * Allows swipes left or right only; onMove refuses drag moves.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
           onRemove(viewHolder.getAdapterPosition());
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Returning 0 disables swiping for a row. View type 0 never swipes and view type 3
            // always uses the default directions. Other rows are blocked at card status 0 or 16;
            // otherwise a recommended card can be swiped only when the admin-mode preference is
            // true, and a non-recommended card always can.
            if(viewHolder.getItemViewType() == 0) {
                return 0;
            } else if (viewHolder.getItemViewType() == 3) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            } else {
                int cardStatus = getCardStatus(viewHolder.getAdapterPosition());
                if (cardStatus == 0 || cardStatus == 16) {
                    return 0;
                } else {
                    // The admin-mode flag is read from the default shared preferences on every
                    // swipe check and defaults to false.
                    boolean isAdminModeOn = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", false);
                    if(!isRecommendedCard(viewHolder.getAdapterPosition())) {
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    } else {
                        if(!isAdminModeOn) {
                            return 0;
                        } else {
                            return super.getSwipeDirs(recyclerView, viewHolder);
                        }
                    }
                }
            }
        }
    };

    protected abstract int getCardStatus(int adapterPosition);

    protected abstract boolean isRecommendedCard(int adapterPosition);

    public final int VOICE_RECOGNITION_SEARCH_TOKEN = 0;
    public final int VOICE_RECOGNITION_QUICK_COMMENT_TOKEN = 1;

    /**
     * The voice callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onActionRecognizeNotFound() {

    }

    @Override
    public void onRecognition(int recognitionToken, ArrayList<String> spokenPhrases, Object objectsReferences) {

    }

    @Override
    public void onRecognitionCanceled(int recognitionToken) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9500 is forwarded to the voice manager; other results stop at the
        // superclass.
        if (requestCode == 9500) {
            voiceRecognitionManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void updateCommentsCount(List<SmartFeedComment> comments, String smartFeedId, int cardStatus) {
        // Both adapter updaters require getAdapter() to return a CommonFeedAdapter, because the
        // cast fails otherwise.
        final CommonFeedAdapter adapter = (CommonFeedAdapter) getAdapter();

        adapter.updateCommentsCount(comments, smartFeedId, cardStatus);
    }

    public void updateCardClick(final int adapterPosition) {
        final CommonFeedAdapter adapter = (CommonFeedAdapter) getAdapter();

        adapter.updateCardClick(adapterPosition);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the position from getRecyclerViewCurrentItemPosition; onViewCreated reads it back
        // only if the view model's position is still below 0.
        outState.putInt(CURRENT_FEED_VISIBLE_STATE, getRecyclerViewCurrentItemPosition());
    }

    /**
     * The position of the first visible item, preferring fully visible items. For fully visible
     * 3..7 it returns 3; if only item 5 is visible it returns 5. An empty list gives -1.
     */
    protected int getRecyclerViewCurrentItemPosition() {
        // Fully visible items are checked first; partly visible items are used only when none is
        // fully visible.
        int firstCompletelyVisible = getLayoutManager().findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisible = getLayoutManager().findLastCompletelyVisibleItemPosition();

        if(firstCompletelyVisible >= 0 || lastCompletelyVisible >= 0) {
            int delta = lastCompletelyVisible - firstCompletelyVisible;
            if (delta > 0) {
                return firstCompletelyVisible;
            }

            return lastCompletelyVisible;
        }

        // Reached when no item is fully visible, such as when a single card is taller than the
        // list.
        int first = getLayoutManager().findFirstVisibleItemPosition();
        int last = getLayoutManager().findLastVisibleItemPosition();

        int delta = last - first;

        if (delta > 0) {
            return first;
        }

        return last;
    }
}
