/*
 * Shows a time picker with four repeat toggles, of which only one stays checked, inside a dialog,
 * and reports the chosen time on the date given in its arguments, plus a repeat code, to the
 * target fragment. onCreate inflates the layout, builds the shared calendar from the date
 * arguments and takes the target fragment as both result and cancel callback. onCreateView seeds
 * the picker from the arguments and checks the passed repeat type. Each time change and each
 * toggle change runs validateTime, which writes the picker's time into the shared calendar and
 * locks the accept button when once is selected and that time is already past today. Accept hands
 * the calendar to the callback; cancel only reports the dialog type.
 */
package com.oracle.singularity.ui.reminders;

import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatImageButton;

import com.oracle.singularity.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Implementing TimePickerDialog.OnTimeSetListener lets the accept button reuse onTimeSet with the
 * embedded picker's values; no TimePickerDialog is created here.
 */
public class TimePickerDialogFragment extends AppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Receives the final calendar and repeat code from onTimeSet; set from the target fragment in
     * onCreate.
     */
    TimePickerDialogFragment.DateSelectedCallback callback;
    private OnDialogCanceled cancelCallback;
    private TimePicker mTimePicker;
    private Button mCancelButton;
    private Button mAcceptButton;
    private ToggleButton mToggleButtonOnce;
    private ToggleButton mToggleButtonWeekly;
    private ToggleButton mToggleButtonMonthly;
    private ToggleButton mToggleButtonEveryday;
    private TextView mErrorMessage;
    /**
     * View id of the checked repeat toggle; it starts as the once button's id, so if no other
     * toggle is checked the repeat code sent is 0.
     */
    private int mRepeatOptionId;
    private String repeat;
    /**
     * Chosen date; validateTime and onTimeSet overwrite its hour and minute, and this same object
     * is passed to the callback.
     */
    private Calendar mCalendar;
    private View mDialogView;
    /**
     * Read from DATE_PICKER_TYPE_TAG; it picks the initial time in onCreateView and is handed back
     * on cancel.
     */
    private String type;
    private AppCompatImageButton toggleMode;
    private CompoundButton.OnCheckedChangeListener mToggleButtonCheckedListener;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_time_picker, null);
        mTimePicker = mDialogView.findViewById(R.id.timepicker_dialog_timepicker);
        mCancelButton = mDialogView.findViewById(R.id.timepicker_dialog_cancel_button);
        mAcceptButton = mDialogView.findViewById(R.id.timepicker_dialog_accept_button);
        mToggleButtonOnce = mDialogView.findViewById(R.id.repeat_once_button);
        mToggleButtonWeekly = mDialogView.findViewById(R.id.repeat_weekly_button);
        mToggleButtonMonthly = mDialogView.findViewById(R.id.repeat_monthly_button);
        mToggleButtonEveryday = mDialogView.findViewById(R.id.repeat_everyday_button);
        mErrorMessage = mDialogView.findViewById(R.id.error_message);
        mRepeatOptionId = mToggleButtonOnce.getId();
        
        // mCalendar starts out null, so the date comes from the arguments here; the hour and
        // minute are filled in later from the picker.
        if(getCalendarDate() == null){
            setCalendarDate(getArguments());
        }
        // Both callbacks come from the target fragment by cast: a target lacking either interface
        // throws ClassCastException, and no target leaves both null.
        setDateSelectedCallback((DateSelectedCallback) getTargetFragment());
        setCancelCallback((OnDialogCanceled) getTargetFragment());
        
        setListeners();
    }
    
    public void setListeners() {
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelCallback != null){
                    cancelCallback.onTimePickerCancel(type);
                }
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, instead of throwing IllegalStateException.
                TimePickerDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values go through onTimeSet before dismissing, because onTimeSet delivers
                // only while the picker is still shown.
                onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
                TimePickerDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        
        // Keeps exactly one toggle checked: the checked one is disabled so tapping it cannot
        // uncheck it, and the other three are enabled and unchecked. Those uncheck calls run this
        // listener again with isChecked false, which does nothing.
        mToggleButtonCheckedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRepeatOptionId = buttonView.getId();
                    switch (mRepeatOptionId) {
                        case R.id.repeat_once_button:
                            mToggleButtonOnce.setEnabled(false);
                            mToggleButtonWeekly.setEnabled(true);
                            mToggleButtonMonthly.setEnabled(true);
                            mToggleButtonEveryday.setEnabled(true);
                            
                            mToggleButtonWeekly.setChecked(false);
                            mToggleButtonMonthly.setChecked(false);
                            mToggleButtonEveryday.setChecked(false);
                            break;
                        case R.id.repeat_weekly_button:
                            mToggleButtonOnce.setEnabled(true);
                            mToggleButtonWeekly.setEnabled(false);
                            mToggleButtonMonthly.setEnabled(true);
                            mToggleButtonEveryday.setEnabled(true);
                            
                            mToggleButtonOnce.setChecked(false);
                            mToggleButtonMonthly.setChecked(false);
                            mToggleButtonEveryday.setChecked(false);
                            break;
                        case R.id.repeat_monthly_button:
                            mToggleButtonOnce.setEnabled(true);
                            mToggleButtonWeekly.setEnabled(true);
                            mToggleButtonMonthly.setEnabled(false);
                            mToggleButtonEveryday.setEnabled(true);
                            
                            mToggleButtonOnce.setChecked(false);
                            mToggleButtonWeekly.setChecked(false);
                            mToggleButtonEveryday.setChecked(false);
                            break;
                        case R.id.repeat_everyday_button:
                            mToggleButtonOnce.setEnabled(true);
                            mToggleButtonWeekly.setEnabled(true);
                            mToggleButtonMonthly.setEnabled(true);
                            mToggleButtonEveryday.setEnabled(false);
                            
                            mToggleButtonOnce.setChecked(false);
                            mToggleButtonWeekly.setChecked(false);
                            mToggleButtonMonthly.setChecked(false);
                            break;
                    }
                    
                    // Whether a past time today is allowed depends on the repeat choice, so the
                    // accept button is rechecked.
                    validateTime();
                }
            }
        };
        
        mToggleButtonOnce.setOnCheckedChangeListener(mToggleButtonCheckedListener);
        mToggleButtonWeekly.setOnCheckedChangeListener(mToggleButtonCheckedListener);
        mToggleButtonMonthly.setOnCheckedChangeListener(mToggleButtonCheckedListener);
        mToggleButtonEveryday.setOnCheckedChangeListener(mToggleButtonCheckedListener);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold DATE_PICKER_TYPE_TAG, since the switch below throws
        // NullPointerException on a null string.
        type = getArguments().getString("DATE_PICKER_TYPE_TAG");
        repeat = getArguments().getString("DATE_PICKER_REPEAT_TYPE");
        
        Calendar now = Calendar.getInstance(Locale.getDefault());
        // 18:00 is kept for any type other than the two cases below.
        int hour = 18;
        int min = 0;
        
        switch (type) {
            case "DATE_PICKER_NEW_TAG":
                hour = now.get(Calendar.HOUR_OF_DAY);
                min = now.get(Calendar.MINUTE);
                break;
            // Update mode restores the hour and minute stored in the arguments.
            case "DATE_PICKER_UPDATE_TAG":
                hour = getArguments().getInt("HOUR_OF_DAY_TAG");
                min = getArguments().getInt("MINUTE_OF_HOUR_TAG");
                break;
        }
        
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(min);
        // Follows the device's 12- or 24-hour setting.
        mTimePicker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
        // Applies the passed repeat type (weekly, monthly, daily); anything else keeps "once".
        if ("weekly".equals(repeat)) {
            mToggleButtonWeekly.setChecked(true);
        } else if ("monthly".equals(repeat)) {
            mToggleButtonMonthly.setChecked(true);
        } else if ("daily".equals(repeat)) {
            mToggleButtonEveryday.setChecked(true);
        }
        // On API 26 and above the accept button is also dimmed while the picker rejects its input;
        // validateTime then runs on every version and sets the button state again.
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!mTimePicker.validateInput()) {
                        mAcceptButton.setEnabled(false);
                        mAcceptButton.setAlpha(0.5f);
                    } else {
                        mAcceptButton.setEnabled(true);
                        mAcceptButton.setAlpha(1.0f);
                    }
                }
                validateTime();
            }
        });
        
        // Looks up a view in the inflated layout by the resource name "@android:id/toggle_mode"
        // and hides it; when no such view is found nothing changes.
        toggleMode = (AppCompatImageButton) mDialogView.findViewById(getResources().getIdentifier("@android:id/toggle_mode", "id", getActivity().getPackageName()));
        
        if (toggleMode != null) {
            toggleMode.setVisibility(View.GONE);
        }
        
        // Initial check, so a time already past today with once selected starts locked.
        validateTime();
        
        return mDialogView;
    }
    
    public void setDateSelectedCallback(TimePickerDialogFragment.DateSelectedCallback callback) {
        this.callback = callback;
    }
    
    public TimePickerDialogFragment.DateSelectedCallback getDateSelectedCallback() {
        return callback;
    }
    
    public void setCancelCallback(OnDialogCanceled callback) {
        this.cancelCallback = callback;
    }
    
    /**
     * A missing key defaults to 1.
     */
    private void setCalendarDate(Bundle bundle) {
        int year = bundle.getInt("YEAR_TAG", 1);
        int month = bundle.getInt("MONTH_TAG", 1);
        int day = bundle.getInt("DAY_OF_MONTH_TAG", 1);
        setCalendarDate(day, month, year);
    }
    
    /**
     * Starts from the current instant, so seconds and milliseconds keep their current values until
     * onTimeSet zeroes them; Calendar.MONTH is zero-based, so 0 here means January.
     */
    private void setCalendarDate(int day, int month, int year) {
        mCalendar = Calendar.getInstance(Locale.getDefault());
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
    }

    private Calendar getCalendarDate() {
        return mCalendar;
    }

    /**
     * Maps the selected toggle, read from mRepeatOptionId, to the code sent to the callback: once
     * 0, weekly 1, monthly 2, everyday 3, and any other id 0.
     */
    private int getRepeatValue(int repeatOptionId) {
        switch (mRepeatOptionId) {
            case R.id.repeat_once_button:
                return 0;
            case R.id.repeat_weekly_button:
                return 1;
            case R.id.repeat_monthly_button:
                return 2;
            case R.id.repeat_everyday_button:
                return 3;
        }
        return 0;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Nothing is sent unless the picker is on screen.
        if (timePicker.isShown()) {
            mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendar.set(Calendar.MINUTE, minute);
            // Zeroing seconds and milliseconds makes the result fall exactly on the chosen minute.
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            
            callback.onDateSelected(mCalendar, getRepeatValue(mRepeatOptionId));
        }
    }
    
    private void validateTime(){
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        // cals is mCalendar itself, not a copy, so this writes the picker's time into the calendar
        // that onTimeSet later sends.
        Calendar cals = mCalendar;
        cals.set(Calendar.HOUR_OF_DAY, mTimePicker.getCurrentHour());
        cals.set(Calendar.MINUTE, mTimePicker.getCurrentMinute());
    
        if (validateTimeLockAccpetButton(cal, cals)) {
            mAcceptButton.setEnabled(false);
            mAcceptButton.setAlpha(0.5f);
            mErrorMessage.setVisibility(View.VISIBLE);
        } else {
            mAcceptButton.setEnabled(true);
            mAcceptButton.setAlpha(1.0f);
            mErrorMessage.setVisibility(View.GONE);
        }
    }
    
    /**
     * Returns true, meaning lock, only when now (cal) has the same year, month and day as endCal,
     * once is selected, and now is after endCal. Example: at 14:30 with endCal today at 14:00 and
     * once selected, the button locks; choosing weekly, or a date tomorrow, unlocks it.
     */
    private boolean validateTimeLockAccpetButton(Calendar cal, Calendar endCal) {
        return cal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH) &&
                cal.get(Calendar.DAY_OF_MONTH) == endCal.get(Calendar.DAY_OF_MONTH) &&
                getRepeatValue(0) == 0 && cal.after(endCal);
    }
    
    /** Interface to define a callback to be used  when the user selects a date. */
    public interface DateSelectedCallback {
        void onDateSelected(Calendar cal, int repeatId);
    }
    
    /**
     * Receives the dialog type when the user presses cancel.
     */
    public interface OnDialogCanceled {
        void onTimePickerCancel(String type);
    }
}
