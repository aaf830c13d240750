/*
 * Builds the recommended feed list from smart feed items. getDayByDayOrder drops snapshot groups,
 * marks every remaining item as card type 2, and sorts them newest modifiedAt first. It then puts
 * a titled separator item of card type 0 at the front. The caller's list is changed along the way:
 * snapshots are removed from it, and it ends up empty.
 */
package com.oracle.singularity.utils;

import android.content.Context;

import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.singularity.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RecommendedFeedGenerator {

    private Context mContext;

    public RecommendedFeedGenerator(Context context){
        mContext = context;
    }

    public ArrayList<DefaultSmartFeedModel> getRecommendedFeeds(List<DefaultSmartFeedModel> items){
        // Null or empty input gives a new empty list with no separator.
        if(items == null || items.size() == 0){
            return new ArrayList<>();
        }
        return getDayByDayOrder(items);
    }

    private ArrayList<DefaultSmartFeedModel> getDayByDayOrder(List<DefaultSmartFeedModel> items) {
        items = filterSnapshots(items);

        for(DefaultSmartFeedModel feed: items){
            feed.setCardType(2);
        }

        ArrayList<DefaultSmartFeedModel> orderedList = new ArrayList<>();
        ArrayList<DefaultSmartFeedModel> newMutableList = new ArrayList<>();
        newMutableList.addAll(items);
        // The items were copied first, so this empties the caller's list while the copy keeps
        // them.
        items.removeAll(newMutableList);

        orderListForGroups(newMutableList);

        orderedList.addAll(getListWithTitle(newMutableList, R.string.smart_feed_title_recommended));
        return orderedList;
    }

    // Removes snapshot groups (19 and 23) from the given list
    private List<DefaultSmartFeedModel> filterSnapshots(List<DefaultSmartFeedModel> items){
        ArrayList<DefaultSmartFeedModel> toBeRemoved = new ArrayList<>();
        for(DefaultSmartFeedModel item: items){
            if(item.getGroup() == 19 || item.getGroup() == 23){
                toBeRemoved.add(item);
            }
        }
        // Removal runs in a second loop because removing inside the first would throw
        // ConcurrentModificationException.
        for(DefaultSmartFeedModel item: toBeRemoved){
            items.remove(item);
        }
        return items;
    }

    /**
     * True only when created1 is strictly later than created2, both as epoch milliseconds.
     */
    private boolean getNewestFeed(long created1, long created2){
        Date date1 = new Date(created1);
        Date date2 = new Date(created2);
        return date1.after(date2);
    }

    private ArrayList<DefaultSmartFeedModel> getListWithTitle(ArrayList<DefaultSmartFeedModel> collection, int title){
        // With no items, no separator is added, e.g. when all items were snapshots.
        if(collection.size() == 0){
            return collection;
        }

        DefaultSmartFeedModel obj = new DefaultSmartFeedModel();
        obj.setCardType(0);

        obj.setSeparatorTitle(mContext.getString(title));
        obj.setFeedId(UUID.randomUUID().toString());
        obj.setGroupId(UUID.randomUUID().toString());
        // Random ids keep the separator distinct; its id joins the group and feed ids with an
        // underscore.
        obj.setId(obj.getGroupId() + "_" + obj.getFeedId());

        collection.add(0, obj);

        return collection;
    }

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
     * Sorts by value, largest first.
     */
    private void orderList(ArrayList<OrderObject> feeds){
        Collections.sort(feeds, (o1, o2) -> Long.compare(o2.getValue(), o1.getValue()));
    }

    private void orderListForGroups(ArrayList<DefaultSmartFeedModel> feeds){
        // Sorts descending by modifiedAt, e.g. 100, 300, 200 becomes 300, 200, 100.
        Collections.sort(feeds, (o1, o2) -> Long.compare(o2.getModifiedAt(), o1.getModifiedAt()));
    }

}
