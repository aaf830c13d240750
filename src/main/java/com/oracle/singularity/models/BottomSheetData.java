/*
 * Carries what a bottom sheet for one feed item needs: the FeedModel, its list position, the
 * current fragment code, its comments, the crew and nearby flags and the bringbacks reminders. It
 * is a plain mutable holder, and only getTitle computes anything, reading the report title through
 * the model.
 */
package com.oracle.singularity.models;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.SmartFeedComment;

import java.util.List;

public class BottomSheetData {
    private FeedModel model;
    private int position;
    private int currentFragment;
    private List<SmartFeedComment> comments;
    private boolean hasCrew;
    private boolean nearbyEnabled;
    private ReminderModel[] bringbacks;

    /**
     * Kept apart from the bringbacks array, so setting one leaves the other unchanged; it starts
     * at 0.
     */
    private int bringbackCount = 0;

    public int getBringbackCount() {
        return bringbackCount;
    }

    public void setBringbackCount(int bringbackCount) {
        this.bringbackCount = bringbackCount;
    }

    public int getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(int currentFragment) {
        this.currentFragment = currentFragment;
    }



    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SmartFeedComment> getComments() {
        return comments;
    }

    public void setComments(List<SmartFeedComment> comments) {
        this.comments = comments;
    }

    public FeedModel getModel() {
        return model;
    }

    public void setModel(FeedModel model) {
        this.model = model;
    }

    /**
     * The model must be set first, since it is dereferenced with no null check. When the model has
     * no search results the title is the empty string; otherwise the report title is returned as
     * is.
     */
    public String getTitle() {
        return model.getSearchResults() == null ? "" : model.getSearchResults().getReportTitle();
    }

    public boolean isHasCrew() {
        return hasCrew;
    }

    public void setHasCrew(boolean hasCrew) {
        this.hasCrew = hasCrew;
    }

    public boolean isNearbyEnabled() {
        return nearbyEnabled;
    }

    public void setNearbyEnabled(boolean nearbyEnabled) {
        this.nearbyEnabled = nearbyEnabled;
    }

    public ReminderModel[] getBringbacks() {
        return bringbacks;
    }

    public void setBringbacks(ReminderModel[] bringbacks) {
        this.bringbacks = bringbacks;
    }
}
