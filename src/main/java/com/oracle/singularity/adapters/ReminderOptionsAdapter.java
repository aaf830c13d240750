/*
 * Supplies the rows of a reminder picker: up to five options computed once, in the constructor,
 * from the current time. "This evening" at 18:00 appears only while now is earlier than that;
 * tomorrow at 08:00 and the next Monday at 08:00 always appear, each with a formatted time and its
 * Calendar. Two final options, pick date and pick place, have no time text and a null date.
 * getView fills label, time and icon into a data-binding row, reusing the binding of a recycled
 * view; times shown reflect the moment the adapter was built.
 */
package com.oracle.singularity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.databinding.RowReminderListElementBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReminderOptionsAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReminderOption> options;

    public ReminderOptionsAdapter(Context context) {
        mContext = context;
        initOptions();
    }

    private void initOptions() {
        options = new ArrayList<>();

        // today holds the current instant; the other Calendars are clones, so setting their fields
        // leaves today unchanged.
        Calendar today = Calendar.getInstance(Locale.getDefault());
        // Pattern gives an abbreviated weekday and 12-hour time with AM/PM, e.g. "Tue, 8:00 AM",
        // in the default locale since none is passed.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, h:mm a");
        Calendar thisEvening = (Calendar) today.clone();
        thisEvening.set(Calendar.HOUR_OF_DAY, 18);
        thisEvening.set(Calendar.MINUTE, 0);
        thisEvening.set(Calendar.SECOND, 0);
        thisEvening.set(Calendar.MILLISECOND, 0);

        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.set(Calendar.HOUR_OF_DAY, 8);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // Set to 08:00 first, then moved forward one day; Calendar carries the change into the
        // next month or year, e.g. on a month's last day the result is the 1st of the next month.
        tomorrow.add(Calendar.DATE, 1);

        // Starts from tomorrow and steps one day at a time until a Monday. E.g. on Saturday,
        // tomorrow is Sunday and one step gives Monday; on Sunday, tomorrow is already Monday, so
        // it matches the "tomorrow" option.
        Calendar nextWeek = (Calendar) tomorrow.clone();
        while(nextWeek.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            nextWeek.add(Calendar.DAY_OF_WEEK, 1);
        }

        // compareTo below zero means now is strictly earlier than 18:00 today; from 18:00 on, this
        // option is left out and every later option moves up one position.
        if(today.compareTo(thisEvening) < 0) {
            options.add(new ReminderOption(mContext.getString(R.string.reminder_this_evening), sdf.format(thisEvening.getTime()), thisEvening, R.drawable.ic_evening_black_24dp));
        }
        options.add(new ReminderOption(mContext.getString(R.string.reminder_tomorrow), sdf.format(tomorrow.getTime()), tomorrow, R.drawable.ic_morning_black_24dp));
        options.add(new ReminderOption(mContext.getString(R.string.reminder_next_week), sdf.format(nextWeek.getTime()), nextWeek, R.drawable.ic_next_week_black_24dp));
        // The last two options carry empty time text and a null date, unlike the three timed ones.
        options.add(new ReminderOption(mContext.getString(R.string.reminder_pick_date), "", null, R.drawable.ic_event_black_24dp));
        options.add(new ReminderOption(mContext.getString(R.string.reminder_pick_place), "", null, R.drawable.ic_place_black_24dp));

    }

    /**
     * Typed access to the same list that getItem returns as Object; positions follow the list
     * built in initOptions.
     */
    public ReminderOption getOption(int position) {
        return options.get(position);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int i) {
        return options.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, which stays consistent because the list is not changed
        // after construction.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_reminder_list_element, viewGroup, false);
            view = binding.getRoot();
        } else {
            // Recycled view: reuses the binding attached when it was inflated instead of inflating
            // again.
            binding = DataBindingUtil.findBinding(view);
        }
        ((RowReminderListElementBinding) binding).labelText.setText(options.get(i).label);
        ((RowReminderListElementBinding) binding).timeText.setText(options.get(i).time);
        // An icon of -1 hides the image; each option built in initOptions has a drawable resource.
        if(options.get(i).icon != -1) {
            ((RowReminderListElementBinding) binding).labelImage.setImageResource(options.get(i).icon);
        } else {
            ((RowReminderListElementBinding) binding).labelImage.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Value holder for one option: label, display time, the Calendar it was computed from (null
     * for the pick options) and a drawable resource id.
     */
    public class ReminderOption {

        private String label;
        private String time;
        private Calendar date;
        private int icon;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public Calendar getDate() {
            return date;
        }

        public void setDate(Calendar date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ReminderOption(String label, String time, Calendar date, int icon) {
            this.label = label;
            this.time = time;
            this.date = date;
            this.icon = icon;
        }
    }
}
