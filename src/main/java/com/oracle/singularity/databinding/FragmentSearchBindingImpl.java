/*
 * Implements the search binding: static tables place the inflated views into a five-slot array,
 * and the constructor copies those slots into the typed fields. A rebind starts at invalidateAll
 * or at a change reported by an included binding. That sets bits in mDirtyFlags under the lock on
 * this and asks the framework for a rebind. executeBindings then clears the flags and runs the
 * pending bindings of the search bar content first and fragment_common second.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Slots: 0 the root FrameLayout, 1 the search bar card (tag binding_1), 2 the search bar content
 * included in the card, 3 the fragment_common included in the root, 4 the drop-down anchor found
 * by id. The view model variable is stored only: no view of this layout is bound to it.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument of each setIncludes is the slot of the parent view that holds the
        // include. The int array gives the slot its binding takes, and the layout id tells
        // mapBindings which binding class to build; the size 5 must match the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"fragment_common"},
            new int[] {3},
            new int[] {R.layout.fragment_common});
        sIncludes.setIncludes(1,
            new String[] {"fragment_search_bar_layout"},
            new int[] {2},
            new int[] {R.layout.fragment_search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds views that carry no binding tag through this id map, so renaming the
        // id in the layout needs the same change here.
        sViewsWithIds.put(R.id.textAutocomplete, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[5] that the private
        // constructor reads by index, so these indexes must agree with the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding: 0 searchBarContentLayout, 1
        // fragmentCommon.
        super(bindingComponent, root, 2
            , (com.oracle.singularity.databinding.FragmentCommonBinding) bindings[3]
            , (com.oracle.singularity.databinding.FragmentSearchBarLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags on the root and the card are cleared once mapping is done; setRootTag
        // then stores this binding on the root so the view can be looked up later.
        this.mboundView0.setTag(null);
        this.searchBarLayout.setTag(null);
        // setContainedBinding links each include to this binding, so a rebind request from an
        // include is forwarded up to this one.
        setContainedBinding(this.fragmentCommon);
        setContainedBinding(this.searchBarContentLayout);
        setRootTag(root);
        // Scheduling the first bind here means a freshly built binding always has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 3, the full-rebind flag, survives.
                // The includes are invalidated separately before the rebind is requested.
                mDirtyFlags = 0x8L;
        }
        searchBarContentLayout.invalidateAll();
        fragmentCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts. Only the read of
            // mDirtyFlags is under the lock, and the includes are asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBarContentLayout.hasPendingBindings()) {
            return true;
        }
        if (fragmentCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the SearchFragmentViewModel id is accepted and any other id returns false; a value
        // of another type throws ClassCastException at the cast.
        if (com.oracle.singularity.BR.SearchFragmentViewModel == variableId) {
            setSearchFragmentViewModel((com.oracle.singularity.ui.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchFragmentViewModel(@Nullable com.oracle.singularity.ui.search.SearchFragmentViewModel SearchFragmentViewModel) {
        // This stores the reference only, with no flag set and no rebind requested, so setting the
        // model starts no rebind.
        this.mSearchFragmentViewModel = SearchFragmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding, so all three observe with one
        // lifecycle.
        searchBarContentLayout.setLifecycleOwner(lifecycleOwner);
        fragmentCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarContentLayout((com.oracle.singularity.databinding.FragmentSearchBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFragmentCommon((com.oracle.singularity.databinding.FragmentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarContentLayout(com.oracle.singularity.databinding.FragmentSearchBarLayoutBinding SearchBarContentLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0; any other field id of the include is
        // ignored and returns false.
        if (fieldId == com.oracle.singularity.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCommon(com.oracle.singularity.databinding.FragmentCommonBinding FragmentCommon, int fieldId) {
        if (fieldId == com.oracle.singularity.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a flag again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBarContentLayout);
        executeBindingsOn(fragmentCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarContentLayout
        flag 1 (0x2L): fragmentCommon
        flag 2 (0x4L): SearchFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
