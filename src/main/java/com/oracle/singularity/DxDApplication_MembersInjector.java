/*
 * Fills the injectable fields of a DxDApplication: four DispatchingAndroidInjector instances, one
 * each for activities, services, broadcast receivers and content providers, plus a
 * SharedPreferencesUtils. The providers are handed in once, through the constructor or create, and
 * kept in final fields. Each injectMembers call asks every provider for a value and passes it to a
 * matching static setter, which assigns the field on the instance directly. The static setters
 * also work on their own, so one field can be set without the others.
 */
package com.oracle.singularity;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DxDApplication_MembersInjector implements MembersInjector<DxDApplication> {
  // Each provider field is read on every injectMembers call and is never replaced after
  // construction.
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public DxDApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
    this.broadcastReceiverDispatchingAndroidInjectorProvider = broadcastReceiverDispatchingAndroidInjectorProvider;
    this.contentProviderDispatchingAndroidInjectorProvider = contentProviderDispatchingAndroidInjectorProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  // Static factory taking the same arguments as the constructor. It adds no checks, so a null
  // provider only fails later, when injectMembers calls get on it.
  public static MembersInjector<DxDApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new DxDApplication_MembersInjector(dispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider, broadcastReceiverDispatchingAndroidInjectorProvider, contentProviderDispatchingAndroidInjectorProvider, sharedPreferencesUtilsProvider);
  }

  // Calls get once per provider for each injection, so a provider that returns new objects gives
  // each injected instance its own.
  @Override
  public void injectMembers(DxDApplication instance) {
    // Fields are filled in this fixed order, the Activity injector first and
    // SharedPreferencesUtils last. A provider that throws stops the rest and leaves the later
    // fields unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
    injectBroadcastReceiverDispatchingAndroidInjector(instance, broadcastReceiverDispatchingAndroidInjectorProvider.get());
    injectContentProviderDispatchingAndroidInjector(instance, contentProviderDispatchingAndroidInjectorProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  // Assigns straight to the field, so the field must not be private in DxDApplication. Passing
  // null simply stores null.
  public static void injectDispatchingAndroidInjector(DxDApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(DxDApplication instance,
      DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }

  public static void injectBroadcastReceiverDispatchingAndroidInjector(DxDApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverDispatchingAndroidInjector) {
    instance.broadcastReceiverDispatchingAndroidInjector = broadcastReceiverDispatchingAndroidInjector;
  }

  public static void injectContentProviderDispatchingAndroidInjector(DxDApplication instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderDispatchingAndroidInjector) {
    instance.contentProviderDispatchingAndroidInjector = contentProviderDispatchingAndroidInjector;
  }

  // Like the other setters, this overwrites any earlier value, so calling it twice keeps only the
  // second instance.
  public static void injectSharedPreferencesUtils(DxDApplication instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
