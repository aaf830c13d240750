/*
 * Concrete binding for the login-server layout. It finds the views, installs their listeners and
 * forwards every view event to the current callback. A dirty-flag word guarded by
 * synchronized(this) records what needs rebinding: bit 0x1 after setCallback and bit 0x2 after
 * invalidateAll. executeBindings reads and clears the flags, and only bit 0x2 installs listeners,
 * because each listener looks up mCallback when an event fires rather than capturing it. Each
 * listener object carries a source id, and the _internalCallback methods route events by it; every
 * click id ends in the same onClick call.
 */
package com.oracle.singularity.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.login.LoginFragment;

/**
 * Implements the three listener interfaces so this one instance receives the events of every
 * listener object it creates.
 */
public class FragmentLoginServerBindingImpl extends FragmentLoginServerBinding implements com.oracle.singularity.generated.callback.OnTextChanged.Listener, com.oracle.singularity.generated.callback.OnClickListener.Listener, com.oracle.singularity.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to the slot that mapBindings fills in the bindings array. Slots 0 to 8
        // are absent here; those are the views whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.app_logo_image_view, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.layout_host, 11);
        sViewsWithIds.put(R.id.title_host, 12);
        sViewsWithIds.put(R.id.protocol_view, 13);
        sViewsWithIds.put(R.id.use_secure_connection, 14);
        sViewsWithIds.put(R.id.layout_credentials, 15);
        sViewsWithIds.put(R.id.title_credentials, 16);
        sViewsWithIds.put(R.id.username_edit_text, 17);
        sViewsWithIds.put(R.id.password_edit_text, 18);
        sViewsWithIds.put(R.id.bottom_navigation, 19);
        sViewsWithIds.put(R.id.startGuideline, 20);
        sViewsWithIds.put(R.id.endGuideline, 21);
        sViewsWithIds.put(R.id.titleGuideLine, 22);
    }
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mTextChangedCallback;
    /**
     * Like the text-changed listener above, each of these is created once in the constructor with
     * a fixed source id. Each is installed again only on a full rebind.
     */
    private final View.OnClickListener mTryDemoClickCallback;
    private final View.OnClickListener mConnectClickCallback;
    private final CompoundButton.OnCheckedChangeListener mShowPasswordCheckedCallback;
    private final View.OnClickListener mHostCancelClickCallback;
    private final View.OnClickListener mLoginClickCallback;
    private final View.OnClickListener mCancelClickCallback;
    private final View.OnClickListener mAuthClickCallback;

    /**
     * 23 is the size of the bindings array, covering slots 0 to 22 used by the table above and the
     * constructor below.
     */
    public FragmentLoginServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type in the order the parent constructor expects. For
     * example, slot 1 becomes hostEditText and slot 4 becomes showPasswordCheckbox. A wrong index
     * would give a field the wrong view or throw ClassCastException.
     */
    private FragmentLoginServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are registered with the parent.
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
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // null.
        this.buttonAuth.setTag(null);
        this.buttonConnect.setTag(null);
        this.buttonTryDemo.setTag(null);
        this.containerRoot.setTag(null);
        this.hostEditText.setTag(null);
        this.ivHostCancel.setTag(null);
        this.showPasswordCheckbox.setTag(null);
        this.textCancel.setTag(null);
        this.textLogin.setTag(null);
        // Tags the root with this binding so ViewDataBinding can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mTextChangedCallback = new com.oracle.singularity.generated.callback.OnTextChanged(this, 1);
        mTryDemoClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 7);
        mConnectClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 3);
        mShowPasswordCheckedCallback = new com.oracle.singularity.generated.callback.OnCheckedChangeListener(this, 4);
        mHostCancelClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 2);
        mLoginClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 8);
        mCancelClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 6);
        mAuthClickCallback = new com.oracle.singularity.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2 so the first executeBindings installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces any pending bits. Bit 0x2
                // alone is enough because executeBindings does all its work under that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x1 bit that a callback change leaves until the
     * next pass.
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

    /**
     * Only variable id 12 is accepted, and it is routed to setCallback. Any other id returns
     * false, so the caller knows nothing was applied. A value that is not a LoginFragmentImpl
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCallback((com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before notifying, so observers and any later event see the new value.
     * Setting bit 0x1 schedules a pass, but that pass installs nothing; the listeners already read
     * mCallback when they fire.
     */
    public void setCallback(@Nullable com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id 12 that setVariable routes here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change made while bindings run then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        // Runs only on a full invalidate. A callback change alone (0x1) needs no listener work,
        // because the listeners resolve mCallback when an event arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAuth.setOnClickListener(mAuthClickCallback);
            this.buttonConnect.setOnClickListener(mConnectClickCallback);
            this.buttonTryDemo.setOnClickListener(mTryDemoClickCallback);
            // Installs only the on-text-changed hook. The before and after hooks and the inverse
            // listener are null, so host text goes to the callback but is not written back to any
            // variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)null);
            this.ivHostCancel.setOnClickListener(mHostCancelClickCallback);
            // There is no inverse listener, so the checkbox state reaches the callback but is not
            // written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showPasswordCheckbox, mShowPasswordCheckedCallback, (androidx.databinding.InverseBindingListener)null);
            this.textCancel.setOnClickListener(mCancelClickCallback);
            this.textLogin.setOnClickListener(mLoginClickCallback);
        }
    }

    /**
     * Forwards only the text. The start, before and count integers are dropped, and sourceId is
     * not checked because only the listener with id 1 uses this path.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads mCallback once into a local, so the null check and the call use the same reference
        // even if setCallback runs in between.
        LoginFragment.LoginFragmentImpl callback = mCallback;
        if (callback != null) {
            callback.onHostTextChanged(callbackArg_0);
        }
    }
    /**
     * Every click source id calls the same onClick with the clicked view, so the handler must tell
     * the views apart by the View it receives. An id not listed does nothing, and clicks made
     * before a callback is set are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                LoginFragment.LoginFragmentImpl callback = mCallback;
                if (callback != null) {
                    callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Forwards only the new checked state. The button and sourceId are ignored; the one checked
     * listener created here uses id 4.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.oracle.singularity.ui.login.LoginFragment.LoginFragmentImpl callback = mCallback;
        if (callback != null) {
            callback.onShowPasswordChanged(callbackArg_1);
        }
    }

    /**
     * Returns false because this binding observes no fields, so a change report never marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
