package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.BR;
import com.oracle.singularity.R;

/**
 * Binding of layout/fragment_welcome (portrait).
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.oracle.singularity.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and slot 1 the tagged next button; the views reached by id take slots 2
   * to 7, so mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.image_mic, 3);
    sViewsWithIds.put(R.id.image_contacts, 4);
    sViewsWithIds.put(R.id.image_location, 5);
    sViewsWithIds.put(R.id.image_folder, 6);
    sViewsWithIds.put(R.id.image_call, 7);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tagged views have their binding tags cleared once they are mapped.
    ((View) bindings[0]).setTag(null);
    this.buttonNext.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.oracle.singularity.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.WelcomeFragmentViewModel == variableId) {
        setWelcomeFragmentViewModel((com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel) variable);
    }
    else if (BR.callback == variableId) {
        setCallback((com.oracle.singularity.ui.welcome.WelcomeFragment.WelcomeFragmentImpl) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setWelcomeFragmentViewModel(@Nullable com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel WelcomeFragmentViewModel) {
    // The layout reads nothing from the view model; it is kept for getWelcomeFragmentViewModel.
    this.mWelcomeFragmentViewModel = WelcomeFragmentViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.WelcomeFragmentViewModel);
    super.requestRebind();
  }

  public void setCallback(@Nullable com.oracle.singularity.ui.welcome.WelcomeFragment.WelcomeFragmentImpl Callback) {
    // The click listener reads mCallback when it fires, so a new callback takes effect without
    // reattaching it.
    this.mCallback = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listener is attached only on a full rebind (0x4).
    if ((dirtyFlags & 0x4L) != 0) {
        this.buttonNext.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.oracle.singularity.ui.welcome.WelcomeFragment.WelcomeFragmentImpl callback = mCallback;
    // With no callback set, the click is silently dropped.
    if ((callback) != (null)) {
        callback.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): WelcomeFragmentViewModel
      flag 1 (0x2L): callback
      flag 2 (0x4L): null
  flag mapping end*/
}
