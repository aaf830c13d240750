/*
 * Holds nothing beyond the Application kept by AndroidViewModel; Dagger creates it through the
 * @Inject constructor.
 */
package com.oracle.singularity.ui.summary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class SummaryDetailFragmentViewModel extends AndroidViewModel {

    @Inject
    public SummaryDetailFragmentViewModel(Application application) {
        super(application);
    }

}
