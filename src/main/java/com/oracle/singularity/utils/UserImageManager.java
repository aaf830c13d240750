/*
 * Assigns each user name one of five avatar background drawables, picked at random the first time
 * the name is seen and kept for the life of the process. Both lookups, by URI and by resource id,
 * share one static table, so a name gets the same background either way.
 */
package com.oracle.singularity.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseIntArray;

import com.oracle.singularity.R;

import java.util.Random;

public class UserImageManager {

    /**
     * Keyed by the name's hashCode, so two names with equal hash codes share a choice; stored
     * values run from 0 to 4.
     */
    public static SparseIntArray mUserRef = new SparseIntArray();
    private static Random mRandomInt = new Random();

    public static Uri findImageUri(Context context, String userName) {
        if(mUserRef.get(userName.hashCode(),-1)==-1){
            // nextInt(5) gives a value from 0 to 4; 0, or any value outside 1 to 4, maps to
            // avatarbg1.
            mUserRef.append(userName.hashCode(), mRandomInt.nextInt(5));
        }
        return findImageUri(context, mUserRef.get(userName.hashCode()));
    }

    private static Uri findImageUri(Context context, int ref) {
        switch (ref) {
            case 1:
                return getUriToResource(context, R.drawable.avatarbg3);
            case 2:
                return getUriToResource(context, R.drawable.avatarbg4);
            case 3:
                return getUriToResource(context, R.drawable.avatarbg5);
            case 4:
                return getUriToResource(context, R.drawable.avatarbg6);
        }

        return getUriToResource(context, R.drawable.avatarbg1);
    }

    public static int findImageResource(String userName) {
        // Null or empty names always get avatarbg1, and nothing is stored for them.
        if (userName == null || userName.isEmpty()) {
            return findImageResource(0);
        }

        if(mUserRef.get(userName.hashCode(),-1)==-1){
            mUserRef.append(userName.hashCode(), mRandomInt.nextInt(5));
        }
        return findImageResource(mUserRef.get(userName.hashCode()));
    }

    private static int findImageResource(int ref) {
        switch (ref) {
            case 1:
                return R.drawable.avatarbg3;
            case 2:
                return R.drawable.avatarbg4;
            case 3:
                return R.drawable.avatarbg5;
            case 4:
                return R.drawable.avatarbg6;
        }

        return R.drawable.avatarbg1;
    }

    public static final Uri getUriToResource(Context context, int resId) throws Resources.NotFoundException {
        Resources res = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + res.getResourcePackageName(resId)
                + '/' + res.getResourceTypeName(resId)
                + '/' + res.getResourceEntryName(resId));
    }
}
