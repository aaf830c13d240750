/*
 * Shows the EULA page from the app's bundled assets in a WebView and, when the launching intent
 * carries no extras, lets the user accept or reject it, returning the choice as the activity
 * result. onCreate decides the mode, makes the status bar transparent and then calls init, which
 * loads the page and wires the two buttons. onClick and onBackPressed turn the choice into a
 * result code and close the screen.
 */
package com.oracle.singularity.ui.eula;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.common.NightModeAwareActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class EULAActivity extends NightModeAwareActivity implements View.OnClickListener, HasSupportFragmentInjector {

    /**
     * EULA_ACCEPTED and EULA_REJECTED are the result codes passed to setResult in onClick and
     * onBackPressed.
     */
    public static final int EULA_CODE = 6630,
            EULA_ACCEPTED = 100,
            EULA_REJECTED = 200;

    /**
     * True when the launching intent has no extras; only then are Accept and Reject shown and a
     * rejection reported on back.
     */
    private boolean mFromLogin;

    @Inject SharedPreferences sharedPrefs;
    @Inject SharedPreferencesUtils sharedPreferencesUtils;

    @Inject DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        // Must be set before init runs, because init reads it to decide whether the buttons
        // appear.
        mFromLogin = getIntent().getExtras() == null;

        // Draw behind a transparent status bar
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        init();
    }

    public void init() {
        WebView wvEULA = findViewById(R.id.wvEULA);
        wvEULA.loadUrl("file:///android_asset/eula.html");

        // Otherwise the buttons keep their layout visibility and get no listener, so the page can
        // only be read and left with back.
        if(mFromLogin) {
            Button btnReject = findViewById(R.id.btnReject);
            btnReject.setVisibility(View.VISIBLE);
            btnReject.setOnClickListener(this);

            Button btnAccept = findViewById(R.id.btnAccept);
            btnAccept.setVisibility(View.VISIBLE);
            btnAccept.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; a click from any other view does nothing.
        switch(v.getId()) {
            case R.id.btnAccept:
                setResult(EULA_ACCEPTED);
                finishAfterTransition();
                break;
            case R.id.btnReject:
                setResult(EULA_REJECTED);
                finishAfterTransition();
                break;
        }
    }

    // If the user hits back on Eula Activity then the user does not accept the EULA and will not be allowed to proceed.
    @Override
    public void onBackPressed() {
        // When not opened from login no result is set here, so the caller receives the default
        // cancelled result.
        if(mFromLogin) {
            setResult(EULA_REJECTED);
            finishAfterTransition();
        }

        // close activity
        super.onBackPressed();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
