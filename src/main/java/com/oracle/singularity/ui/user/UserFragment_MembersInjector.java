/*
 * Fills the five injected fields of a UserFragment. injectMembers resolves each stored provider
 * once and hands the value to a static setter that assigns the matching field directly, which
 * requires the fields to be visible within this package. The fragment's fields stay at their
 * default values until injectMembers runs, so they cannot be used before injection.
 */
package com.oracle.singularity.ui.user;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  /**
   * Resolved on each injectMembers call, so a fragment injected twice gets whatever view model
   * factory the provider returns the second time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public UserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new UserFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider, sharedPrefsProvider, sharedPreferencesUtilsProvider, loadProfilePictureTransactionProvider);
  }

  /**
   * Sets the fields in declaration order; a provider that throws stops the sequence and leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectLoadProfilePictureTransaction(instance, loadProfilePictureTransactionProvider.get());
  }

  public static void injectViewModelFactory(UserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(UserFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Stores the raw SharedPreferences alongside the SharedPreferencesUtils set below. The two come
   * from separate providers and are not tied together here.
   */
  public static void injectSharedPrefs(UserFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectSharedPreferencesUtils(UserFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  /**
   * Assigns the argument as given, null included, like the other setters in this class.
   */
  public static void injectLoadProfilePictureTransaction(UserFragment instance,
      LoadProfilePictureTransaction loadProfilePictureTransaction) {
    instance.loadProfilePictureTransaction = loadProfilePictureTransaction;
  }
}
