/*
 * Turns a flat list of feed cards into a sectioned list, grouped by how recently each card was
 * modified: today, yesterday, this week, last week, this month, last month, and older. Cards in
 * groups 19 and 23 are dropped first, and each remaining card is set to card type 2. Each bucket
 * is sorted newest first and, when not empty, gets a type 0 separator card with a localized title
 * at its head. Buckets are filled one after another, and each pass removes the cards it claimed,
 * so a card lands in only one section. An optional calendar stands in for the current time, which
 * makes the grouping repeatable for a fixed date.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

import com.oracle.common.models.SmartFeedModel;
import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SmartFeedGenerator {

    private class OrderObject {

        private int group;
        private Long value;

        public OrderObject(int group, Long value) {
            this.group = group;
            this.value = value;
        }

        public int getGroup() {
            return group;
        }

        public Long getValue() {
            return value;
        }
    }

    /**
     * Used only to resolve the section title strings.
     */
    private Context mContext;
    /**
     * When null, the current time is read from the system clock each time it is needed.
     */
    private Calendar calendar = null;

    public SmartFeedGenerator(Context context) {
        this.mContext = context;
    }

    public SmartFeedGenerator(Context context, Calendar calendar) {
        this.mContext = context;
        this.calendar = calendar;
    }

    /**
     * Null or empty input yields a new empty list; otherwise the result is a new list holding the
     * input's own card objects, which have been modified.
     */
    public ArrayList<SmartFeedModel> getSmartFeeds(List<SmartFeedModel> results) {
        if (results == null || results.size() == 0) {
            return new ArrayList<>();
        } else {
            return getDayByDayOrder(results);
        }
    }

    private ArrayList<SmartFeedModel> getDayByDayOrder(List<SmartFeedModel> results) {
        // This is the same list object the caller passed, with snapshot cards removed from it in
        // place.
        List<SmartFeedModel> resultsModified = filterSnapshots(results);

        for(SmartFeedModel model : resultsModified){
            model.setCardType(2);
        }

        ArrayList<SmartFeedModel> orderedModels = new ArrayList<>();

        ArrayList<SmartFeedModel> todayElements = new ArrayList<>();
        ArrayList<SmartFeedModel> yesterdayElements = new ArrayList<>();
        ArrayList<SmartFeedModel> thisWeekElements = new ArrayList<>();
        ArrayList<SmartFeedModel> lastWeekElements = new ArrayList<>();
        ArrayList<SmartFeedModel> thisMonthElements = new ArrayList<>();
        ArrayList<SmartFeedModel> lastMonthElements = new ArrayList<>();
        ArrayList<SmartFeedModel> olderElements = new ArrayList<>();

        for (SmartFeedModel model : resultsModified) {
            if (isToday(model.getModifiedAt())) {
                todayElements.add(model);
            }
        }

        // Removing claimed cards before the next pass stops a broader range from taking them
        // again; for example, a card from today also lies in this week.
        resultsModified.removeAll(todayElements);

        for (SmartFeedModel model : resultsModified) {
            Calendar rightNow = getTimestamp();
            Calendar modelModifiedAt = Calendar.getInstance();
            // Stepping back one day through the calendar handles month and year edges: with now on
            // 1 January, yesterday is 31 December of the prior year, and the YEAR and DAY_OF_YEAR
            // pair still matches it.
            rightNow.add(Calendar.DAY_OF_YEAR, -1);
            // The card's time is read in the default time zone, while now may come from the
            // supplied calendar.
            modelModifiedAt.setTime(new Date(model.getModifiedAt()));
            if (rightNow.get(Calendar.YEAR) == modelModifiedAt.get(Calendar.YEAR) &&
                    rightNow.get(Calendar.DAY_OF_YEAR) == modelModifiedAt.get(Calendar.DAY_OF_YEAR)) {
                yesterdayElements.add(model);
            }
        }

        resultsModified.removeAll(yesterdayElements);

        for (SmartFeedModel model : resultsModified) {
            Calendar modelModifiedAt = Calendar.getInstance();
            modelModifiedAt.setTime(new Date(model.getModifiedAt()));
            int modelYear = modelModifiedAt.get(Calendar.YEAR);
            int modelWeek = modelModifiedAt.get(Calendar.WEEK_OF_YEAR);

            Calendar rightNow = getTimestamp();

            int currentYear = rightNow.get(Calendar.YEAR);
            int currentWeek = rightNow.get(Calendar.WEEK_OF_YEAR);

            // Last week only matches within the same year, so during week 1 the prior year's last
            // week falls through to the month passes or to older.
            if (modelYear == currentYear && modelWeek == currentWeek) {
                thisWeekElements.add(model);
            } else if (modelYear == currentYear && modelWeek == (currentWeek-1)) {
                lastWeekElements.add(model);
            }
        }

        resultsModified.removeAll(thisWeekElements);
        resultsModified.removeAll(lastWeekElements);

        for (SmartFeedModel model : resultsModified) {
            Calendar modelModifiedAt = Calendar.getInstance();
            modelModifiedAt.setTime(new Date(model.getModifiedAt()));
            int modelYear = modelModifiedAt.get(Calendar.YEAR);
            int modelMonth = modelModifiedAt.get(Calendar.MONTH);

            Calendar rightNow = getTimestamp();

            int currentYear = rightNow.get(Calendar.YEAR);
            int currentMonth = rightNow.get(Calendar.MONTH);

            if (modelYear == currentYear && modelMonth == currentMonth) {
                thisMonthElements.add(model);
            } else if (modelYear == currentYear && modelMonth == (currentMonth - 1)) {
                lastMonthElements.add(model);
            }
        }

        resultsModified.removeAll(thisMonthElements);
        resultsModified.removeAll(lastMonthElements);

        for (SmartFeedModel model : resultsModified) {
            olderElements.add(model);
        }

        // Sorting runs before separators are inserted, so each header stays at the top of its
        // section.
        orderListForGroups(todayElements);
        orderListForGroups(yesterdayElements);
        orderListForGroups(thisWeekElements);
        orderListForGroups(lastWeekElements);
        orderListForGroups(thisMonthElements);
        orderListForGroups(lastMonthElements);
        orderListForGroups(olderElements);

        orderedModels.addAll(getListWithTitle(todayElements, R.string.smart_feed_title_today));
        orderedModels.addAll(getListWithTitle(yesterdayElements, R.string.smart_feed_title_yesterday));
        orderedModels.addAll(getListWithTitle(thisWeekElements, R.string.smart_feed_title_this_week));
        orderedModels.addAll(getListWithTitle(lastWeekElements, R.string.smart_feed_title_last_week));
        orderedModels.addAll(getListWithTitle(thisMonthElements, R.string.smart_feed_title_this_month));
        orderedModels.addAll(getListWithTitle(lastMonthElements, R.string.smart_feed_title_last_month));
        orderedModels.addAll(getListWithTitle(olderElements, R.string.smart_feed_title_older));

        return orderedModels;
    }

    private List<SmartFeedModel> filterSnapshots(List<SmartFeedModel> results) {
        ArrayList<SmartFeedModel> removedElements = new ArrayList<>();
        for (SmartFeedModel model : results) {
            // Cards in groups 19 and 23 never reach any section.
            if (model.getGroup() == 19 || model.getGroup() == 23) {
                removedElements.add(model);
            }
        }

        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop over the same list would throw ConcurrentModificationException.
        for (SmartFeedModel model : removedElements) {
            results.remove(model);
        }

        return results;
    }

    /**
     * True only when first is strictly later than second; equal times give false.
     */
    private boolean getNewestFeed(long first, long second) {
        Date date1 = new Date(first);
        Date date2 = new Date(second);

        return date1.after(date2);
    }

    private ArrayList<SmartFeedModel> getListWithTitle(ArrayList<SmartFeedModel> list, int titleResource) {
        // An empty bucket gets no header and adds nothing to the result.
        if (list.size() == 0) {
            return list;
        }

        SmartFeedModel feedModel = new SmartFeedModel();
        feedModel.setCardType(0);
        feedModel.setSeparatorTitle(mContext.getString(titleResource));
        // Random ids make every separator unique on each build, which is why diffing has to match
        // separators by title.
        feedModel.setFeedId(UUID.randomUUID().toString());
        feedModel.setGroupId(UUID.randomUUID().toString());
        feedModel.setId(feedModel.getGroupId() + "_" + feedModel.getFeedId());
        list.add(0, feedModel);

        return list;
    }

    private void orderList(ArrayList<OrderObject> list) {
        Collections.sort(list, (OrderObject first, OrderObject second) -> {
            if (getNewestFeed(first.getValue(), second.getValue())) {
                return -1;
            } else {
                return 1;
            }
        });
    }

    private void orderListForGroups(ArrayList<SmartFeedModel> list) {
        // Newest first; equal times return 0, and because Collections.sort is stable, tied cards
        // keep their input order.
        Collections.sort(list, (SmartFeedModel first, SmartFeedModel second) -> {
            if (getNewestFeed(first.getModifiedAt(), second.getModifiedAt())) {
                return -1;
            } else if (getNewestFeed(second.getModifiedAt(), first.getModifiedAt())) {
                return 1;
            } else {
                return 0;
            }
        });
    }

    /**
     * Each call returns a fresh calendar for now: either the system time or a copy of the supplied
     * calendar.
     */
    private Calendar getTimestamp() {
        if (calendar == null) {
            return Calendar.getInstance();
        }

        // Callers modify the returned calendar, so hand out a copy
        return (Calendar) calendar.clone();
    }

    /**
     * With no supplied calendar, this defers to DateUtils.isToday against the system clock;
     * otherwise it compares the year, month and day of month of both times, each read through Time
     * in the default time zone.
     */
    public boolean isToday(long modifiedAt) {
        if (calendar == null) {
            return DateUtils.isToday( modifiedAt);
        } else {
            Time timeDate = new Time();
            timeDate.set(modifiedAt);
            int modifiedYear = timeDate.year;
            int modifiedMonth = timeDate.month;
            int modifiedDay = timeDate.monthDay;

            timeDate.set(calendar.getTimeInMillis());

            return modifiedYear == timeDate.year && modifiedMonth == timeDate.month && modifiedDay == timeDate.monthDay;
        }
    }
}
