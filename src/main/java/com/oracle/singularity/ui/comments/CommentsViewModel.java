/*
 * An AndroidViewModel that holds only the Application passed to its constructor.
 */
package com.oracle.singularity.ui.comments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class CommentsViewModel extends AndroidViewModel {

    public CommentsViewModel(Application application) {
        super(application);
    }
}
