/*
 * Wires the detail screen's floating action menu, its overlay and three action buttons (comments,
 * change chart, filter) from a FragmentDetailBinding, and forwards taps to a FABManagerCallbacks.
 * init must run before anything else, because it captures the views, hides the overlay without
 * animation and installs the listeners. Expanding the menu reveals the overlay in a circle around
 * the expand button; collapsing shrinks it and hides it once the animation ends. A tapped action
 * stores its code in actionToDo, collapses the menu, and posts delayTaskToDo to call the matching
 * callback.
 */
package com.oracle.singularity.ui.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.oracle.common.models.FeedModel;
import com.oracle.floatingactionbuttonmenu.FloatingActionsMenu;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentDetailBinding;

public class DetailFABMenuManager {

    private FragmentDetailBinding binding;
    private FloatingActionsMenu floatingActionsMenu;
    private View overlay;
    private View dddButton;
    private FABManagerCallbacks callback;

    private View changeChartFAB;
    private View commentsFAB;
    private View filterFAB;

    /**
     * Shared between the click handlers and delayTaskToDo, and read only when the runnable
     * actually runs. It starts at 0, which matches no case, so the runnable does nothing if it
     * runs before any tap.
     */
    private int actionToDo;
    private final int ACTION_COMMENTS = 1;
    private final int ACTION_CHANGE_CHART = 2;
    private final int ACTION_FILTER = 4;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be built on a thread that has one.
     */
    private Handler mHandler = new Handler();
    /**
     * Dispatches on whichever action was stored last. Because each tap removes any pending post
     * before adding its own, two quick taps produce only one callback, for the second tap.
     */
    private Runnable delayTaskToDo = new Runnable() {
        public void run() {

            switch (actionToDo) {
                case ACTION_COMMENTS:
                    callback.doComments();
                    break;
                case ACTION_CHANGE_CHART:
                    callback.doChangeChart();
                    break;
                case ACTION_FILTER:
                    callback.doFilter();
                    break;
            }

        }
    };

    public DetailFABMenuManager(FragmentDetailBinding binding, FABManagerCallbacks callback) {
        this.binding = binding;
        this.callback = callback;
    }

    public void init() {
        floatingActionsMenu = binding.fabMenu.multipleActions;
        dddButton = binding.fabMenu.multipleActions.findViewById(R.id.fab_expand_menu_button);
        overlay = binding.overlay;
        changeChartFAB = binding.fabMenu.actionChangeChart;
        commentsFAB = binding.fabMenu.actionComments;
        filterFAB = binding.fabMenu.actionFilter;

        // Only takes effect if both the overlay and the expand button were found; otherwise the
        // overlay keeps its layout visibility.
        hideOverlay(false);

        setClicks();
    }

    private void setClicks() {
        floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {

            @Override
            public void onMenuExpanded() {
                showOverlay(true);
            }

            @Override
            public void onMenuCollapsed() {

                hideOverlay(true);
            }

        });

        // Tapping the overlay collapses the menu, and the overlay itself is hidden by the collapse
        // listener above.
        overlay.setOnClickListener(v -> closeFABMenu());

        commentsFAB.setOnClickListener(v -> {
            actionToDo = ACTION_COMMENTS;

            closeFABMenu();

            mHandler.removeCallbacks(delayTaskToDo);
            // Even with a 0 ms delay the callback runs on a later message, after this click
            // handler and the collapse call have returned.
            mHandler.postDelayed(delayTaskToDo, 0);

        });

        changeChartFAB.setOnClickListener(v -> {
            actionToDo = ACTION_CHANGE_CHART;

            closeFABMenu();

            mHandler.removeCallbacks(delayTaskToDo);
            // Change chart waits 250 ms where the other two actions wait 0.
            mHandler.postDelayed(delayTaskToDo, 250);
        });

        filterFAB.setOnClickListener(v -> {
            actionToDo = ACTION_FILTER;
            closeFABMenu();

            mHandler.removeCallbacks(delayTaskToDo);
            mHandler.postDelayed(delayTaskToDo, 0);

        });

    }

    public void closeFABMenu() {
        if (floatingActionsMenu != null) {
            floatingActionsMenu.collapse();
        }
    }

    /**
     * With animation, the overlay is made visible before the reveal so the reveal can draw it.
     * Example: a 56x56 button at window position (900,1600) gives a center of (928,1628); a
     * 1080x1920 overlay gives a final radius of 1920*2 = 3840.
     */
    public void showOverlay(boolean animate) {
        if (overlay != null && dddButton != null) {

            if (animate) { // Fab menu is opening
                overlay.setVisibility(View.VISIBLE);
                // get the position of the button clicked in the window.
                int[] pos = new int[2];
                dddButton.getLocationInWindow(pos);

                int x = (dddButton.getWidth() / 2);
                int y = (dddButton.getHeight() / 2);

                int x_ = pos[0] + x;
                int y_ = pos[1] + y;

                int maxRadius = Math.max(overlay.getWidth(), overlay.getHeight()) * 2;
                ViewAnimationUtils.createCircularReveal(overlay, x_, y_, 0, maxRadius).start();
            } else {
                overlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs the reveal in reverse, from a radius of max(width, height), such as 1920, down to 0.
     * INVISIBLE is set only in onAnimationEnd so the shrink stays visible while it plays; without
     * animation the overlay is hidden at once.
     */
    public void hideOverlay(boolean animate) {
        if (overlay != null && dddButton != null) {

            if (animate) {
                // get the position of the button clicked in the window.
                int[] pos = new int[2];
                dddButton.getLocationInWindow(pos);

                int x = (dddButton.getWidth() / 2);
                int y = (dddButton.getHeight() / 2);

                int x_ = pos[0] + x;
                int y_ = pos[1] + y;

                int minRadius = Math.max(overlay.getWidth(), overlay.getHeight());
                Animator anim = ViewAnimationUtils.createCircularReveal(overlay, x_, y_, minRadius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        overlay.setVisibility(View.INVISIBLE);
                    }
                });
                anim.start();
            } else {
                overlay.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void hideFABMenu() {
        if (floatingActionsMenu != null) {
            floatingActionsMenu.setVisibility(View.INVISIBLE);
        }
    }

    public void showFABMenu() {
        if (floatingActionsMenu != null) {
            floatingActionsMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the menu-level methods, these three have no null check, so they require init to have
     * run first.
     */
    public void hideChangeChart() {
        changeChartFAB.setVisibility(View.GONE);
    }

    public void hideComments() {
        commentsFAB.setVisibility(View.GONE);
    }

    public void hideFilters() {
        filterFAB.setVisibility(View.GONE);
    }

    public void showChangeChart() {
        changeChartFAB.setVisibility(View.VISIBLE);
    }

    public void showFilters() {
        filterFAB.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the back press was consumed: an open menu, shown by the visible overlay,
     * is collapsed instead of navigating back. It requires init to have set the overlay.
     */
    public boolean handleBackPress() {
        if (overlay.getVisibility() == View.VISIBLE) {
            closeFABMenu();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Implemented by the screen that owns the menu; the three do methods run on the Handler's
     * thread after the delay.
     */
    public interface FABManagerCallbacks {
        void doComments();

        void doChangeChart();

        void doFilter();

        FeedModel getFeedModel();
    }
}
