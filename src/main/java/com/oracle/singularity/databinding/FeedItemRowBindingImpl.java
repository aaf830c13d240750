/*
 * Binds the feed-card row layout: one root card, two containers that host five included
 * sub-layouts, and six views reached only by id. The second constructor receives the views in a
 * fixed slot order, clears their mapping tags, adopts the five included bindings and starts with a
 * full invalidation. After that, changes reported by an included binding set one bit each in
 * mDirtyFlags, and executeBindings clears those bits and rebinds every include. Each read or write
 * of mDirtyFlags holds this object's lock, while the calls into child bindings run outside it.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedItemRowBindingImpl extends FeedItemRowBinding {

    /**
     * Tells mapBindings which layouts are included where. Parent slot 1, the content frame, hosts
     * the fetching, retry, too-much-data and insufficient-data layouts in binding slots 3 to 6.
     * Parent slot 2, the bottom layout, hosts the shared-users layout in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 13, so mapBindings can place views that carry an id but
     * no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count. It must equal the count passed to mapBindings and exceed the
        // highest slot used, which is 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] {"row_feed_fetching_data_layout", "row_feed_retry_layout", "row_too_much_data_layout", "row_feed_insufficient_data"},
                new int[] {3, 4, 5, 6},
                new int[] {com.oracle.singularity.R.layout.row_feed_fetching_data_layout, com.oracle.singularity.R.layout.row_feed_retry_layout, com.oracle.singularity.R.layout.row_too_much_data_layout, com.oracle.singularity.R.layout.row_feed_insufficient_data});
        sIncludes.setIncludes(2, 
            new String[] {"shared_users"},
            new int[] {7},
            new int[] {com.oracle.singularity.R.layout.shared_users});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oracle.singularity.R.id.feedCardTile, 8);
        sViewsWithIds.put(com.oracle.singularity.R.id.feedCardChart, 9);
        sViewsWithIds.put(com.oracle.singularity.R.id.titleLayout, 10);
        sViewsWithIds.put(com.oracle.singularity.R.id.titleText, 11);
        sViewsWithIds.put(com.oracle.singularity.R.id.commentsOrRemindersText, 12);
        sViewsWithIds.put(com.oracle.singularity.R.id.bottomSheetImage, 13);
    }

    public FeedItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array, using sIncludes and
        // sViewsWithIds to decide which slot each view or included binding lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, one per included binding. That matches
        // localFieldIds 0 to 4 in onFieldChange. Each cast relies on the slot layout: slot 0 is
        // the root card, slot 1 the content frame, slot 2 the bottom layout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.oracle.gles3jni.GenericChartView) bindings[9]
            , (com.oracle.common.views.RiseNumberTextView) bindings[8]
            , (com.oracle.singularity.databinding.RowFeedFetchingDataLayoutBinding) bindings[3]
            , (com.oracle.singularity.databinding.RowFeedInsufficientDataBinding) bindings[6]
            , (com.oracle.singularity.databinding.RowFeedRetryLayoutBinding) bindings[4]
            , (com.oracle.singularity.databinding.RowTooMuchDataLayoutBinding) bindings[5]
            , (com.oracle.singularity.databinding.SharedUsersBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the tags that were used to locate these views during mapping, leaving their tag
        // slots free.
        this.bottomLayout.setTag(null);
        this.cardView.setTag(null);
        this.content.setTag(null);
        // Makes each included binding a child of this one, so this binding drives its rebinds and
        // receives its change reports.
        setContainedBinding(this.feedFetching);
        setContainedBinding(this.feedInsufficientLayout);
        setContainedBinding(this.feedRetryErrorLayout);
        setContainedBinding(this.feedTooMuchData);
        setContainedBinding(this.shareUsersImages);
        // Stores this binding on the root view so the root can be looked up later, then requests
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the whole-layout flag. It is assigned, not ORed, so any
                // single-include bits already set are replaced by this one full-rebind bit.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so its own bindings also rerun on the next pass.
        feedFetching.invalidateAll();
        feedRetryErrorLayout.invalidateAll();
        feedTooMuchData.invalidateAll();
        feedInsufficientLayout.invalidateAll();
        shareUsersImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero parent bit answers at once. The children are asked only afterwards,
            // outside the lock, and the first child with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedFetching.hasPendingBindings()) {
            return true;
        }
        if (feedRetryErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (feedTooMuchData.hasPendingBindings()) {
            return true;
        }
        if (feedInsufficientLayout.hasPendingBindings()) {
            return true;
        }
        if (shareUsersImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedFetching.setLifecycleOwner(lifecycleOwner);
        feedRetryErrorLayout.setLifecycleOwner(lifecycleOwner);
        feedTooMuchData.setLifecycleOwner(lifecycleOwner);
        feedInsufficientLayout.setLifecycleOwner(lifecycleOwner);
        shareUsersImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 shared users, 1 retry, 2 too much data, 3 fetching, 4
        // insufficient data. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareUsersImages((com.oracle.singularity.databinding.SharedUsersBinding) object, fieldId);
            case 1 :
                return onChangeFeedRetryErrorLayout((com.oracle.singularity.databinding.RowFeedRetryLayoutBinding) object, fieldId);
            case 2 :
                return onChangeFeedTooMuchData((com.oracle.singularity.databinding.RowTooMuchDataLayoutBinding) object, fieldId);
            case 3 :
                return onChangeFeedFetching((com.oracle.singularity.databinding.RowFeedFetchingDataLayoutBinding) object, fieldId);
            case 4 :
                return onChangeFeedInsufficientLayout((com.oracle.singularity.databinding.RowFeedInsufficientDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareUsersImages(com.oracle.singularity.databinding.SharedUsersBinding ShareUsersImages, int fieldId) {
        // Only fieldId 0 marks the row dirty. For example, a report from the retry include with
        // fieldId 0 arrives as localFieldId 1 and sets 0x2, so hasPendingBindings turns true. Any
        // other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedRetryErrorLayout(com.oracle.singularity.databinding.RowFeedRetryLayoutBinding FeedRetryErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedTooMuchData(com.oracle.singularity.databinding.RowTooMuchDataLayoutBinding FeedTooMuchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedFetching(com.oracle.singularity.databinding.RowFeedFetchingDataLayoutBinding FeedFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedInsufficientLayout(com.oracle.singularity.databinding.RowFeedInsufficientDataBinding FeedInsufficientLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit that stays pending and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinds each include in the same order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(feedFetching);
        executeBindingsOn(feedRetryErrorLayout);
        executeBindingsOn(feedTooMuchData);
        executeBindingsOn(feedInsufficientLayout);
        executeBindingsOn(shareUsersImages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareUsersImages
        flag 1 (0x2L): feedRetryErrorLayout
        flag 2 (0x4L): feedTooMuchData
        flag 3 (0x8L): feedFetching
        flag 4 (0x10L): feedInsufficientLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
