/*
 * Activity that shows a WebView and casts it. It builds a RemoteDisplayManager with a callback
 * that returns the WebView, then forwards its lifecycle events to that manager: creation, options
 * menu, saved state, start, stop and a finishing destroy. Order matters in two places. The manager
 * must be constructed in initVars before its onCreate runs. The menu must be inflated before the
 * manager looks for the media route item in it.
 */
package com.oracle.remotedisplay;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Simple AppCompatActivity that shows a WebView and mirrors its content on a Cast device.
 */
public class Test extends AppCompatActivity {

    // The Cast remote display application id registered for this application
    // A setting (system property singularity.castAppId).
    private String REMOTE_DISPLAY_APP_ID = System.getProperty("singularity.castAppId", "APP_ID_PLACEHOLDER");

    private Toolbar mToolbar;
    private WebView mWebView;
    private RemoteDisplayManager mRemoteDisplayManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // initUI runs first so the toolbar and WebView exist before setToolbar installs the
        // toolbar.
        initUI();
        setToolbar();
        initVars();

        // Must follow initVars, which assigns the manager; it restores the saved casting flag and
        // builds the route selector that onCreateOptionsMenu later hands to the route button.
        mRemoteDisplayManager.onCreate(savedInstanceState);
    }


    /**
     * Init the UI
     */
    private void initUI() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // Load a URL in the WebView.
        mWebView.loadUrl("http://www.google.com");
    }


    private void setToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Create the RemoteDisplayManager mirroring the WebView.
     */
    private void initVars() {
        // Create the manager
        mRemoteDisplayManager = new RemoteDisplayManager(this, REMOTE_DISPLAY_APP_ID
                , new RemoteDisplayManager.CastPresentationImpl() {
            @Override
            public View getViewToMirror() {
                // The field is read each time the manager asks, not when the callback is created.
                return mWebView;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The manager searches this menu for the menu_media_route item; without the inflation it
        // only logs an error and no cast button is wired.
        getMenuInflater().inflate(R.menu.presentation_with_media_router_menu, menu);
        mRemoteDisplayManager.onCreateOptionsMenu(menu);
        return true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the casting flag so a recreated activity can rebuild the mirror around its new
        // WebView.
        mRemoteDisplayManager.onSaveInstanceState(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Starts route discovery while visible; onStop removes the same callback.
        mRemoteDisplayManager.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRemoteDisplayManager.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a finishing activity stops the cast service; a recreation such as a configuration
        // change leaves it running.
        if (isFinishing()) {
            mRemoteDisplayManager.onDestroy();
        }
    }


}
