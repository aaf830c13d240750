/*
 * Concrete binding for feed_item_leaderboard. mapBindings collects the root and 40 id-tagged views
 * into a 41-slot array, using the table below to map each view id to a slot. The private
 * constructor then casts each slot, passes it to the parent in the parent's field order and keeps
 * slot 0, the root LinearLayout, privately. Finally it tags the root and marks the binding dirty.
 * With no variables or expressions, executeBindings only clears the dirty flag.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FeedItemLeaderboardBindingImpl extends FeedItemLeaderboardBinding {

  /**
   * No included layouts, so mapBindings resolves only the views in this table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot: the header views take 1 to 4, each numbered set n takes seven
   * consecutive slots starting at 5 + 7 × (n − 1), and the TabLayout takes 40.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.leaderboard_list, 4);
    // Within a block the order is row layout, leaderboard text, subject text, count frame, circle,
    // count text, separator; for n = 3 that gives slots 19 through 25, layout_leaderboard_3 at 19
    // and separator3 at 25.
    sViewsWithIds.put(R.id.layout_leaderboard_1, 5);
    sViewsWithIds.put(R.id.leaderboard_text_1, 6);
    sViewsWithIds.put(R.id.subject_text_1, 7);
    sViewsWithIds.put(R.id.count_circle_image_1, 8);
    sViewsWithIds.put(R.id.circle1, 9);
    sViewsWithIds.put(R.id.count_text_1, 10);
    sViewsWithIds.put(R.id.separator1, 11);
    sViewsWithIds.put(R.id.layout_leaderboard_2, 12);
    sViewsWithIds.put(R.id.leaderboard_text_2, 13);
    sViewsWithIds.put(R.id.subject_text_2, 14);
    sViewsWithIds.put(R.id.count_circle_image_2, 15);
    sViewsWithIds.put(R.id.circle2, 16);
    sViewsWithIds.put(R.id.count_text_2, 17);
    sViewsWithIds.put(R.id.separator2, 18);
    sViewsWithIds.put(R.id.layout_leaderboard_3, 19);
    sViewsWithIds.put(R.id.leaderboard_text_3, 20);
    sViewsWithIds.put(R.id.subject_text_3, 21);
    sViewsWithIds.put(R.id.count_circle_image_3, 22);
    sViewsWithIds.put(R.id.circle3, 23);
    sViewsWithIds.put(R.id.count_text_3, 24);
    sViewsWithIds.put(R.id.separator3, 25);
    sViewsWithIds.put(R.id.layout_leaderboard_4, 26);
    sViewsWithIds.put(R.id.leaderboard_text_4, 27);
    sViewsWithIds.put(R.id.subject_text_4, 28);
    sViewsWithIds.put(R.id.count_circle_image_4, 29);
    sViewsWithIds.put(R.id.circle4, 30);
    sViewsWithIds.put(R.id.count_text_4, 31);
    sViewsWithIds.put(R.id.separator4, 32);
    sViewsWithIds.put(R.id.layout_leaderboard_5, 33);
    sViewsWithIds.put(R.id.leaderboard_text_5, 34);
    sViewsWithIds.put(R.id.subject_text_5, 35);
    sViewsWithIds.put(R.id.count_circle_image_5, 36);
    sViewsWithIds.put(R.id.circle5, 37);
    sViewsWithIds.put(R.id.count_text_5, 38);
    sViewsWithIds.put(R.id.separator5, 39);
    // Slot 40 is the highest, so the array needs 41 entries, the size passed to mapBindings below.
    sViewsWithIds.put(R.id.tabLayout, 40);
  }
  /**
   * Root LinearLayout taken from slot 0; the parent class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so bindings are pending before the constructor's invalidateAll
   * narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public FeedItemLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent constructor's alphabetical order, not slot order, so indices jump:
   * circle1 to circle5 come from slots 9, 16, 23, 30 and 37, one stride of 7 apart.
   */
  private FeedItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.oracle.singularity.utils.CircleImageView) bindings[9]
        , (com.oracle.singularity.utils.CircleImageView) bindings[16]
        , (com.oracle.singularity.utils.CircleImageView) bindings[23]
        , (com.oracle.singularity.utils.CircleImageView) bindings[30]
        , (com.oracle.singularity.utils.CircleImageView) bindings[37]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[36]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[34]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[39]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[35]
        , (com.google.android.material.tabs.TabLayout) bindings[40]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then records this binding on the root
    // so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings has run after the most recent invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
