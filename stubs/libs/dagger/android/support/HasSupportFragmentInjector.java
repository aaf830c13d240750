// Stand-in for com.google.dagger:dagger-android-support 2.16 on androidx: every served version with
// this class is typed on android.support.v4.app.Fragment, and the app uses androidx.fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by whatever holds the injector for the androidx fragments it hosts. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
