/*
 * Ties the crew screen's views and two nested bindings into one parent binding. mapBindings fills
 * 14 slots and builds the search bar and empty-list child bindings from the include entries; the
 * constructor registers both children, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to them, so the parent drives their refresh. onFieldChange maps
 * local field 0 to dirty bit 0x1 and field 1 to 0x2, and the next executeBindings clears every bit
 * and runs whatever the children have pending.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binds the crew screen. Its only watched state is the two included bindings (search bar and
 * empty placeholder); the view model variable is stored for the layout but drives no view.
 */
public class FragmentUserCrewBindingImpl extends FragmentUserCrewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 14, the same as the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Each setIncludes entry gives the parent slot holding the include, then parallel arrays
        // of tag name, child slot and layout; the three arrays must stay the same length.
        sIncludes.setIncludes(1,
            new String[] {"users_search_bar"},
            new int[] {2},
            new int[] {R.layout.users_search_bar});
        sIncludes.setIncludes(3,
            new String[] {"empty_list"},
            new int[] {4},
            new int[] {R.layout.empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 5);
        sViewsWithIds.put(R.id.image_search, 6);
        sViewsWithIds.put(R.id.my_crew, 7);
        sViewsWithIds.put(R.id.recycler_view_crew, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.recycler_index, 10);
        sViewsWithIds.put(R.id.loadingLayout, 11);
        sViewsWithIds.put(R.id.dot_progress_bar, 12);
        sViewsWithIds.put(R.id.loadingTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentUserCrewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, toolbar frame 1 with the search bar include at 2, list frame 3 with the
        // empty-list include at 4, views by id 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserCrewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, the two child bindings that onFieldChange switches on;
        // the arguments follow the base constructor's order, so emptyListView comes from slot 4
        // and searchBar from slot 2.
        super(bindingComponent, root, 2
            , (com.oracle.dotprogressbarlibrary.DotProgressBar) bindings[12]
            , (com.oracle.singularity.databinding.EmptyListBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.oracle.singularity.views.fastscroll.FastScrollRecyclerView) bindings[9]
            , (com.oracle.singularity.views.RecyclerIndexView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.oracle.singularity.databinding.UsersSearchBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two FrameLayouts in slots 1 and 3 are the parents of the included layouts.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links each child to this parent, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.emptyListView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-rebind bit; the children are invalidated as well, because the
                // parent's pass runs theirs.
                mDirtyFlags = 0x8L;
        }
        searchBar.invalidateAll();
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is false only when the parent's flags and both children are clean.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and stores nothing, which tells the
        // caller the variable does not belong to this layout.
        if (8 == variableId) {
            setUserCrewFragmentViewModel((com.oracle.singularity.ui.crew.UserCrewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCrewFragmentViewModel(@Nullable com.oracle.singularity.ui.crew.UserCrewFragmentViewModel UserCrewFragmentViewModel) {
        this.mUserCrewFragmentViewModel = UserCrewFragmentViewModel;
        synchronized(this) {
            // Bit 0x4L marks the view model as changed, notifyPropertyChanged(8) informs observers
            // of this binding, and the rebind request schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner as the parent, so all three observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        emptyListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag map: 0 is the search bar, 1 the empty-list view; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.oracle.singularity.databinding.UsersSearchBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyListView((com.oracle.singularity.databinding.EmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.oracle.singularity.databinding.UsersSearchBarBinding SearchBar, int fieldId) {
        // Field id 0 is the id data binding uses for a change of the whole object; other ids
        // return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListView(com.oracle.singularity.databinding.EmptyListBinding EmptyListView, int fieldId) {
        // Same rule as the search bar, but it sets bit 0x2L.
        if (fieldId == 0) {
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
            // The layout has no binding expressions of its own; only the includes run.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work, so a child that was marked dirty
        // refreshes during the parent's pass.
        executeBindingsOn(searchBar);
        executeBindingsOn(emptyListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): emptyListView
        flag 2 (0x4L): userCrewFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
