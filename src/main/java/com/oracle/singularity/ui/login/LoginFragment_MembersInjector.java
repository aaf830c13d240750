/*
 * Injects four dependencies into an already created LoginFragment by assigning its package-private
 * fields. injectMembers resolves each provider once, in the order view model factory, event bus,
 * Gson and shared preferences. It passes each result to a static setter, and those setters can
 * also be called on their own.
 */
package com.oracle.singularity.ui.login;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.oracle.common.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * The fragment receives a ViewModelProvider.Factory rather than a view model, so it must obtain
   * its view model through that factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, rxBusProvider, gsonProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Must run before the fragment reads any of these fields, since they stay null until assigned
    // here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each setter assigns without checks, so a null returned by a provider becomes a null field.
   */
  public static void injectRxBus(LoginFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectGson(LoginFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPreferences(LoginFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
