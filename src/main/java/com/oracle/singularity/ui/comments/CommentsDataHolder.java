/*
 * A single process-wide holder for the CommentsFragmentData read by CommentsActivity. It returns
 * null until setCommentsFragmentData is called, and it keeps the last value until that value is
 * replaced.
 */
package com.oracle.singularity.ui.comments;

import com.oracle.singularity.models.CommentsFragmentData;

public class CommentsDataHolder {

    //singleton
    private static final CommentsDataHolder ourInstance = new CommentsDataHolder();

    public static CommentsDataHolder getInstance() {
        return ourInstance;
    }

    private CommentsDataHolder() {
    }

    private CommentsFragmentData commentsFragmentData;

    public CommentsFragmentData getCommentsFragmentData() {
        return commentsFragmentData;
    }

    public void setCommentsFragmentData(CommentsFragmentData commentsFragmentData) {
        this.commentsFragmentData = commentsFragmentData;
    }
}
