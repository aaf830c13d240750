/*
 * Yields a FragmentManager by passing the AppCompatActivity from its provider to
 * SupportActivityModule.activityFragmentManager. Unlike the other factories here it holds no
 * module instance, since that module method is static and is called on the class. get() runs
 * provideInstance, which resolves the activity, and then the proxy, which makes the call and
 * throws NullPointerException on a null result.
 */
package com.oracle.singularity.di.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportActivityModule_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public SupportActivityModule_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(activityProvider);
  }

  public static FragmentManager provideInstance(Provider<AppCompatActivity> activityProvider) {
    return proxyActivityFragmentManager(activityProvider.get());
  }

  public static SupportActivityModule_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new SupportActivityModule_ActivityFragmentManagerFactory(activityProvider);
  }

  /**
   * Usable directly with an activity already in hand, bypassing the provider while keeping the
   * null check.
   */
  public static FragmentManager proxyActivityFragmentManager(AppCompatActivity activity) {
    return Preconditions.checkNotNull(SupportActivityModule.activityFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
