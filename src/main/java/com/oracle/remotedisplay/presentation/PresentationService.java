package com.oracle.remotedisplay.presentation;

import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.oracle.remotedisplay.views.MirroringFrameLayout;

/**
 * Service that launches the MirrorPresentation when required.
 */
public class PresentationService extends CastRemoteDisplayLocalService {

    /**
     * Kept across presentations so a newly created presentation receives the existing layout.
     */
    MirroringFrameLayout mMirroringLayout;
    MirrorPresentation mPresentation;

    /**
     * Defines the behavior when a Presentation must be presented
     *
     * @param display provided display
     */
    @Override
    public void onCreatePresentation(Display display) {
        createPresentation(display);
    }


    /**
     * Defines the behavior when a Presentation must be dismissed
     */
    @Override
    public void onDismissPresentation() {
        dismissPresentation();
    }


    private void dismissPresentation() {
        if (mPresentation != null) {
            mPresentation.dismiss();
            mPresentation = null;
        }
    }


    private void createPresentation(Display display) {
        // Only one presentation exists at a time; any previous one is dismissed first.
        dismissPresentation();
        mPresentation = new MirrorPresentation(this, display);

        // We set the MirroringFrameLayout in the MirrorPresentation
        if (mMirroringLayout != null) {
            // If no layout exists yet, createMirrorFrameLayout hands it over later.
            mPresentation.setMirroringFrameLayout(mMirroringLayout);
        }
        try {
            mPresentation.show();
        } catch (WindowManager.InvalidDisplayException ex) {
            // The display can go away before show(); the presentation is then dropped so later
            // calls see null.
            Log.e("TAG", "Unable to show presentation, display was removed.", ex);
            dismissPresentation();
        }
    }


    /**
     * Wrap the first child of the provided view in a
     * {@link com.oracle.remotedisplay.views.MirroringFrameLayout}
     *
     * @param view the view to mirror on remote device screen
     */
    public void createMirrorFrameLayout(View view) {
        // The view must be a ViewGroup whose first child is a ViewGroup; other types throw
        // ClassCastException.
        ViewGroup rootLayout = (ViewGroup) view;

        // Retrieve the main layout
        ViewGroup mainLayout = (ViewGroup) rootLayout.getChildAt(0);

        // Remove all
        rootLayout.removeAllViews();

        // Define the FrameLayout to fill
        mMirroringLayout = new MirroringFrameLayout(this);
        // Fills the root so the wrapped content keeps the space it had before.
        mMirroringLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Add the main layout.
        mMirroringLayout.addView(mainLayout);

        // Add it to the root layout
        rootLayout.addView(mMirroringLayout);

        // Hand the new layout to the current Presentation
        if (mPresentation != null) {
            // A presentation created earlier gets the layout now; one created later gets it in
            // createPresentation.
            mPresentation.setMirroringFrameLayout(mMirroringLayout);
        }
    }

}
