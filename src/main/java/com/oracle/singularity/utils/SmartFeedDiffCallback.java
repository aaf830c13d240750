/*
 * Compares two snapshots of the smart feed list for RecyclerView's DiffUtil, deciding which rows
 * are the same item and whether a matched row's content changed. Rows are judged by card type:
 * type 3 rows all match one another, type 0 separator rows match by title, and every other row
 * matches by id. Every change it reports carries one fixed payload, so an adapter can update a row
 * in place instead of fully rebinding it.
 */
package com.oracle.singularity.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.net.majel.ReminderModel;

import java.util.List;

public class SmartFeedDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference and read by position, so neither may change while DiffUtil
     * runs.
     */
    private final List<SmartFeedModel> oldList;
    private final List<SmartFeedModel> newList;

    public SmartFeedDiffCallback(List<SmartFeedModel> oldList, List<SmartFeedModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final SmartFeedModel oldItem = oldList.get(oldItemPosition);
        final SmartFeedModel newItem = newList.get(newItemPosition);

        // Any two type 3 cards count as one item whatever their ids, so between them only a
        // content change can be reported.
        if (oldItem.getCardType() == 3 && newItem.getCardType() == 3) {
            return true;
        } else if (oldItem.getCardType() == 0 && newItem.getCardType() == 0) {
            // Separators built by SmartFeedGenerator get fresh random ids on every build, so the
            // title is their only stable key; for example, two "Today" headers match.
            return oldItem.getSeparatorTitle().equals(newItem.getSeparatorTitle());
        } else {
            return oldItem.getId().equals(newItem.getId());
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final SmartFeedModel oldItem = oldList.get(oldItemPosition);
        final SmartFeedModel newItem = newList.get(newItemPosition);

        // Type 3 cards that matched above on type alone are unchanged only when their ids also
        // agree.
        if (oldItem.getCardType() == 3 && newItem.getCardType() == 3) {
            return oldItem.getId().equals(newItem.getId());
        } else if (oldItem.getCardType() == 0 && newItem.getCardType() == 0) {
            return oldItem.getSeparatorTitle().equals(newItem.getSeparatorTitle());
        } else {
            // A card that was type 17 and no longer is always counts as changed.
            if (oldItem.getType() == 17 && newItem.getType() != 17) {
                return false;
            } else {
                // Otherwise a card counts as unchanged only when one side lacks a data service
                // model; when both carry one, it is reported as changed.
                if (oldItem.getDataServiceModel() == null || newItem.getDataServiceModel() == null) {
                    return true;
                }
                return false;
            }
        }
    }

    private boolean differentFilters(SmartFeedModel oldModel, SmartFeedModel newModel) {
        if(oldModel.getFilterWrapper() == null && newModel.getFilterWrapper() == null) {
            return false;
        } else if (oldModel.getFilterWrapper() == null && newModel.getFilterWrapper() != null) {
            return true;
        } else if (oldModel.getFilterWrapper() != null && newModel.getFilterWrapper() == null) {
            return true;
        } else {
            Gson gs = new Gson();
            return !gs.toJson(oldModel.getFilterWrapper()).equals(gs.toJson(newModel.getFilterWrapper()));
        }
    }

    private boolean differentReminders(SmartFeedModel oldModel, SmartFeedModel newModel) {
        if (oldModel.getReminders() == null && newModel.getReminders() == null) {
            return false;
        } else if (oldModel.getReminders() == null && newModel.getReminders() != null) {
            return true;
        } else if (oldModel.getReminders() != null && newModel.getReminders() == null) {
            return true;
        } else if (oldModel.getReminders().length != newModel.getReminders().length) {
            return true;
        } else {
            for (ReminderModel oldReminder : oldModel.getReminders()) {
                boolean sameClass = false;
                for (ReminderModel newReminder : newModel.getReminders()) {
                    if (oldReminder.getClassName().equals(newReminder.getClassName())) {
                        sameClass = true;
                    }
                }

                if (!sameClass) {
                    return true;
                }
            }
        }

        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returned for every changed pair, so the adapter finds this string in its payload list.
        return "ACTION_UPDATE_CHART_FROM_DIFF_CALLBACK";
    }
}
