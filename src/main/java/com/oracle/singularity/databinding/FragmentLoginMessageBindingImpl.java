/*
 * Connects the login message layout to a LoginFragment.LoginFragmentImpl callback. Construction
 * maps 23 view slots, clears the tags on slots 0–8, builds eight listeners from this binding and a
 * source id, and calls invalidateAll. The first executeBindings pass then attaches the listeners
 * to the host field, the clear icon, the password checkbox and five text buttons. Later events
 * come back through the three _internalCallback methods, which read mCallback when the event
 * fires. mDirtyFlags is shared between the callback setter, invalidateAll and executeBindings,
 * always under the binding's lock.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oracle.singularity.R;
import com.oracle.singularity.generated.callback.OnCheckedChangeListener;
import com.oracle.singularity.generated.callback.OnClickListener;
import com.oracle.singularity.generated.callback.OnTextChanged;
import com.oracle.singularity.ui.login.LoginFragment;

public class FragmentLoginMessageBindingImpl extends FragmentLoginMessageBinding implements OnClickListener.Listener, OnTextChanged.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * leaves just 0x2. Bit 0x1 records callback changes and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback22;

    static {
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

    public FragmentLoginMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 through 22: nine tagged views and fourteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLoginMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order. For example, slot 4 must be the CheckBox used as
        // showPasswordCheckbox and slot 14 the one used as useSecureConnection; a layout that
        // differs makes a cast throw. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[21]
            , (AutoCompleteTextView) bindings[1]
            , (ImageView) bindings[2]
            , (Group) bindings[15]
            , (Group) bindings[11]
            , (EditText) bindings[18]
            , (TextView) bindings[13]
            , (CheckBox) bindings[4]
            , (Guideline) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (Guideline) bindings[22]
            , (TextView) bindings[12]
            , (CheckBox) bindings[14]
            , (EditText) bindings[17]
            );
        // Removes the tags the mapping read from the nine slot 0–8 views; setRootTag stores this
        // binding on the root.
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
        mCallback25 = new OnClickListener(this, 7);
        // Source ids as wired in executeBindings: 7 buttonTryDemo, 5 buttonAuth, 3 buttonConnect,
        // 1 the host text watcher, 2 ivHostCancel, 8 textLogin, 6 textCancel and 4 the password
        // checkbox.
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnTextChanged(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 8);
        mCallback24 = new OnClickListener(this, 6);
        mCallback22 = new OnCheckedChangeListener(this, 4);
        // Runs last, so every listener field is set before the requested rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, absorbing a pending 0x1 into the full rebind.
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
        // Only id 12, the callback variable, is accepted; for other ids the method returns false
        // and nothing changes.
        if (12 == variableId) {
            setCallback((LoginFragment.LoginFragmentImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable LoginFragment.LoginFragmentImpl Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind attaches nothing new; the listeners
            // fetch the updated callback on their next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps any change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFragment.LoginFragmentImpl callback = mCallback;

        // Runs on the initial pass and after invalidateAll; a pass caused only by setCallback
        // (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAuth.setOnClickListener(mCallback23);
            this.buttonConnect.setOnClickListener(mCallback21);
            this.buttonTryDemo.setOnClickListener(mCallback25);
            // Only the text-changed hook is set, and there is no inverse listener, so the host
            // text is never copied back into a variable.
            TextViewBindingAdapter.setTextWatcher(this.hostEditText, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback19, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.ivHostCancel.setOnClickListener(mCallback20);
            // Without an inverse listener the checked state goes only to the callback.
            CompoundButtonBindingAdapter.setListeners(this.showPasswordCheckbox, mCallback22, (InverseBindingListener)null);
            this.textCancel.setOnClickListener(mCallback24);
            this.textLogin.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every listed click id forwards the same way, so the callback distinguishes buttons by
        // the View argument; unknown ids are ignored.
        switch (sourceId) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                LoginFragment.LoginFragmentImpl callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // Skipped when no callback is set.
                    callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        LoginFragment.LoginFragmentImpl callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Passes only the new text; start, before and count are discarded, and nothing is sent
            // without a callback.
            callback.onHostTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        LoginFragment.LoginFragmentImpl callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // sourceId is not examined, since only the password checkbox uses this path; the
            // CompoundButton argument is not forwarded either.
            callback.onShowPasswordChanged(callbackArg_1);
        }
    }
}
