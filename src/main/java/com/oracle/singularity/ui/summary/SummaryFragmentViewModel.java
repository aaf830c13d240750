/*
 * View model bound to the summary layout; it holds no state and only passes the Application to
 * AndroidViewModel.
 */
package com.oracle.singularity.ui.summary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class SummaryFragmentViewModel extends AndroidViewModel  {

    @Inject
    public SummaryFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
