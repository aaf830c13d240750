/*
 * Binds the main screen with no expressions: mapBindings puts the root in slot 0 and the views
 * with ids container and navigation in slots 1 and 2. Dirty bit 0x1 marks a new view model and 0x2
 * a full invalidate; executeBindings only clears them. Setting the view model through setVariable
 * or its setter stores it and schedules a pass, but no view is updated by it.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.BR;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.main.MainActivityViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, here 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.navigation, 2);
  }

  /**
   * The layout root from slot 0, kept only so its binding tag can be cleared.
   */
  @NonNull
  private final android.view.ViewGroup mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange has no field to handle.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only the view model's id is accepted; a value of another type fails the cast with
    // ClassCastException.
    if (BR.MainActivityViewModel == variableId) {
        setMainActivityViewModel((MainActivityViewModel) variable);
    }
    else {
        // Any other id is reported as not set.
        variableSet = false;
    }
      return variableSet;
  }

  public void setMainActivityViewModel(@Nullable MainActivityViewModel MainActivityViewModel) {
    this.mMainActivityViewModel = MainActivityViewModel;
    synchronized(this) {
        // Bit 0x1 records the new model; hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding's BR.MainActivityViewModel property hear of the change before the
    // rebind runs.
    notifyPropertyChanged(BR.MainActivityViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The view model is held for the fragments; no view reads it.
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings false again.
        mDirtyFlags = 0;
    }
  }
}
