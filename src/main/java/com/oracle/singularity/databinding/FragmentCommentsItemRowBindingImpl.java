/*
 * Fills one comment row from a SmartFeedComment and an auth hash string. The user name and comment
 * text go to text views, the creation time goes to a relative-time label, and the user plus the
 * auth hash go to the profile image. The time and image updates use a CommentsBindingAdapter taken
 * from the binding component. setAuthHash sets dirty bit 0x1 and setComment sets 0x2, and 0x4
 * means a full refresh. executeBindings clears the bits and redoes only the dependent work. No
 * observable fields are watched, so rebinds come only from the setters or invalidateAll.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.utils.databinding.CommentsBindingAdapter;

public class FragmentCommentsItemRowBindingImpl extends FragmentCommentsItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_user, img_user_label and comment_layout take slots 5 to 7. Tagged slots 0 to 4 are
        // parentLayout (the root), textUsername, commentProfileLayout, textComment and
        // commentTimeAgo.
        sViewsWithIds.put(R.id.img_user, 5);
        sViewsWithIds.put(R.id.img_user_label, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
    }

    public FragmentCommentsItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched for this row.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.oracle.singularity.utils.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings reaches the adapter through
        // mBindingComponent.getCommentsBindingAdapter(), so construction fails at once when no
        // binding component was supplied.
        ensureBindingComponentIsNotNull(CommentsBindingAdapter.class);
        this.commentProfileLayout.setTag(null);
        this.commentTimeAgo.setTag(null);
        this.parentLayout.setTag(null);
        this.textComment.setTag(null);
        this.textUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so a full refresh updates every view.
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 13 are the only variables known here; any other id returns false.
        if (11 == variableId) {
            setAuthHash((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setComment((com.oracle.common.models.net.majel.SmartFeedComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthHash(@Nullable java.lang.String AuthHash) {
        this.mAuthHash = AuthHash;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.oracle.common.models.net.majel.SmartFeedComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authHash = mAuthHash;
        java.lang.String commentPreferredName = null;
        long commentCreateTime = 0;
        java.lang.String commentCommentText = null;
        com.oracle.common.models.net.majel.User commentUser = null;
        java.lang.Long commentCreateTimeJavaLangObjectNull = null;
        com.oracle.common.models.net.majel.SmartFeedComment comment = mComment;

        // Example: after only setAuthHash, dirtyFlags is 0x1. 0x1 & 0x7 enters this block, but 0x1
        // & 0x6 = 0 skips the time and text reads, so only the profile image is rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (comment != null) {
                    // read comment.getCreateTime()
                    commentCreateTimeJavaLangObjectNull = comment.getCreateTime();
                    // read comment.getCommentText()
                    commentCommentText = comment.getCommentText();
                }


                // read safeUnbox(comment.getCreateTime())
                commentCreateTime = androidx.databinding.ViewDataBinding.safeUnbox(commentCreateTimeJavaLangObjectNull);
                // Strips every double-quote character; for example "\"Nice\"" becomes Nice. A null
                // text stays null.
                if (commentCommentText != null) {
                    // read comment.getCommentText().replaceAll("\"", "")
                    commentCommentText = commentCommentText.replaceAll("\"", "");
                }
            }

                // The user is read on any dirty bit because the profile image depends on both the
                // comment and authHash.
                if(comment != null) {
                    // read comment.getUser()
                    commentUser = comment.getUser();
                }


                    // The preferred name is only needed when the text views are written, that is
                    // on 0x2 or 0x4.
                    if ((dirtyFlags & 0x6L) != 0 && commentUser != null) {
                        // read comment.getUser().getPreferredName()
                        commentPreferredName = commentUser.getPreferredName();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives a null user when comment is null; authHash is passed as stored.
            this.mBindingComponent.getCommentsBindingAdapter().setImageUrl(this.commentProfileLayout, commentUser, authHash);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The time, text and name are written only when the comment changed or on a full
            // refresh.
            this.mBindingComponent.getCommentsBindingAdapter().setDiffTimeText(this.commentTimeAgo, commentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsername, commentPreferredName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authHash
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
