/*
 * Shows one card per smart feed in a RecyclerView, with the feed's report title and rows for its
 * time, place and data-watch reminders, and lets the user delete one reminder or open the reminder
 * dialog. A full bind hides every reminder row and then shows the row for each reminder the feed
 * holds. A click looks up a view model keyed by the feed id and sends the shortened reminder list
 * to the server through it. After a delete, the feed's local reminder array is trimmed the same
 * way and the card rebinds with the UPDATE_REMINDERS_ROWS payload, which redraws only the reminder
 * rows. Deleting a feed's last reminder removes its card and notifies the callback.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.CalendarReminder;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.ContactReminder;
import com.oracle.common.models.net.majel.ContactedByReminderModel;
import com.oracle.common.models.net.majel.DataReminder;
import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.LocationReminder;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowRemindersBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.viewmodels.RemindersManagerItemViewModel;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * userID, authHash and baseUrl are copied into each feed's view model on bind and into the dialog
 * arguments, so every row works with the same credentials and server.
 */
public class RemindersManagerAdapter extends RecyclerView.Adapter<RemindersManagerAdapter.ViewHolder> implements Injectable {

    /**
     * Payload passed to notifyItemChanged; the partial bind checks for it and then redraws only
     * the reminder rows, leaving the title untouched.
     */
    private static final String UPDATE_REMINDERS_ROWS = "UPDATE_REMINDERS_ROWS";

    /**
     * Fully qualified reminder class names. getRemindersArray treats a reminder as this type when
     * its class name is a substring of the constant, updateFeedArray needs an exact match, and
     * onClick uses them to name the type to delete.
     */
    private static final String CALENDAR_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder";
    private static final String LOCATION_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder";
    private static final String CONTACT_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder";
    private static final String DATA_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder";

    /**
     * Preference key read in setDataRemminder; a missing entry counts as false, so data-watch rows
     * are dimmed until the flag is stored as true.
     */
    private static final String SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE = "SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE";

    /**
     * Bundle keys and values that showRemindersDialog puts into the reminder dialog's arguments.
     */
    private static final String REMINDER_ORIGIN_TAG = "REMINDER_ORIGIN_TAG";
    private static final String MY_FEED_ORIGIN_TAG = "MY_FEED_ORIGIN_TAG";
    private static final String SF_ORIGIN_TAG = "SF_ORIGIN_TAG";
    private static final String REMINDER_GROUP_ID_TAG = "REMINDER_GROUP_ID_TAG";
    private static final String REMINDER_FEED_ID_TAG = "REMINDER_FEED_ID_TAG";
    private static final String USER_ID_TAG = "USER_ID_TAG";
    private static final String AUTH_HASH_TAG = "AUTH_HASH_TAG";
    private static final String BASE_URL_TAG = "BASE_URL_TAG";
    private static final String SHARED_PREFS_MANAGER_POSITION = "manager_position";

    private Calendar calendar;
    private ArrayList<SmartFeedModel> feeds;
    private String userID;
    private String authHash;
    private String baseUrl;
    private ViewModelProvider.Factory viewModelFactory;
    /**
     * Fragment that scopes the per-feed view models, owns the LiveData observers and is the
     * dialog's target and string source.
     */
    private WeakReference<Fragment> fragmentWeakReference;
    private RemindersAdapterImpl callback;
    private FragmentManager fragmentManager;
    private Context context;

