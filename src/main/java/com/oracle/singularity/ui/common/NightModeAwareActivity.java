/*
 * Base activity that, right after the superclass's onCreate, sets night mode to follow the system
 * and, when the restrictions handler asks for it, marks the window secure so its contents cannot
 * be captured in screenshots.
 */
package com.oracle.singularity.ui.common;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.RestrictionsHandler;

import javax.inject.Inject;

public abstract class NightModeAwareActivity extends AppCompatActivity {
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    RestrictionsHandler restrictionsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkCurrentTheme();
        checkScreenshotRestriction();
    }

    private void checkScreenshotRestriction() {
        // restrictionsHandler must already be injected when onCreate reaches this call.
        if(restrictionsHandler.preventScreenshot()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Protected and non-final, so a subclass can override it to pick another night mode.
     */
    protected void checkCurrentTheme() {
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
