/*
 * Lists the feeds that still have active reminders and lets the user delete all of a feed's
 * reminders by swiping its row. The view model holds the user id, auth hash and base URL from the
 * arguments, and caches the merged list so that a recreated view reuses it instead of reading the
 * database again. getSmartFeedFromDB reads the shared feeds, then the user's own feeds, drops
 * expired one-time calendar reminders, sorts by modification time and hands the result to the
 * adapter or shows the empty state. Bus messages from the reminder dialog trigger a fresh read,
 * and an activity result for the reminder manager request refreshes a single row.
 */
package com.oracle.singularity.ui.remindersmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.RemindersManagerAdapter;
import com.oracle.singularity.adapters.RemindersManagerAdapterFactory;
import com.oracle.singularity.databinding.FragmentRemindersManagerBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.reminders.ReminderBusObject;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RemindersManagerFragment extends Fragment implements Injectable {

    public final static String TAG = "RemindersManagerFragment";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    RemindersManagerAdapterFactory remindersManagerAdapterFactory;

    @Inject
    RxBus rxBus;

    FragmentRemindersManagerBinding mBinding;

    RemindersManagerViewModel mFragmentViewModel;

    RemindersManagerAdapter remindersAdapter;

    private Disposable reminderBusDisposable;

    /**
     * Swipe-only row handling: drag directions are 0 and onMove returns false, so rows cannot be
     * reordered; a left or right swipe passes the row position to onRemove.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
            new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    onRemove(viewHolder.getAdapterPosition());
                }

                @Override
                public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }
            };

    /**
     * Stores the three values under the same keys that getBundleInfo reads back.
     */
    public static RemindersManagerFragment getInstance(String userId, String authHash, String baseUrl) {
        RemindersManagerFragment remindersFragment = new RemindersManagerFragment();
        Bundle remindersBundle = new Bundle();
        remindersBundle.putString("USER_ID_TAG", userId);
        remindersBundle.putString("AUTH_HASH_TAG", authHash);
        remindersBundle.putString("BASE_URL_TAG", baseUrl);

        remindersFragment.setArguments(remindersBundle);

        return remindersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slides in from the end edge over 150 ms; the same transition is used when the fragment
        // returns.
        Slide enter = new Slide();
        enter.setSlideEdge(Gravity.END);
        enter.setDuration(150);
        setEnterTransition(enter);
        setReturnTransition(enter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminders_manager, container, false);

        // Scoped to this fragment, so the cached feed list outlives a destroyed and recreated view
        // for as long as the fragment lives.
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(RemindersManagerViewModel.class);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the view model must hold the user id, auth hash and base URL before
        // setAdapters passes them to the adapter factory, and the adapter must exist before
        // setAdapterInfo fills it.
        getBundleInfo();
        initUI();
        setObservers();
        setAdapters();
        // A list cached by an earlier view is shown directly; the database is read only when no
        // list is cached.
        if (mFragmentViewModel.getFeedsWithReminders() == null) {
            getSmartFeedFromDB();
        } else {
            setAdapterInfo(mFragmentViewModel.getFeedsWithReminders());
        }
    }

    private void getBundleInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFragmentViewModel.setUserID(bundle.getString("USER_ID_TAG"));
            mFragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
            mFragmentViewModel.setBaseUrl(bundle.getString("BASE_URL_TAG"));
        }
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.recycler.setLayoutManager(layoutManager);

        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(mBinding.recycler);

        mBinding.dotProgressBar.changeStartColor(getResources().getColor(R.color.loading));
        mBinding.dotProgressBar.changeEndColor(getResources().getColor(R.color.loading));

        // Toolbar navigation first posts ACTION_UPDATE_SF_LIST on the bus, then performs the
        // activity's back press.
        mBinding.myToolbar.setNavigationOnClickListener(view -> {
            rxBus.send("ACTION_UPDATE_SF_LIST");
            getActivity().onBackPressed();
        });
    }

    /**
     * A reminder dialog reports on the bus when it has stored a feed's reminders; the list is then
     * read again from the database, which the dialog's update has already changed.
     */
    private void setObservers() {
        // Messages are handled on the main thread because getSmartFeedFromDB registers LiveData
        // observers, which must be added there; the mBinding check skips messages that arrive
        // while no binding exists.
        reminderBusDisposable = rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    if (message instanceof ReminderBusObject && mBinding != null) {
                        String result = ((ReminderBusObject) message).getMessage();
                        if (ReminderDialogFragmentK.Companion.getREMINDER_SET_SUCCESS().equals(result)
                                || ReminderDialogFragmentK.Companion.getREMINDER_CLEAR_SUCCESS().equals(result)) {
                            getSmartFeedFromDB();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops bus messages from reloading the list after the view is gone; the next
        // view subscribes again in setObservers.
        if (reminderBusDisposable != null) {
            reminderBusDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void setAdapters() {

        // The fragment is passed as a WeakReference. The callback argument, whenever the adapter
        // runs it, shows the empty state if the item count is 0, for example after the last row is
        // swiped away.
        remindersAdapter = remindersManagerAdapterFactory.create(new WeakReference<>(this),
                mFragmentViewModel.getUserID(),
                mFragmentViewModel.getAuthHash(),
                mFragmentViewModel.getBaseUrl(),
                () -> updateNoReminderVisibility(remindersAdapter.getItemCount() == 0),
                getContext());

        mBinding.recycler.setAdapter(remindersAdapter);
    }

    private void getSmartFeedFromDB() {

        // Two chained reads: the user's own feeds are requested only once the shared list has data
        // and a status other than LOADING. Each stage then stops observing its LiveData, so one
        // call yields one merged list.
        LiveData<Resource<List<SmartFeedSharedModel>>> smartFeedSharedData = mFragmentViewModel.getSmartFeedShared();
        smartFeedSharedData.observe(this, sharedSmartFeedsData -> {
            if (sharedSmartFeedsData != null && sharedSmartFeedsData.data != null && sharedSmartFeedsData.status != Status.LOADING) {
                LiveData<Resource<List<SmartFeedMyFeedModel>>> myFeedSharedData = mFragmentViewModel.getSmartFeedMyFeed();
                myFeedSharedData.observe(this, myForYourFeedSmartFeeds -> {
                    if (myForYourFeedSmartFeeds != null && myForYourFeedSmartFeeds.data != null && myForYourFeedSmartFeeds.status != Status.LOADING) {
                        myFeedSharedData.removeObservers(this);
                        ArrayList<SmartFeedModel> allSmartFeed = getFeedsWithReminders(sharedSmartFeedsData.data, myForYourFeedSmartFeeds.data);
                        // Cached in the view model so onViewCreated can skip the database on the
                        // next view.
                        mFragmentViewModel.setFeedsWithReminders(allSmartFeed);
                        setAdapterInfo(allSmartFeed);
                    }
                });
                smartFeedSharedData.removeObservers(this);
            }
        });
    }

    /**
     * Keeps only feeds whose reminder array is non-empty and is still non-null after filtering,
     * shared feeds first, then sorts by getModifiedAt ascending, oldest first. Example: a feed
     * whose only reminder is a one-time calendar alert from yesterday is dropped, while a feed
     * with that alert plus a weekly one is kept with just the weekly one. The passed models are
     * changed in place.
     */
    public ArrayList<SmartFeedModel> getFeedsWithReminders(List<SmartFeedSharedModel> listSharedSmartFeed, List<SmartFeedMyFeedModel> listMyForYourFeedSmartFeed) {
        ArrayList<SmartFeedModel> feedsWithReminders = new ArrayList<>();

        for (SmartFeedModel sharedSmartFeed : listSharedSmartFeed) {
            if (sharedSmartFeed.getReminders() != null && sharedSmartFeed.getReminders().length > 0) {
                sharedSmartFeed = filterInvalidCalendarReminders(sharedSmartFeed);
                if (sharedSmartFeed.getReminders() != null) {
                    feedsWithReminders.add(sharedSmartFeed);
                }
            }
        }

        for (SmartFeedModel myForYourFeedSmartFeed : listMyForYourFeedSmartFeed) {
            if (myForYourFeedSmartFeed.getReminders() != null && myForYourFeedSmartFeed.getReminders().length > 0) {
                myForYourFeedSmartFeed = filterInvalidCalendarReminders(myForYourFeedSmartFeed);
                if (myForYourFeedSmartFeed.getReminders() != null) {
                    feedsWithReminders.add(myForYourFeedSmartFeed);
                }
            }
        }

        feedsWithReminders.sort((smartFeedModel, t1) -> Long.compare(smartFeedModel.getModifiedAt(), t1.getModifiedAt()));
        return feedsWithReminders;
    }

    /**
     * Skips one-time calendar reminders whose next alert time is at or before now (an alert due
     * this very millisecond counts as past) and writes the rest back into the same model. When
     * none remain, the reminders become null, which the caller uses to drop the feed; reminders
     * that are not calendar reminders are always kept.
     */
    private SmartFeedModel filterInvalidCalendarReminders(SmartFeedModel smartFeedModel) {
        ArrayList<ReminderModel> validReminders = new ArrayList<>();

        for(ReminderModel reminder : smartFeedModel.getReminders()){
            if(reminder instanceof CalendarReminderModel
                    && ((CalendarReminderModel) reminder).getNextAlertTime() <= Calendar.getInstance(Locale.getDefault()).getTimeInMillis()
                    && ((CalendarReminderModel) reminder).getRepeatType().equals("once")
            ){
                continue;
            }
            validReminders.add(reminder);
        }

        if (validReminders.size() <= 0) {
            smartFeedModel.setReminders(null);
        } else {
            smartFeedModel.setReminders(validReminders.toArray(new ReminderModel[validReminders.size()]));
        }
        return smartFeedModel;
    }

    private void setAdapterInfo(ArrayList<SmartFeedModel> allSmartFeed) {
        // A non-empty list hides the loading layout and shows the list; an empty one shows the
        // no-reminders layout, which also hides loading and the list.
        if (allSmartFeed.size() > 0) {
            remindersAdapter.setFeeds(allSmartFeed);
            updateLoadingVisibility(false);
        } else {
            updateNoReminderVisibility(true);
        }
    }

    private void updateLoadingVisibility(boolean updatingReminders) {
        mBinding.loadingLayout.setVisibility(updatingReminders ? View.VISIBLE : View.GONE);
        mBinding.recycler.setVisibility(updatingReminders ? View.GONE : View.VISIBLE);
    }

    /**
     * Showing the empty state hides loading and the list; hiding it only makes the empty layout
     * INVISIBLE and leaves the other two views as they are.
     */
    private void updateNoReminderVisibility(boolean noReminders) {
        if (noReminders) {
            mBinding.noRemindersLayout.setVisibility(View.VISIBLE);
            mBinding.loadingLayout.setVisibility(View.GONE);
            mBinding.recycler.setVisibility(View.GONE);
        } else {
            mBinding.noRemindersLayout.setVisibility(View.INVISIBLE);
        }
    }

    // Removes all reminders for a feed.
    public void onRemove(int adapterPosition) {
        // The feed is read before removeItem because afterwards the position points at a different
        // row. The row disappears at once without waiting for the delete, whose result is only
        // logged.
        SmartFeedModel feed = remindersAdapter.getItem(adapterPosition);
        remindersAdapter.removeItem(adapterPosition);
        LiveData<Resource<Entries>> deleteAllRemindersData = mFragmentViewModel.deleteAllReminders(feed.getGroupId(), feed.getFeedId(), new BaseReminder[0]);
        deleteAllRemindersData.observe(this, remindersData -> {
            // Waits until the status is past LOADING, then stops observing so later emissions are
            // not logged again.
            if (remindersData != null && remindersData.status != Status.LOADING) {
                deleteAllRemindersData.removeObservers(this);
                LogUtil.d("Removed all reminders: " + remindersData.code);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ReminderDialogFragmentK.Companion.getREMINDER_MANAGER_REQUEST()) {
                // Missing extras give -1 for the position and the reminder count, and a missing
                // is_shared flag counts as shared.
                String feedId = data.getStringExtra("result_feedId");
                String groupId = data.getStringExtra("result_groupId");
                int position = data.getIntExtra("result_position", -1);
                int numberOfReminders = data.getIntExtra("result_length", -1);
                boolean isShared = data.getBooleanExtra("result_is_shared", true);
                // Shared and for-you feeds come from different view model lookups, so the flag
                // chooses where the updated feed is read from.
                if (isShared) {
                    // This observer is removed after its first emission, so the update is applied
                    // once. A null feed shows the connection snackbar.
                    observeOnce(mFragmentViewModel.getDaoSmartSharedFeedModel(groupId, feedId), feedWithReminders -> {
                        if (feedWithReminders != null) {
                            // The row's reminders are replaced with the stored ones, then its
                            // count is set to result_length.
                            remindersAdapter.updateRemindersForEntry(position, feedWithReminders.getReminders());
                            remindersAdapter.updateItem(position, numberOfReminders);
                        } else {
                            Snackbar.make(mBinding.containerView, R.string.bringback_failure_connection, Snackbar.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Same refresh as the shared branch, read from the for-you feeds.
                    observeOnce(mFragmentViewModel.getDaoSmartForYouFeedModel(groupId, feedId), feedWithReminders -> {
                        if (feedWithReminders != null) {
                            remindersAdapter.updateRemindersForEntry(position, feedWithReminders.getReminders());
                            remindersAdapter.updateItem(position, numberOfReminders);
                        } else {
                            Snackbar.make(mBinding.containerView, R.string.bringback_failure_connection, Snackbar.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
        // super runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivers only the first value: the wrapper unregisters itself before forwarding, so a null
     * first value is forwarded too and the caller must handle it.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(this, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
