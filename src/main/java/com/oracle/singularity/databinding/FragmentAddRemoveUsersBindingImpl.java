/*
 * Binds the add/remove users screen. The root linear layout is in slot 0, a frame in slot 1 hosts
 * the included search bar in slot 2, and nine views found by id occupy slots 3 to 11. Setting the
 * view model only stores it, and the search bar is the one observed child. Its change reports set
 * a dirty bit, and executeBindings clears all bits before rebinding the search bar.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FragmentAddRemoveUsersBindingImpl extends FragmentAddRemoveUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots, 0 to 11. The frame in parent slot 1 hosts the search bar layout in binding
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"users_search_bar"},
                new int[]{2},
                new int[]{com.oracle.singularity.R.layout.users_search_bar});
        // Places nine views by their ids into slots 3 to 11. These slots feed the constructor's
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.image_search, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
        sViewsWithIds.put(R.id.dot_progress_bar, 7);
        sViewsWithIds.put(R.id.loadingTextView, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.recycler_index, 10);
        sViewsWithIds.put(R.id.fab_save, 11);
    }
    /**
     * Root and frame are kept privately because the base class has no public field for them. Their
     * tags are cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentAddRemoveUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddRemoveUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, used by the search bar. That matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.oracle.dotprogressbarlibrary.DotProgressBar) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.oracle.singularity.views.fastscroll.FastScrollRecyclerView) bindings[9]
            , (com.oracle.singularity.views.RecyclerIndexView) bindings[10]
            , (com.oracle.singularity.databinding.UsersSearchBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the search bar a child binding driven by this one.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-layout flag. It is assigned rather than ORed, which
                // drops any pending search bar bit.
                mDirtyFlags = 0x4L;
        }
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
        // Checks its own flags first, under the lock, then asks the search bar.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id is refused by returning false, and nothing
        // is stored.
        if (1 == variableId) {
            setAddRemoveUsersViewModel((com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddRemoveUsersViewModel(@Nullable com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel AddRemoveUsersViewModel) {
        // Only stores the reference: it sets no dirty flag and does not request a rebind.
        this.mAddRemoveUsersViewModel = AddRemoveUsersViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.oracle.singularity.databinding.UsersSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.oracle.singularity.databinding.UsersSearchBarBinding SearchBar, int fieldId) {
        // Only fieldId 0 counts. For example, a search bar report with fieldId 0 arrives as
        // localFieldId 0 and ORs in 0x1, so hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before the child runs, so changes reported during the child's pass stay
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 2 (0x4L): null
    flag mapping end*/
}
