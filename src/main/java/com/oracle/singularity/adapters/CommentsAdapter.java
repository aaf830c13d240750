/*
 * Lists comments as chat-style rows. onBindViewHolder binds the comment and the auth hash into the
 * row, then aligns it by comparing the comment's user id with ownerId. The owner's comments sit at
 * the end without avatar or name, and others' sit at the start with both shown. The list starts
 * empty and is swapped whole by updateCommentList, and the shared data binding component is passed
 * to every inflated row.
 */
package com.oracle.singularity.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentCommentsItemRowBinding;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment's adapter
 *
 */

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {
    /**
     * Passed to each inflate call, so the row layout's binding expressions use this component.
     */
    private final CommentsDataBindingComponent bindingComponent;
    private List<SmartFeedComment> commentList;
    /**
     * Handed to every row binding alongside its comment.
     */
    private String authHash;
    /**
     * Compared with each comment's user id; it must be non-null or binding throws.
     */
    private String ownerId;

    public CommentsAdapter(String authHash,
                           String ownerId,
                           CommentsDataBindingComponent dataBindingComponent) {
        this.authHash = authHash;
        this.ownerId = ownerId;
        commentList = new ArrayList<>();
        bindingComponent = dataBindingComponent;
    }

    @Override
    public CommentsAdapter.CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentCommentsItemRowBinding dataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_comments_item_row, parent, false, bindingComponent);
        return new CommentsViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(CommentsAdapter.CommentsViewHolder holder, int position) {
        final SmartFeedComment comment = commentList.get(position);
        ConstraintLayout layout = holder.binding.parentLayout;
        // The set is cloned from the row's current constraints, so only the bias of comment_layout
        // changes when it is applied.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        holder.bindRows(comment);

        // Both branches set bias, gravity and both visibilities because holders are recycled; a
        // row reused from the other kind would otherwise keep the old alignment. The owner's row
        // gets bias 1.0 and END gravity, and others get 0.0 and CENTER_VERTICAL.
        if (ownerId.equals(comment.getUser().getId())) {
            constraintSet.setHorizontalBias(R.id.comment_layout, 1.0f);
            constraintSet.applyTo(layout);
            holder.binding.textComment.setGravity(Gravity.END);
            holder.binding.commentProfileLayout.setVisibility(View.GONE);
            holder.binding.textUsername.setVisibility(View.GONE);
        } else {
            holder.itemView.getContext();
            constraintSet.setHorizontalBias(R.id.comment_layout, 0.0f);
            constraintSet.applyTo(layout);
            holder.binding.textComment.setGravity(Gravity.CENTER_VERTICAL);
            holder.binding.commentProfileLayout.setVisibility(View.VISIBLE);
            holder.binding.textUsername.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Guarded against null because updateCommentList accepts any list, including null, which
        // then counts as 0 rows.
        return commentList != null ? commentList.size() : 0;
    }

    public class CommentsViewHolder extends RecyclerView.ViewHolder {
        FragmentCommentsItemRowBinding binding;

        public CommentsViewHolder(FragmentCommentsItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindRows(SmartFeedComment comment) {
            binding.setComment(comment);
            binding.setAuthHash(authHash);
        }
    }

    /**
     * Replaces the reference without copying, and no notify method is called here.
     */
    public void updateCommentList(List<SmartFeedComment> list) {
        this.commentList = list;
    }

    public List<SmartFeedComment> getCommentsList() {
        return commentList;
    }
}
