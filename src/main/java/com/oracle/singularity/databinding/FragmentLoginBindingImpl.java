/*
 * Binds the login layout and routes its UI events to a LoginFragmentImpl. The constructor maps 23
 * slots, clears tags on the nine tagged views and builds eight listener objects, each carrying a
 * source id and pointing back here. Clicks, host text edits and the show-password checkbox then
 * reach the three _internalCallback methods, which forward to the current mCallback or do nothing
 * when it is null. executeBindings attaches the listeners only when flag 0x2, the full
 * invalidation, is set. setCallback sets only 0x1, because the listeners read mCallback at event
 * time rather than capturing it.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.oracle.singularity.generated.callback.OnClickListener.Listener, com.oracle.singularity.generated.callback.OnTextChanged.Listener, com.oracle.singularity.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 9 to 22 hold views found by id. Slots 0 to 8 are the root and the eight listener
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oracle.singularity.R.id.app_logo_image_view, 9);
        sViewsWithIds.put(com.oracle.singularity.R.id.text_title, 10);
        sViewsWithIds.put(com.oracle.singularity.R.id.layout_host, 11);
        sViewsWithIds.put(com.oracle.singularity.R.id.title_host, 12);
        sViewsWithIds.put(com.oracle.singularity.R.id.protocol_view, 13);
        sViewsWithIds.put(com.oracle.singularity.R.id.use_secure_connection, 14);
        sViewsWithIds.put(com.oracle.singularity.R.id.layout_credentials, 15);
        sViewsWithIds.put(com.oracle.singularity.R.id.title_credentials, 16);
        sViewsWithIds.put(com.oracle.singularity.R.id.username_edit_text, 17);
        sViewsWithIds.put(com.oracle.singularity.R.id.password_edit_text, 18);
        sViewsWithIds.put(com.oracle.singularity.R.id.bottom_navigation, 19);
        sViewsWithIds.put(com.oracle.singularity.R.id.startGuideline, 20);
        sViewsWithIds.put(com.oracle.singularity.R.id.endGuideline, 21);
        sViewsWithIds.put(com.oracle.singularity.R.id.titleGuideLine, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 to 22, covering every view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[17]
            );
        // These nine views were located by their layout tags; the tags are cleared once the views
        // are stored.
        this.buttonAuth.setTag(null);
        this.buttonConnect.setTag(null);
        this.buttonTryDemo.setTag(null);
        this.containerRoot.setTag(null);
        this.hostEditText.setTag(null);
        this.ivHostCancel.setTag(null);
        this.showPasswordCheckbox.setTag(null);
        this.textCancel.setTag(null);
        this.textLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.oracle.singularity.generated.callback.OnClickListener(this, 7);
        // Each listener keeps its number as sourceId, but the handlers below never branch on it.
        // Clicks are told apart only by the View passed along.
        mCallback5 = new com.oracle.singularity.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.oracle.singularity.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.oracle.singularity.generated.callback.OnTextChanged(this, 1);
        mCallback8 = new com.oracle.singularity.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.oracle.singularity.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.oracle.singularity.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback2 = new com.oracle.singularity.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full pass covers a pending 0x1.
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
        // 12 is the id of the "callback" variable
        if (12 == variableId) {
            // A value of any other type throws ClassCastException here, and null is accepted.
            setCallback((com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl) variable);
        }
        else {
            // Any other id is reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl Callback) {
        // The field is written before the flag is set, so the pass the flag triggers sees the new
        // callback.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 12 is the callback, matching the id checked in setVariable.
        notifyPropertyChanged(12);
        // The rebind this requests carries only 0x1, so executeBindings touches no view and the
        // new callback takes effect through the existing listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a concurrent setCallback is
            // either seen now or triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        // Only a full invalidation wires listeners. After construction the flags are 0x2 and all
        // eight are set; after a lone setCallback the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAuth.setOnClickListener(mCallback5);
            this.buttonConnect.setOnClickListener(mCallback3);
            this.buttonTryDemo.setOnClickListener(mCallback7);
            // Only the on-change hook is installed; the before and after hooks are null, and with
            // no inverse listener the text is not bound two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.ivHostCancel.setOnClickListener(mCallback2);
            // No inverse listener, so the checked state is not written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showPasswordCheckbox, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.textCancel.setOnClickListener(mCallback6);
            this.textLogin.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // With no callback set, a tap on any of the six clickable views does nothing.
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // buttonAuth (id 5) and textCancel (id 6) both arrive here, so the receiver must
            // compare callbackArg_0 to tell them apart.
            callback.onClick(callbackArg_0);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // Only the new text is forwarded; the start, before and count arguments are dropped.
            callback.onHostTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // Only the new checked state is passed on, not the CompoundButton.
            callback.onShowPasswordChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
