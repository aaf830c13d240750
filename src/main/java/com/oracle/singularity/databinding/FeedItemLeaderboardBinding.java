/*
 * Declares typed references to the 40 views of the feed_item_leaderboard layout: a title container
 * and its text, a card, a list container, a TabLayout and five numbered sets of views. It also
 * offers static factories that inflate the layout or bind a view already inflated from it. Fields
 * are grouped by kind, each kind numbered 1 to 5, so the views sharing one suffix are spread
 * across several groups. The plain factories add DataBindingUtil's default component and forward
 * to deprecated overloads that call ViewDataBinding with R.layout.feed_item_leaderboard, and a
 * subclass supplies every view through the protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

public abstract class FeedItemLeaderboardBinding extends ViewDataBinding {
  /**
   * A card referenced separately from the root view, which this class does not expose.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * Circle images for suffixes 1 to 5; circleN shares its suffix with countCircleImageN and
   * countTextN.
   */
  @NonNull
  public final CircleImageView circle1;

  @NonNull
  public final CircleImageView circle2;

  @NonNull
  public final CircleImageView circle3;

  @NonNull
  public final CircleImageView circle4;

  @NonNull
  public final CircleImageView circle5;

  /**
   * FrameLayouts, one per suffix, each matched by suffix with circleN and countTextN.
   */
  @NonNull
  public final android.widget.FrameLayout countCircleImage1;

  @NonNull
  public final android.widget.FrameLayout countCircleImage2;

  @NonNull
  public final android.widget.FrameLayout countCircleImage3;

  @NonNull
  public final android.widget.FrameLayout countCircleImage4;

  @NonNull
  public final android.widget.FrameLayout countCircleImage5;

  @NonNull
  public final TextView countText1;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final TextView countText3;

  @NonNull
  public final TextView countText4;

  @NonNull
  public final TextView countText5;

  /**
   * Row containers for suffixes 1 to 5; the labels, circle views and separator with the same
   * suffix are reached through their own fields, not through these containers.
   */
  @NonNull
  public final android.widget.LinearLayout layoutLeaderboard1;

  @NonNull
  public final android.widget.LinearLayout layoutLeaderboard2;

  @NonNull
  public final android.widget.LinearLayout layoutLeaderboard3;

  @NonNull
  public final android.widget.LinearLayout layoutLeaderboard4;

  @NonNull
  public final android.widget.LinearLayout layoutLeaderboard5;

  /**
   * Header container; the text inside it is reached through titleText rather than through this
   * field.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTitle;

  @NonNull
  public final android.widget.LinearLayout leaderboardList;

  /**
   * leaderboardTextN and subjectTextN are two separate labels for each suffix.
   */
  @NonNull
  public final TextView leaderboardText1;

  @NonNull
  public final TextView leaderboardText2;

  @NonNull
  public final TextView leaderboardText3;

  @NonNull
  public final TextView leaderboardText4;

  @NonNull
  public final TextView leaderboardText5;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final TextView subjectText1;

  @NonNull
  public final TextView subjectText2;

  @NonNull
  public final TextView subjectText3;

  @NonNull
  public final TextView subjectText4;

  @NonNull
  public final TextView subjectText5;

  /**
   * Material TabLayout, referenced directly; this class sets up no tabs or listeners on it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass views in
   * exactly this order; swapping two arguments of the same type, such as countText1 and
   * leaderboardText1, still compiles but binds the wrong views to the fields.
   */
  protected FeedItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView, CircleImageView circle1, CircleImageView circle2,
      CircleImageView circle3, CircleImageView circle4, CircleImageView circle5,
      android.widget.FrameLayout countCircleImage1, android.widget.FrameLayout countCircleImage2,
      android.widget.FrameLayout countCircleImage3, android.widget.FrameLayout countCircleImage4,
      android.widget.FrameLayout countCircleImage5, TextView countText1, TextView countText2,
      TextView countText3, TextView countText4, TextView countText5,
      android.widget.LinearLayout layoutLeaderboard1, android.widget.LinearLayout layoutLeaderboard2,
      android.widget.LinearLayout layoutLeaderboard3, android.widget.LinearLayout layoutLeaderboard4,
      android.widget.LinearLayout layoutLeaderboard5, android.widget.LinearLayout layoutTitle,
      android.widget.LinearLayout leaderboardList, TextView leaderboardText1,
      TextView leaderboardText2, TextView leaderboardText3, TextView leaderboardText4,
      TextView leaderboardText5, View separator1, View separator2, View separator3,
      View separator4, View separator5, TextView subjectText1, TextView subjectText2,
      TextView subjectText3, TextView subjectText4, TextView subjectText5, TabLayout tabLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.countCircleImage1 = countCircleImage1;
    this.countCircleImage2 = countCircleImage2;
    this.countCircleImage3 = countCircleImage3;
    this.countCircleImage4 = countCircleImage4;
    this.countCircleImage5 = countCircleImage5;
    this.countText1 = countText1;
    this.countText2 = countText2;
    this.countText3 = countText3;
    this.countText4 = countText4;
    this.countText5 = countText5;
    this.layoutLeaderboard1 = layoutLeaderboard1;
    this.layoutLeaderboard2 = layoutLeaderboard2;
    this.layoutLeaderboard3 = layoutLeaderboard3;
    this.layoutLeaderboard4 = layoutLeaderboard4;
    this.layoutLeaderboard5 = layoutLeaderboard5;
    this.layoutTitle = layoutTitle;
    this.leaderboardList = leaderboardList;
    this.leaderboardText1 = leaderboardText1;
    this.leaderboardText2 = leaderboardText2;
    this.leaderboardText3 = leaderboardText3;
    this.leaderboardText4 = leaderboardText4;
    this.leaderboardText5 = leaderboardText5;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.subjectText1 = subjectText1;
    this.subjectText2 = subjectText2;
    this.subjectText3 = subjectText3;
    this.subjectText4 = subjectText4;
    this.subjectText5 = subjectText5;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FeedItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemLeaderboardBinding>inflateInternal(inflater, R.layout.feed_item_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FeedItemLeaderboardBinding>inflateInternal(inflater, R.layout.feed_item_leaderboard, null, false, component);
  }

  public static FeedItemLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to feed_item_leaderboard.
    return (FeedItemLeaderboardBinding)bind(component, view, R.layout.feed_item_leaderboard);
  }
}
