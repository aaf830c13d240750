/*
 * Starts the first-run tutorial from a fragment. Four slides (search, smart feed, share, bring
 * back) are built from string, color and drawable resources and passed to the tutorial library's
 * activity, which is started for a result so the fragment gets it back under
 * DAY_ZERO_REQUEST_CODE.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.oracle.singularity.R;

import java.util.ArrayList;

import za.co.riggaroo.materialhelptutorial.TutorialItem;
import za.co.riggaroo.materialhelptutorial.tutorial.MaterialTutorialActivity;

public class DayZeroHelper {

    /**
     * Request code the calling fragment can match in onActivityResult to recognise the tutorial's
     * result.
     */
    public static int DAY_ZERO_REQUEST_CODE = 3;

    public static void openDayZeroSlideshow(Fragment fragment) {
        // The fragment must be attached: its context resolves the slide texts, and its activity is
        // where the tutorial is launched from.
        Context context = fragment.getContext();
        ArrayList<TutorialItem> array = new ArrayList<>();

        array.add(getItem(context, R.string.day_zero_intro_search_title, R.string.day_zero_intro_search_content, R.color.day_zero_background, R.drawable.dayzero_search));
        array.add(getItem(context, R.string.day_zero_intro_smart_feed_title, R.string.day_zero_intro_smart_feed_content, R.color.day_zero_background, R.drawable.dayzero_smartfeed));
        array.add(getItem(context, R.string.day_zero_intro_share_title, R.string.day_zero_intro_share_content, R.color.day_zero_background, R.drawable.dayzero_share));
        array.add(getItem(context, R.string.day_zero_intro_bring_back_title, R.string.day_zero_intro_bring_back_content, R.color.day_zero_background, R.drawable.dayzero_bringback));

        Intent i = new Intent(fragment.getActivity(), MaterialTutorialActivity.class);
        // The slides travel as a parcelable list under the "tutorial_items" extra key.
        i.putParcelableArrayListExtra("tutorial_items", array);
        fragment.startActivityForResult(i, DayZeroHelper.DAY_ZERO_REQUEST_CODE);
    }

    /**
     * Only the title and content are resolved to strings here; the background color and image are
     * passed on as resource ids.
     */
    private static TutorialItem getItem(Context context, int title, int content, int background, int image) {
        return new TutorialItem(context.getString(title),
                context.getString(content),
                background,
                image);
    }
}