    public RemindersManagerAdapter(WeakReference<Fragment> fragmentWeakReference, String userID, String authHash, String baseUrl,
            RemindersAdapterImpl callback, ViewModelProvider.Factory viewModelFactory, FragmentManager fragmentManager, Context context) {
        this.fragmentWeakReference = fragmentWeakReference;
        calendar = Calendar.getInstance(Locale.getDefault());
        feeds = new ArrayList<>();
        this.userID = userID;
        this.authHash = authHash;
        this.baseUrl = baseUrl;
        this.viewModelFactory = viewModelFactory;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card uses the single row_reminders layout, so all rows share one view type.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_reminders, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The view model is set up first so that a later click finds it already holding
        // credentials. resetRows must run before setRemindersRows because a recycled holder can
        // still show rows from the feed it displayed before.
        SmartFeedModel feed = getItem(position);
        RowRemindersBinding dataBinding = ((RowRemindersBinding) holder.dataBinding);
        initViewModel(feed.getId());
        initTitle(dataBinding, feed);
        resetRows(dataBinding);
        setRemindersRows(dataBinding, feed);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersManagerAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial bind: only the UPDATE_REMINDERS_ROWS payload does any work, and it skips the
        // title and the view model setup.
        if (payloads.size() > 0) {
            for (Object payload : payloads) {
                SmartFeedModel feed = getItem(position);
                RowRemindersBinding dataBinding = ((RowRemindersBinding) holder.dataBinding);
                if (UPDATE_REMINDERS_ROWS.equals(payload)) {
                    resetRows(dataBinding);
                    setRemindersRows(dataBinding, feed);
                }
            }
        } else {
            // With no payloads, the RecyclerView base method falls back to the full
            // onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    private void initViewModel(String id) {
        // The view model is stored in the fragment's ViewModelStore under the feed id as key, so
        // onClick gets back this same instance for the same feed. The credentials are set again on
        // every full bind.
        RemindersManagerItemViewModel remindersManagerItemViewModel = ViewModelProviders.of(fragmentWeakReference.get(), viewModelFactory)
                .get(String.valueOf(id), RemindersManagerItemViewModel.class);
        remindersManagerItemViewModel.setUserID(userID);
        remindersManagerItemViewModel.setAuthHash(authHash);
        remindersManagerItemViewModel.setBaseUrl(baseUrl);
    }

    private void initTitle(RowRemindersBinding dataBinding, SmartFeedModel feed) {
        dataBinding.titleText.setText(feed.getSearchResults().getReportTitle());
    }

    private void resetRows(RowRemindersBinding dataBinding) {
        dataBinding.rowTime.setVisibility(View.GONE);
        dataBinding.rowPlace.setVisibility(View.GONE);
        dataBinding.rowDatawatch.setVisibility(View.GONE);
    }

    private void setRemindersRows(RowRemindersBinding dataBinding, SmartFeedModel feed) {
        ReminderModel[] reminders = feed.getReminders();
        // Each reminder shows at most its own row. Contact reminders and any other type have no
        // row and are passed over.
        for (ReminderModel reminder : reminders) {

            if (reminder instanceof CalendarReminderModel) {
                setDateReminder(dataBinding, (CalendarReminderModel) reminder);

            } else if (reminder instanceof LocationReminderModel) {
                setLocationReminder(dataBinding, (LocationReminderModel) reminder);

            } else if (reminder instanceof DataReminderModel) {
                setDataRemminder(dataBinding, (DataReminderModel) reminder, feed);
            }
        }
    }

    private void setDateReminder(RowRemindersBinding dataBinding, CalendarReminderModel calendarReminder) {
        dataBinding.rowTime.setVisibility(View.VISIBLE);
        // getNextAlertTime is used as milliseconds since the epoch. The shared calendar is pointed
        // at the same instant.
        Date date = new Date(calendarReminder.getNextAlertTime());
        calendar.setTime(date);

        // The text shows the day, the abbreviated month name and the year, then 12-hour time with
        // an AM/PM marker, using default-locale month names, followed by a comma and the repeat
        // type.
        DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy, h:mm a");
        String reminderDate = formatter.format(date);
        String repeatType = calendarReminder.getRepeatType();
        String concatenated = reminderDate + ", " + repeatType;
        dataBinding.timeText.setText(concatenated);
    }

    private void setLocationReminder(RowRemindersBinding dataBinding, LocationReminderModel locationReminder) {
        dataBinding.rowPlace.setVisibility(View.VISIBLE);
    }

    private void setDataRemminder(RowRemindersBinding dataBinding, DataReminderModel dataReminder, FeedModel feed) {

        // Only this check gates the data-watch row; the one caller always passes a SmartFeedModel.
        if (feed instanceof SmartFeedModel) {
            dataBinding.rowDatawatch.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // The criteria are stored as a JSON string; Gson parses it into DataCriteria, whose
            // expression becomes the row text.
            DataReminder.DataCriteria criteria = gson.fromJson(dataReminder.getCriteria(), DataReminder.DataCriteria.class);
            dataBinding.datawatchTextCriteria.setText(criteria.getExpression());

            boolean dataWatchActive = PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE, false);

            // When data watch mode is off or was never stored, the criteria text, the label and
            // the icon drop to 35% opacity and the icon takes the default tint colour.
            if (!dataWatchActive) {
                dataBinding.datawatchTextCriteria.setAlpha(0.35f);
                dataBinding.datawatchText.setAlpha(0.35f);
                dataBinding.datawatchIcon.setAlpha(0.35f);
                dataBinding.datawatchIcon.setColorFilter(ContextCompat.getColor(context, R.color.defaultIconTint));
            }
        }

    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    public SmartFeedModel getItem(int index) {
        return feeds.get(index);
    }

    public void removeItem(int position) {
        // The model is removed as an object, then its old position is reported so the RecyclerView
        // can animate just that card away.
        SmartFeedModel feed = feeds.get(position);
        feeds.remove(feed);
        notifyItemRemoved(position);
    }

    public void setFeeds(ArrayList<SmartFeedModel> feeds) {
        // The adapter keeps the passed list itself rather than a copy, so removeItem later changes
        // the caller's list; every row is rebound.
        this.feeds = feeds;
        notifyDataSetChanged();
    }

    /**
     * Each holder is its own click listener for the card and the three delete buttons, and its
     * listeners are attached once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewDataBinding dataBinding;

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
            setListeners();
        }

        private void setListeners() {
            RowRemindersBinding binding = (RowRemindersBinding) dataBinding;
            binding.cardView.setOnClickListener(this);
            binding.deleteTime.setOnClickListener(this);
            binding.deleteLocation.setOnClickListener(this);
            binding.deleteDatawatch.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            String reminderType = "";
            // The position is read at click time because cards shift after removals. NO_POSITION
            // means the holder is being removed or is waiting for layout, so the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SmartFeedModel feed = getItem(position);
            RemindersManagerItemViewModel remindersManagerItemViewModel = ViewModelProviders.of(fragmentWeakReference.get(), viewModelFactory)
                    .get(String.valueOf(feed.getId()), RemindersManagerItemViewModel.class);

            // A delete tap on a feed with one reminder sends an empty reminder array, then drops
            // the card and tells the callback. For example, a feed whose only reminder is a data
            // reminder loses its card when delete_datawatch is tapped.
            if (feed.getReminders().length == 1 && v.getId() != R.id.cardView) {
                updateReminders(remindersManagerItemViewModel, feed.getGroupId(), feed.getFeedId(), new BaseReminder[0]);
                removeItem(position);
                if (callback != null) {
                    callback.onReminderRemoved();
                }

            } else {
                // A card tap only opens the dialog and returns before any update. Each delete
                // button maps to the reminder type it removes.
                switch (v.getId()) {
                    case R.id.cardView:
                        showRemindersDialog(feed, position);
                        return;

                    case R.id.delete_time:
                        reminderType = CALENDAR_REMINDER;
                        break;

                    case R.id.delete_location:
                        reminderType = LOCATION_REMINDER;
                        break;

                    case R.id.delete_datawatch:
                        reminderType = DATA_REMINDER;
                        break;
                }
                // The server receives every reminder except the chosen type, and the local model
                // is trimmed in the same way. The payload then redraws only the rows, so the
                // deleted type's row disappears.
                updateReminders(remindersManagerItemViewModel, feed.getGroupId(), feed.getFeedId(),
                        getRemindersArray(feed.getReminders(), reminderType));
                updateFeedArray(reminderType, position);
                notifyItemChanged(position, UPDATE_REMINDERS_ROWS);
            }
        }
    }

    private void showRemindersDialog(SmartFeedModel feed, int position) {

        Bundle bundle = new Bundle();
        // SmartFeedMyFeedModel feeds are marked as coming from My Feed, and every other feed is
        // marked with the SF origin.
        if (feed instanceof SmartFeedMyFeedModel) {
            bundle.putString(REMINDER_ORIGIN_TAG, MY_FEED_ORIGIN_TAG);
        } else if (feed instanceof SmartFeedSharedModel) {
            bundle.putString(REMINDER_ORIGIN_TAG, SF_ORIGIN_TAG);
        } else {
            bundle.putString(REMINDER_ORIGIN_TAG, SF_ORIGIN_TAG);
        }

        bundle.putString(REMINDER_GROUP_ID_TAG, feed.getGroupId());
        bundle.putString(REMINDER_FEED_ID_TAG, feed.getFeedId());
        bundle.putString(USER_ID_TAG, userID);
        bundle.putString(AUTH_HASH_TAG, authHash);
        bundle.putString(BASE_URL_TAG, baseUrl);
        // The card's current adapter position travels with the dialog arguments alongside the
        // feed's group and feed ids.
        bundle.putInt(SHARED_PREFS_MANAGER_POSITION, position);
        ReminderDialogFragmentK dialogFragment = new ReminderDialogFragmentK();

        dialogFragment.setArguments(bundle);
        // The list fragment becomes the dialog's target, with request code 1.
        dialogFragment.setTargetFragment(fragmentWeakReference.get(), 1);
        dialogFragment.setFeedModel(feed);
        dialogFragment.show(fragmentManager, fragmentWeakReference.get().getString(R.string.reminder_dialog));
    }


    private void updateReminders(RemindersManagerItemViewModel viewModel, String groupID, String feedID, BaseReminder[] reminders) {
        // The fragment is the lifecycle owner of the observer. When a result arrives whose status
        // is no longer LOADING, every observer on this LiveData is removed, so the response is
        // logged once and nothing else reacts to it.
        LiveData<Resource<Entries>> updateRemindersLiveData = viewModel.updateReminders(groupID, feedID, reminders);

        updateRemindersLiveData.observe(fragmentWeakReference.get(), resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                updateRemindersLiveData.removeObservers(fragmentWeakReference.get());
                LogUtil.d("Reminders Updated " + resource.code);
            }
        });
    }

    // Rebuilds the calendar, location, contact and data reminders, leaving out the removed type
    private BaseReminder[] getRemindersArray(ReminderModel[] reminders, @NonNull String remoteReminderType) {
        // The result holds one slot fewer than the input. For example, for calendar and data
        // reminders with CALENDAR_REMINDER removed, the calendar entry is skipped and the data
        // reminder is copied into slot 0 of a one-slot array.
        BaseReminder[] remindersArray = new BaseReminder[reminders.length - 1];
        int start = 0;
        for (int i = 0; i < reminders.length; i++) {
            // The check is constant.contains(className), so a short class name that appears inside
            // a constant also matches that type.
            if (CALENDAR_REMINDER.contains(reminders[i].getClassName())
                    && !remoteReminderType.equals(CALENDAR_REMINDER)) {
                CalendarReminderModel model = (CalendarReminderModel) reminders[i];
                CalendarReminder calendarReminder = new CalendarReminder();
                calendarReminder.setRepeat(model.isRepeat());
                calendarReminder.setNextAlertTime(String.valueOf(model.getNextAlertTime()));
                calendarReminder.setRepeatType(model.getRepeatType());
                remindersArray[start] = calendarReminder;
            } else if (LOCATION_REMINDER.contains(reminders[i].getClassName())
                    && !remoteReminderType.equals(LOCATION_REMINDER)) {
                LocationReminderModel model = (LocationReminderModel) reminders[i];
                LocationReminder locationReminder = new LocationReminder();
                locationReminder.setRadiusInMeters(model.getRadiusInMeters());
                locationReminder.setLongitude(model.getLongitude());
                locationReminder.setLatitude(model.getLatitude());
                remindersArray[start] = locationReminder;
            } else if (CONTACT_REMINDER.contains(reminders[i].getClassName())
                    && !remoteReminderType.equals(CONTACT_REMINDER)) {
                ContactedByReminderModel model = (ContactedByReminderModel) reminders[i];
                ContactReminder contactReminder = new ContactReminder();
                contactReminder.setContactEmailPersonal(model.getContactEmailPersonal());
                contactReminder.setContactEmailWork(model.getContactEmailWork());
                contactReminder.setContactFacebookId(model.getContactFacebookId());
                contactReminder.setContactLinkedInId(model.getContactLinkedInId());
                contactReminder.setContactTwitterId(model.getContactTwitterId());
                contactReminder.setContactPhoneNumberCell(model.getContactPhoneNumberCell());
                contactReminder.setContactPhoneNumberHome(model.getContactPhoneNumberHome());
                contactReminder.setContactPhoneNumberWork(model.getContactPhoneNumberWork());
                remindersArray[start] = contactReminder;
            } else if (DATA_REMINDER.contains(reminders[i].getClassName())
                    && !remoteReminderType.equals(DATA_REMINDER)) {
                DataReminderModel model = (DataReminderModel) reminders[i];
                DataReminder dataReminder = new DataReminder();
                dataReminder.setCriteria(model.getCriteria());
                dataReminder.setEnabled(model.isEnabled());
                dataReminder.setTimeHorizon(model.isTimeHorizon());
                dataReminder.setTimeHorizonStartTime(model.getTimeHorizonStartTime());
                dataReminder.setTimeHorizonEndTime(model.getTimeHorizonEndTime());
                dataReminder.setSnoozeEndTime(model.getSnoozeEndTime());
                remindersArray[start] = dataReminder;
            } else {
                // Skipped reminders and unknown types do not advance start, so the copied
                // reminders fill the array without gaps.
                continue;
            }
            start++;
        }
        return remindersArray;
    }

    private void updateFeedArray(String remoteReminderType, int position) {
        // Reminders whose class name exactly equals the removed type are filtered out, and the
        // remaining ones are stored on the feed as a new array in their original order.
        ArrayList<ReminderModel> modelList = new ArrayList<>(Arrays.asList(getItem(position).getReminders()));
        for (Iterator<ReminderModel> iterator = modelList.iterator(); iterator.hasNext(); ) {
            ReminderModel model = iterator.next();
            if (model.getClassName().equals(remoteReminderType)) {
                iterator.remove();
            }
        }
        ReminderModel[] reminders = new ReminderModel[modelList.size()];
        for (int i = 0; i < modelList.size(); i++) {
            reminders[i] = modelList.get(i);
        }
        getItem(position).setReminders(reminders);
    }

    public void updateRemindersForEntry(int position, ReminderModel[] reminders) {
        // Replaces the feed's reminders without notifying the RecyclerView; a call to updateItem
        // must follow for the card to redraw.
        getItem(position).setReminders(reminders);
    }

    public void updateItem(int position, int size) {
        // A size of 0 removes the card. Any other size redraws only the reminder rows from the
        // feed's current reminders.
        if (size == 0) {
            removeItem(position);
        } else {
            notifyItemChanged(position, UPDATE_REMINDERS_ROWS);
        }
    }

    // region Listener

    public interface RemindersAdapterImpl {
        /**
         * Called after onClick removes a card because its last reminder was deleted; removals
         * through updateItem do not call it.
         */
        void onReminderRemoved();
    }

    // endregion
}
