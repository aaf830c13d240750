/*
 * Binds the sw720dp comments layout to a CommentsFragmentViewModel and a soft-keyboard listener.
 * The text in editComment and the view model's commentText field are mirrored both ways. Each
 * setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then swaps the flags to
 * zero and applies only the blocks whose masks overlap them. User edits come back through
 * editCommentandroidTextAttrChanged, and the field's change notice re-enters via onFieldChange as
 * bit 0x1. Unlike the smaller layout, this one fills every view field the base class declares.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.comments.CommentsFragmentViewModel;

public class FragmentCommentsBindingSw720dpImpl extends FragmentCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six untagged views are found by id: comments_list_layout 3, recycler 4,
        // commentsAddLayout 5, comment_profile_layout 6, img_user 7, img_user_label 8. Tagged
        // slots 0 to 2 are parentLayout (the root), swipeRefresh and editComment.
        sViewsWithIds.put(R.id.comments_list_layout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.commentsAddLayout, 5);
        sViewsWithIds.put(R.id.comment_profile_layout, 6);
        sViewsWithIds.put(R.id.img_user, 7);
        sViewsWithIds.put(R.id.img_user_label, 8);
    }
    // listeners
    private InverseBindingListener editCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change in editComment and stores the current string in
        // viewModel.getCommentText(). Nothing is written if either the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getCommentText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editComment);
            // localize variables for thread safety
            // viewModel
            CommentsFragmentViewModel viewModel = mViewModel;
            // viewModel.getCommentText()
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentText() != null
            boolean viewModelCommentTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    // The set raises a whole-field notice (id 0) on the observed field, which
                    // onFieldChange turns into dirty bit 0x1.
                    viewModelCommentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCommentsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the three tagged views plus the six id-mapped ones above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (commentText, slot 0). The remaining arguments are the mapped views
        // cast to the types the base class expects, in its parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.oracle.singularity.utils.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.editComment.setTag(null);
        this.parentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that all views get their first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings includes, so one pass
                // refreshes text, listener, watcher and colours.
                mDirtyFlags = 0x10L;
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
        // Returns true only for ids 14, 18 and 17; other ids are left for the caller to handle.
        if (14 == variableId) {
            setHandler((com.oracle.singularity.ui.comments.CommentsFragment.Handlers) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.oracle.singularity.ui.comments.CommentsFragmentViewModel) variable);
        }
        else if (17 == variableId) {
            setKeyboardListener((com.oracle.singularity.utils.databinding.OnOkInSoftKeyboardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.oracle.singularity.ui.comments.CommentsFragment.Handlers Handler) {
        // Stores the handler only; it marks no flag and triggers no rebind.
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable com.oracle.singularity.ui.comments.CommentsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to mask 0x15, so a replaced view model rereads commentText on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setKeyboardListener(@Nullable com.oracle.singularity.utils.databinding.OnOkInSoftKeyboardListener KeyboardListener) {
        this.mKeyboardListener = KeyboardListener;
        synchronized(this) {
            // 0x8 belongs only to mask 0x18, so a new keyboard listener rebinds just that
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (commentText) is the only registered observable; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetCommentText, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true asks the base class to
        // schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so changes made mid-pass mark
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentTextGet = null;
        com.oracle.singularity.ui.comments.CommentsFragmentViewModel viewModel = mViewModel;
        com.oracle.singularity.utils.databinding.OnOkInSoftKeyboardListener keyboardListener = mKeyboardListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;

        // Mask 0x15 = commentText 0x1 | viewModel 0x4 | full 0x10. Example: a field change alone
        // gives 0x1, which overlaps 0x15, but 0x1 & 0x18 = 0, so only the text is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCommentText()
                    viewModelCommentText = viewModel.getCommentText();
                }
                // Rebinds the slot-0 listener to the current field, or clears it when null, so an
                // old view model's field stops causing rebinds.
                updateRegistration(0, viewModelCommentText);


                if (viewModelCommentText != null) {
                    // read viewModel.getCommentText().get()
                    viewModelCommentTextGet = viewModelCommentText.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null view model or field leads to null being passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied on a keyboard-listener change (0x8) or a full refresh (0x10).
            com.oracle.singularity.utils.databinding.DataBindingAdapters.setOnOkInSoftKeyboardListener(this.editComment, keyboardListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher carrying the inverse listener is installed only on a full refresh, so
            // invalidateAll reinstalls it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCommentandroidTextAttrChanged);
            // Swipe colours are read from the swipe_to_refresh_colors array resource and set only
            // on a full refresh.
            com.oracle.singularity.utils.databinding.DataBindingAdapters.setColorScheme(this.swipeRefresh, swipeRefresh.getResources().obtainTypedArray(R.array.swipe_to_refresh_colors));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): keyboardListener
        flag 4 (0x10L): null
    flag mapping end*/
}
