/*
 * Holds no state or logic of its own and only carries the Application given to its constructor.
 */
package com.oracle.singularity.ui.welcome;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class WelcomeSlideViewModel extends AndroidViewModel {

    @Inject
    public WelcomeSlideViewModel(@NonNull Application application) {
        super(application);
    }

}
