// Stand-in for com.archit.calendar:awesome-calendar (calendardaterangepicker), which no registry
// serves. A month view built in code (previous/next buttons, month title, weekday row, day grid)
// that keeps a selected date range. Tapping a day starts a range (onFirstDateSelected); tapping a
// day on or after the start ends it (onDateRangeSelected); a tap before the start, or after a
// complete range, starts a new one. Navigation stays inside the visible month range.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private static final int SELECTED_COLOR = 0xFF0288D1;
    private static final int IN_RANGE_COLOR = 0xFFB3E5FC;

    private final TextView monthTitle;
    private final Button previous;
    private final Button next;
    private final TextView[] dayCells = new TextView[42];

    private Calendar currentMonth = firstOfMonth(Calendar.getInstance());
    private Calendar firstVisibleMonth;
    private Calendar lastVisibleMonth;
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener listener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are handed to LinearLayout but never read, so XML styling has no effect and the
     * colours are the fixed values above, unlike the library's view, which styles itself from its
     * custom XML attributes.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(addMonths(currentMonth, -1)));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(addMonths(currentMonth, 1)));
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);

        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        LinearLayout weekdayRow = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            weekdayRow.addView(cell(context, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]), cellParams());
        }
        addView(weekdayRow);

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView day = cell(context, "");
                day.setOnClickListener(v -> onDayTapped((Integer) v.getTag()));
                dayCells[row * 7 + column] = day;
                week.addView(day, cellParams());
            }
            addView(week);
        }
        showMonth(currentMonth);
    }

    /** The months that can be shown: from the month of start to the month of end. */
    public void setVisibleMonthRange(Calendar start, Calendar end) {
        firstVisibleMonth = firstOfMonth(start);
        lastVisibleMonth = firstOfMonth(end);
        showMonth(currentMonth);
    }

    /** Shows the month of the given date, kept inside the visible month range. */
    public void setCurrentMonth(Calendar month) {
        showMonth(firstOfMonth(month));
    }

    /** Selects the days from start to end (either order), without telling the listener. */
    public void setSelectedDateRange(Calendar start, Calendar end) {
        Calendar first = dayOnly(start);
        Calendar last = dayOnly(end);
        if (last.before(first)) {
            Calendar swap = first;
            first = last;
            last = swap;
        }
        startDate = first;
        endDate = last;
        showMonth(currentMonth);
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** The first selected day, or null. */
    public Calendar getStartDate() {
        return startDate == null ? null : (Calendar) startDate.clone();
    }

    /** The last selected day, or null while only a start is chosen. */
    public Calendar getEndDate() {
        return endDate == null ? null : (Calendar) endDate.clone();
    }

    private void onDayTapped(Integer dayOfMonth) {
        if (dayOfMonth == null) {
            return;
        }
        Calendar day = (Calendar) currentMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
            showMonth(currentMonth);
            if (listener != null) {
                listener.onFirstDateSelected((Calendar) startDate.clone());
            }
        } else {
            endDate = day;
            showMonth(currentMonth);
            if (listener != null) {
                listener.onDateRangeSelected((Calendar) startDate.clone(), (Calendar) endDate.clone());
            }
        }
    }

    private void showMonth(Calendar month) {
        Calendar shown = firstOfMonth(month);
        if (firstVisibleMonth != null && shown.before(firstVisibleMonth)) {
            shown = (Calendar) firstVisibleMonth.clone();
        }
        if (lastVisibleMonth != null && shown.after(lastVisibleMonth)) {
            shown = (Calendar) lastVisibleMonth.clone();
        }
        currentMonth = shown;
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shown.getTime()));
        previous.setEnabled(firstVisibleMonth == null || shown.after(firstVisibleMonth));
        next.setEnabled(lastVisibleMonth == null || shown.before(lastVisibleMonth));

        int offset = (shown.get(Calendar.DAY_OF_WEEK) - shown.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = (Calendar) shown.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(dayOfMonth);
            cell.setClickable(true);
            cell.setBackgroundColor(backgroundFor(day));
        }
    }

    private int backgroundFor(Calendar day) {
        if ((startDate != null && day.compareTo(startDate) == 0) || (endDate != null && day.compareTo(endDate) == 0)) {
            return SELECTED_COLOR;
        }
        if (startDate != null && endDate != null && day.after(startDate) && day.before(endDate)) {
            return IN_RANGE_COLOR;
        }
        return Color.TRANSPARENT;
    }

    private static TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight(Math.round(36 * context.getResources().getDisplayMetrics().density));
        cell.setText(text);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }

    private static Calendar dayOnly(Calendar date) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private static Calendar firstOfMonth(Calendar date) {
        Calendar month = dayOnly(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    private static Calendar addMonths(Calendar month, int months) {
        Calendar moved = (Calendar) month.clone();
        moved.add(Calendar.MONTH, months);
        return moved;
    }
}
