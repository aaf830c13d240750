/*
 * Maps the search bar's views into slots, passes them to the base constructor and keeps the
 * handlers variable in step with the mic button's click listener. Setting handlers, directly or
 * through setVariable, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock; when either bit is set, it installs on
 * the mic button a reused OnClickListenerImpl that forwards clicks to the current handlers, or
 * null.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Slot 0 is the root; the chips bar, progress wheel and mic button are found by id. The handlers
 * variable becomes the mic button's click listener; a null handlers clears it.
 */
public class FragmentSearchBarLayoutBindingImpl extends FragmentSearchBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipsRecyclerView, 1);
        sViewsWithIds.put(R.id.progressAutocomplete, 2);
        sViewsWithIds.put(R.id.imageMic, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mHandlersOnSearchBarActionAndroidViewViewOnClickListener;

    public FragmentSearchBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so chips (slot 1), mic (slot 3) and
        // progress (slot 2) are not passed in slot order.
        super(bindingComponent, root, 0
            , (com.oracle.recycler_chips.views.ChipsRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x2 set and installs a null listener if no
        // handlers value was given.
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
            // mDirtyFlags starts as all ones, so this returns true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.oracle.singularity.BR.handlers == variableId) {
            setHandlers((com.oracle.singularity.ui.search.SearchFragment.SearchFragmentHandlers) variable);
        }
        else {
            // Any other variable id returns false, because this layout has no other variables.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.oracle.singularity.ui.search.SearchFragment.SearchFragmentHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks handlers as changed; it is ORed in so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oracle.singularity.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setHandlers that runs after this point
            // sets its bit again and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oracle.singularity.ui.search.SearchFragment.SearchFragmentHandlers handlers = mHandlers;
        android.view.View.OnClickListener handlersOnSearchBarActionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with handlers null, the listener stays null and the mic loses its click
                // listener; with handlers set, one OnClickListenerImpl is created on first use and
                // then reused, with only its value replaced.
                if (handlers != null) {
                    // handlers::onSearchBarAction
                    handlersOnSearchBarActionAndroidViewViewOnClickListener = (((mHandlersOnSearchBarActionAndroidViewViewOnClickListener == null)
                            ? (mHandlersOnSearchBarActionAndroidViewViewOnClickListener = new OnClickListenerImpl())
                            : mHandlersOnSearchBarActionAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setOnClickListener with a non-null listener also makes the view clickable.
            this.imageMic.setOnClickListener(handlersOnSearchBarActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oracle.singularity.ui.search.SearchFragment.SearchFragmentHandlers value;
        public OnClickListenerImpl setValue(com.oracle.singularity.ui.search.SearchFragment.SearchFragmentHandlers value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue with a non-null handlers, and because
            // one instance is reused, a click goes to the handlers bound most recently.
            this.value.onSearchBarAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
