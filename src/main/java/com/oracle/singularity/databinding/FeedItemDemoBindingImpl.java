/*
 * Concrete binding for feed_item_demo. mapBindings fills a three-slot array: slots 1 and 2 go to
 * the parent as the two TextViews, and slot 0, the CardView root, is kept privately. After tagging
 * the root, the constructor marks the binding dirty. With no variables, executeBindings only
 * resets the flag, so a rebind touches no view.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FeedItemDemoBindingImpl extends FeedItemDemoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sampleSearchText, 1);
    sViewsWithIds.put(R.id.voiceSearchText, 2);
  }
  /**
   * Root of the layout, read from slot 0; the parent class has no field for it.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * All bits are set at start, so bindings count as pending until executeBindings first clears
   * them.
   */
  private long mDirtyFlags = -1L;

  public FeedItemDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeedItemDemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
    // Always reports no change, so field notifications never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
