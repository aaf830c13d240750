/*
 * Shows a date picker whose earliest selectable day is today, starting on the date given in the
 * arguments. When a date is chosen, it passes year, month and day, along with the hour, minute,
 * repeat and type from its arguments, to a TimePickerDialogFragment that has the same target
 * fragment, so date and time are picked one after the other. Cancelling reports the picker type to
 * the target through OnDialogCanceled.
 */
package com.oracle.singularity.ui.reminders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.oracle.singularity.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialogFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // The target fragment is cast to OnDialogCanceled. A null target gives a null callback,
        // which onCancel skips.
        setOnDialogCanceledCallback((OnDialogCanceled) getTargetFragment());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // Holds the current time, used only as the minimum date.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int year = bundle.getInt("YEAR_TAG");
        // The month follows DatePicker's zero-based numbering, so 0 means January.
        int month = bundle.getInt("MONTH_TAG");
        int day = bundle.getInt("DAY_OF_MONTH_TAG");
        // A missing repeat value becomes an empty string, while a missing type stays null.
        repeat = bundle.getString("DATE_PICKER_REPEAT_TYPE", "");
        type = bundle.getString("DATE_PICKER_TYPE_TAG");

        datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Days before now are disabled, so a past date cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        return datePickerDialog;
    }

    public void setOnDialogCanceledCallback(OnDialogCanceled callback) {
        this.callback = callback;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // Does nothing when the picker view is not on screen.
        if (view.isShown()) {
            Bundle bundle = new Bundle();
            bundle.putInt("YEAR_TAG", year);
            bundle.putInt("MONTH_TAG", month);
            bundle.putInt("DAY_OF_MONTH_TAG", dayOfMonth);
            // Hour and minute are not chosen here; they are copied from this dialog's arguments
            // and default to 0, so with none given the time picker starts at 0:00.
            bundle.putInt("HOUR_OF_DAY_TAG", getArguments().getInt("HOUR_OF_DAY_TAG", 0));
            bundle.putInt("MINUTE_OF_HOUR_TAG", getArguments().getInt("MINUTE_OF_HOUR_TAG", 0));
            bundle.putString("DATE_PICKER_REPEAT_TYPE", repeat);
            bundle.putString("DATE_PICKER_TYPE_TAG", type);

            // Shows a time picker only if none with this tag is already attached, so two are never
            // stacked.
            if (getActivity().getSupportFragmentManager().findFragmentByTag(getActivity().getString(R.string.time_picker_dialog)) == null) {
                TimePickerDialogFragment fragment = new TimePickerDialogFragment();
                // Passing this dialog's target on lets the time picker report to the same
                // fragment, with request code 1.
                fragment.setTargetFragment(getTargetFragment(), 1);
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), getActivity().getString(R.string.time_picker_dialog));
            }

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Notifies the target before the base cancel handling runs.
        if (callback != null) {
            callback.onDatePickerCancel(type);
        }
        super.onCancel(dialog);
    }

    private OnDialogCanceled callback;
    private String repeat;
    DatePickerDialog datePickerDialog;
    private String type;

    public interface OnDialogCanceled {
        void onDatePickerCancel(String type);
    }
}
