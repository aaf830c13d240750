package com.oracle.singularity.views.transitions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.oracle.singularity.R;

/**
 * Sets up the shared-element transition of a screen opened from a floating action button: the
 * button grows into the screen's root along an arc while its colour turns from the button's colour
 * into the screen's background. The colours come from the intent extras
 * {@link #EXTRA_SHARED_ELEMENT_START_COLOR} and {@link #EXTRA_SHARED_ELEMENT_END_COLOR}; without
 * them the screen opens with no shared-element transition.
 */
public class FabActivityMorphSetup {

    public static final String EXTRA_SHARED_ELEMENT_START_COLOR = "EXTRA_SHARED_ELEMENT_START_COLOR";
    public static final String EXTRA_SHARED_ELEMENT_END_COLOR = "EXTRA_SHARED_ELEMENT_END_COLOR";

    private static final long DURATION_MS = 300;

    private FabActivityMorphSetup() {
    }

    /**
     * @param activity         the screen being opened
     * @param target           the view the button morphs into (the screen's root)
     * @param endCornerRadius  the corner radius, in pixels, the target ends with
     */
    public static void setupSharedElementTransitions(Activity activity, View target, int endCornerRadius) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_SHARED_ELEMENT_START_COLOR)
                || !intent.hasExtra(EXTRA_SHARED_ELEMENT_END_COLOR)) {
            return;
        }
        final int startColor = intent.getIntExtra(EXTRA_SHARED_ELEMENT_START_COLOR, 0);
        final int endColor = intent.getIntExtra(EXTRA_SHARED_ELEMENT_END_COLOR, 0);

        // The name the opening screen gave the button.
        target.setTransitionName(activity.getString(R.string.transition_detail_comments_activity_layout));

        ArcMotion arcMotion = new ArcMotion();
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);

        activity.getWindow().setSharedElementEnterTransition(
                morph(activity, target, startColor, endColor, endCornerRadius, arcMotion));
        activity.getWindow().setSharedElementReturnTransition(
                morph(activity, target, endColor, startColor, endCornerRadius, arcMotion));
    }

    private static Transition morph(Activity activity, final View target, final int fromColor,
                                    final int toColor, final int endCornerRadius, ArcMotion arcMotion) {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setPathMotion(arcMotion);
        changeBounds.setDuration(DURATION_MS);
        changeBounds.setInterpolator(AnimationUtils.loadInterpolator(activity,
                android.R.interpolator.fast_out_slow_in));
        changeBounds.addTarget(target);
        changeBounds.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                final GradientDrawable background = new GradientDrawable();
                background.setColor(fromColor);
                background.setCornerRadius(endCornerRadius);
                target.setBackground(background);
                ValueAnimator colorAnimator = ValueAnimator.ofArgb(fromColor, toColor);
                colorAnimator.setDuration(DURATION_MS);
                colorAnimator.addUpdateListener(animation -> background.setColor((int) animation.getAnimatedValue()));
                colorAnimator.start();
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(toColor);
                background.setCornerRadius(endCornerRadius);
                target.setBackground(background);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                onTransitionEnd(transition);
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
        return changeBounds;
    }
}
