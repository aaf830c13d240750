package com.oracle.singularity.utils.databinding;

import androidx.databinding.DataBindingComponent;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;

/**
 * Binding component for the comment rows: it supplies the adapter that loads the author's
 * picture and writes the comment's age.
 */
public class CommentsDataBindingComponent implements DataBindingComponent {

    private final CommentsBindingAdapter commentsBindingAdapter;

    public CommentsDataBindingComponent(LoadProfilePictureTransaction loadProfilePictureTransaction) {
        this.commentsBindingAdapter = new CommentsBindingAdapter(loadProfilePictureTransaction);
    }

    @Override
    public CommentsBindingAdapter getCommentsBindingAdapter() {
        return commentsBindingAdapter;
    }
}
