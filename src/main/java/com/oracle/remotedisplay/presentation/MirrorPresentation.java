package com.oracle.remotedisplay.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import com.google.android.gms.cast.CastPresentation;
import com.oracle.remotedisplay.views.MirrorView;
import com.oracle.remotedisplay.views.MirroringFrameLayout;

/**
 * Presentation used to mirror a given View
 */
public class MirrorPresentation extends CastPresentation {

    private MirrorView mMirrorView;
    private MirroringFrameLayout mMirroringFrameLayout;

    /**
     * Constructor
     *
     * @param serviceContext Context to deal with
     * @param display        related display
     */
    public MirrorPresentation(Context serviceContext, Display display) {
        super(serviceContext, display);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMirrorView = new MirrorView(getContext());

        // We set the MirrorImpl in the FrameLayout
        if (mMirroringFrameLayout != null) {
            // Whichever of onCreate and setMirroringFrameLayout runs last connects the layout to
            // the view, since each checks for the other object.
            mMirroringFrameLayout.setMirror(mMirrorView);
        }

        // The MirrorView fills the presentation window and shows the bitmaps drawn by the layout.
        setContentView(mMirrorView);
    }


    /**
     * Set the MirroringFrameLayout to use to fill the MirrorView. This setter needs to be called.
     *
     * @param mirroringFrameLayout the mirror to use to fill the MirrorView
     */
    public void setMirroringFrameLayout(MirroringFrameLayout mirroringFrameLayout) {
        mMirroringFrameLayout = mirroringFrameLayout;
        if (mMirrorView != null) {
            // If onCreate already ran, connect now; otherwise onCreate does it.
            mMirroringFrameLayout.setMirror(mMirrorView);
        }
    }

}
