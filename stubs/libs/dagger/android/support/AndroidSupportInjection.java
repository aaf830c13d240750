// Stand-in for com.google.dagger:dagger-android-support 2.16 on androidx: every served version with
// this class is typed on android.support.v4.app.Fragment, and the app uses androidx.fragment.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Injects an androidx Fragment, as dagger.android.AndroidInjection does for activities. */
public final class AndroidSupportInjection {
    private static final String TAG = "dagger.android.support";

    private AndroidSupportInjection() {
    }

    /**
     * Injects the fragment with the injector of the first HasSupportFragmentInjector found among
     * its parent fragments, then its activity, then the application.
     *
     * @throws IllegalArgumentException if none of them implements HasSupportFragmentInjector
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector holder = findHolder(fragment);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "An injector for " + fragment.getClass().getCanonicalName() + " was found in "
                    + holder.getClass().getCanonicalName());
        }
        AndroidInjector<Fragment> injector = holder.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(holder.getClass() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHolder(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector holder) {
                return holder;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector holder) {
            return holder;
        }
        if (activity != null) {
            Application application = activity.getApplication();
            if (application instanceof HasSupportFragmentInjector holder) {
                return holder;
            }
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
