/*
 * Binds the invite-users screen: a root LinearLayout, a FrameLayout holding an included search-bar
 * layout, and eight views found by id. The constructor maps the inflated tree into an 11-slot
 * array, passes the typed views to the superclass, registers the search bar as a child binding and
 * schedules a first rebind. No variables are bound. mDirtyFlags bit 0x1 marks a change reported by
 * the search bar, and bit 0x2 marks a full invalidation. executeBindings clears the flags and
 * rebinds the search bar, so each pass here also refreshes the child.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInviteUsersBindingImpl extends FragmentInviteUsersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count: 0 is the root, 1 the FrameLayout, 2 the included search bar,
        // and 3 to 10 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1, and its binding lands in slot 2 using the
        // users_search_bar layout; the constructor casts slot 2 to UsersSearchBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"users_search_bar"},
            new int[] {2},
            new int[] {com.oracle.singularity.R.layout.users_search_bar});
        // Each id maps to a slot that must match the cast in the private constructor; for example
        // recycler goes to slot 8, which is cast to FastScrollRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oracle.singularity.R.id.my_toolbar, 3);
        sViewsWithIds.put(com.oracle.singularity.R.id.image_search, 4);
        sViewsWithIds.put(com.oracle.singularity.R.id.loadingLayout, 5);
        sViewsWithIds.put(com.oracle.singularity.R.id.dot_progress_bar, 6);
        sViewsWithIds.put(com.oracle.singularity.R.id.loadingTextView, 7);
        sViewsWithIds.put(com.oracle.singularity.R.id.recycler, 8);
        sViewsWithIds.put(com.oracle.singularity.R.id.recycler_index, 9);
        sViewsWithIds.put(com.oracle.singularity.R.id.fab_send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentInviteUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInviteUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the search bar binding, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.oracle.dotprogressbarlibrary.DotProgressBar) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.oracle.singularity.views.fastscroll.FastScrollRecyclerView) bindings[8]
            , (com.oracle.singularity.views.RecyclerIndexView) bindings[9]
            , (com.oracle.singularity.databinding.UsersSearchBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two unnamed container views drop their layout tags; only the root keeps one, which
        // setRootTag sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links searchBar as a child so its pending work is handled through this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation makes any pending 0x1 change
                // redundant.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending here because executeBindings is what runs the
        // child.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search bar, is observed; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.oracle.singularity.databinding.UsersSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.oracle.singularity.databinding.UsersSearchBarBinding SearchBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1; any other fieldId returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The search bar is the only thing bound here.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
