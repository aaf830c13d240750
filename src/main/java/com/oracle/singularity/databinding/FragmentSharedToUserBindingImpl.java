/*
 * Implements the share-to-users binding: static tables tell mapBindings where each view sits in a
 * 13-slot array, and the constructor casts each slot into its field. The search bar binding is the
 * one observed child, so invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to it. mDirtyFlags is read and written under the lock on this; executeBindings clears
 * it, then runs the search bar's pending bindings.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binds the share-to-users screen. Its only watched state is the included search bar.
 */
public class FragmentSharedToUserBindingImpl extends FragmentSharedToUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings, or the include index would not
        // fit the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"users_search_bar"},
            new int[] {2},
            new int[] {R.layout.users_search_bar});
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills these slots by matching view ids, so renaming an id in the layout
        // needs the same change here.
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.image_search, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.recycler_index, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.dot_progress_bar, 8);
        sViewsWithIds.put(R.id.loadingTextView, 9);
        sViewsWithIds.put(R.id.no_users_layout, 10);
        sViewsWithIds.put(R.id.edit_comment, 11);
        sViewsWithIds.put(R.id.fab_send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSharedToUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, toolbar frame 1 with the search bar include at 2, views by id 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSharedToUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the search bar binding,
        // as onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.oracle.dotprogressbarlibrary.DotProgressBar) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.oracle.singularity.views.fastscroll.FastScrollRecyclerView) bindings[5]
            , (com.oracle.singularity.views.RecyclerIndexView) bindings[6]
            , (com.oracle.singularity.databinding.UsersSearchBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root and the toolbar frame are cleared after mapping; setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the search bar as a contained binding, so its rebind requests are forwarded to
        // this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind flag, and replaces any other bits; the search
                // bar is invalidated separately before requestRebind.
                mDirtyFlags = 0x2L;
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
        // Returns true while this binding or the search bar still has work; the search bar is
        // asked outside the lock.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search bar gets the same owner, so its observations follow this binding's lifecycle.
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
        // Sets flag 0 only for field id 0; any other field id returns false and leaves the flags
        // as they were.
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
        synchronized(this) {
            // The layout has no binding expressions of its own; only the includes run.
            mDirtyFlags = 0;
        }
        // The search bar runs after the flags are cleared, so a change it reports during this pass
        // is kept for the next one.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
