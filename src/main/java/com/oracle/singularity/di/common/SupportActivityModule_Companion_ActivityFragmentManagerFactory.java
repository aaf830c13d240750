/*
 * Supplies a FragmentManager to the Dagger graph. It takes an AppCompatActivity from the injected
 * provider, passes it to the companion module's activityFragmentManager method, and rejects a null
 * result. Each get call fetches the activity again, and nothing is stored between calls.
 */
package com.oracle.singularity.di.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportActivityModule_Companion_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Companion instance whose activityFragmentManager method builds the value.
   */
  private final SupportActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public SupportActivityModule_Companion_ActivityFragmentManagerFactory(
      SupportActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, activityProvider);
  }

  public static FragmentManager provideInstance(
      SupportActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    return proxyActivityFragmentManager(module, activityProvider.get());
  }

  /**
   * Static creation method that returns a new factory around the same module and provider.
   */
  public static SupportActivityModule_Companion_ActivityFragmentManagerFactory create(
      SupportActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    return new SupportActivityModule_Companion_ActivityFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyActivityFragmentManager(
      SupportActivityModule.Companion instance, AppCompatActivity activity) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches the graph.
    return Preconditions.checkNotNull(instance.activityFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
