/*
 * Shows and hides a search bar with a circular reveal centred on the toolbar's search icon, using
 * views the host supplies through the callback interface. Showing grows the clip circle from
 * radius 0 to the bar's measured width and makes the bar visible as the animation starts. Hiding
 * shrinks the circle back and makes the bar invisible when the animation ends.
 */
package com.oracle.singularity.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

public class UsersSearchBarManager {
    private UsersSearchBarManagerImpl callback;

    public UsersSearchBarManager(UsersSearchBarManagerImpl callback) {
        this.callback = callback;
    }

    public void revealSearchLayout() {
        View myView = callback.getSearchToolbarIcon();
        View searchLayout = callback.getSearchBarLayout();

        // The bar's measured width serves as the full radius; if the bar has not been measured
        // yet, the width is 0 and the reveal shows nothing.
        int width = searchLayout.getMeasuredWidth();

        int[] location = new int[2];
        myView.getLocationInWindow(location);

        int[] layoutLocation = new int[2];
        searchLayout.getLocationInWindow(layoutLocation);

        // The centre is the icon's horizontal middle at its top edge, relative to the search layout.
        int x = location[0] - layoutLocation[0] + (myView.getWidth()/2);
        int y = location[1] - layoutLocation[1];

        // For example, an icon at window x 900 that is 48 wide, over a bar at x 0, centres the
        // circle at x 924.
        Animator anim = ViewAnimationUtils.createCircularReveal(searchLayout, x, y, 0, width);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The bar becomes visible when the animation starts, so it appears together with
                // the growing circle.
                searchLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.start();
    }

    public void hideSearchLayout() {
        View myView = callback.getSearchToolbarIcon();
        View searchLayout = callback.getSearchBarLayout();

        int width = searchLayout.getMeasuredWidth();

        int[] location = new int[2];
        myView.getLocationInWindow(location);

        int[] layoutLocation = new int[2];
        searchLayout.getLocationInWindow(layoutLocation);

        int x = location[0] - layoutLocation[0] + (myView.getWidth()/2);
        int y = location[1] - layoutLocation[1];

        // Uses the same centre as the reveal, so the circle collapses back into the icon.
        Animator anim = ViewAnimationUtils.createCircularReveal(searchLayout, x, y, width, 0);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Set only at the end, so the bar stays visible while the circle shrinks;
                // INVISIBLE keeps the bar's layout space.
                searchLayout.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }

    /**
     * Implemented by the host screen to supply the bar layout and the icon that anchors both
     * animations.
     */
    public interface UsersSearchBarManagerImpl {
        View getSearchBarLayout();
        View getSearchToolbarIcon();
    }
}
