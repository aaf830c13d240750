/*
 * Holds typed references to the parts of the feed_item_row layout, with static factories that
 * inflate it or bind a view already inflated from it. Most fields are views, but feedFetching,
 * feedInsufficientLayout, feedRetryErrorLayout, feedTooMuchData and shareUsersImages are bindings
 * of other layouts, so their views are reached through those objects' own fields. The plain
 * factories add DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.feed_item_row to ViewDataBinding. A subclass hands every reference to the protected
 * constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oracle.common.views.RiseNumberTextView;
import com.oracle.gles3jni.GenericChartView;
import com.oracle.singularity.R;

public abstract class FeedItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bottomSheetImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView commentsOrRemindersText;

  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final GenericChartView feedCardChart;

  /**
   * RiseNumberTextView and GenericChartView come from the com.oracle.common and
   * com.oracle.gles3jni packages and are used here as declared types only.
   */
  @NonNull
  public final RiseNumberTextView feedCardTile;

  @NonNull
  public final RowFeedFetchingDataLayoutBinding feedFetching;

  @NonNull
  public final RowFeedInsufficientDataBinding feedInsufficientLayout;

  @NonNull
  public final RowFeedRetryLayoutBinding feedRetryErrorLayout;

  @NonNull
  public final RowTooMuchDataLayoutBinding feedTooMuchData;

  @NonNull
  public final SharedUsersBinding shareUsersImages;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow alphabetical field order. A binding-typed argument swapped with a view fails
   * to compile, but same-typed views such as commentsOrRemindersText and titleText can be swapped
   * silently, so a subclass must keep this exact order.
   */
  protected FeedItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView bottomSheetImage, MaterialCardView cardView,
      TextView commentsOrRemindersText, android.widget.FrameLayout content,
      GenericChartView feedCardChart, RiseNumberTextView feedCardTile,
      RowFeedFetchingDataLayoutBinding feedFetching,
      RowFeedInsufficientDataBinding feedInsufficientLayout,
      RowFeedRetryLayoutBinding feedRetryErrorLayout, RowTooMuchDataLayoutBinding feedTooMuchData,
      SharedUsersBinding shareUsersImages, android.widget.LinearLayout titleLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomSheetImage = bottomSheetImage;
    this.cardView = cardView;
    this.commentsOrRemindersText = commentsOrRemindersText;
    this.content = content;
    this.feedCardChart = feedCardChart;
    this.feedCardTile = feedCardTile;
    this.feedFetching = feedFetching;
    this.feedInsufficientLayout = feedInsufficientLayout;
    this.feedRetryErrorLayout = feedRetryErrorLayout;
    this.feedTooMuchData = feedTooMuchData;
    this.shareUsersImages = shareUsersImages;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FeedItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemRowBinding>inflateInternal(inflater, R.layout.feed_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<FeedItemRowBinding>inflateInternal(inflater, R.layout.feed_item_row, null, false, component);
  }

  public static FeedItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to feed_item_row.
    return (FeedItemRowBinding)bind(component, view, R.layout.feed_item_row);
  }
}
