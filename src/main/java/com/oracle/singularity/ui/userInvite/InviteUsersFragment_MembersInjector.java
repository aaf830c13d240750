/*
 * Fills the three injected fields of InviteUsersFragment from providers. injectMembers asks each
 * provider for one value per call and assigns the fields in the order they are declared. The
 * static inject methods set one field each and write the fragment's package-private fields
 * directly, so this class must stay in the fragment's package.
 */
package com.oracle.singularity.ui.userInvite;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.singularity.adapters.InviteUsersAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUsersFragment_MembersInjector implements MembersInjector<InviteUsersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<InviteUsersAdapterFactory> inviteUsersAdapterFactoryProvider;

  /**
   * Holds the providers only; values are obtained later, once for each injectMembers call.
   */
  public InviteUsersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<InviteUsersAdapterFactory> inviteUsersAdapterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.inviteUsersAdapterFactoryProvider = inviteUsersAdapterFactoryProvider;
  }

  /**
   * Static entry point equal to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<InviteUsersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<InviteUsersAdapterFactory> inviteUsersAdapterFactoryProvider) {
    return new InviteUsersFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, inviteUsersAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(InviteUsersFragment instance) {
    // Each get call may return a new or shared instance depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectInviteUsersAdapterFactory(instance, inviteUsersAdapterFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteUsersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; renaming or making the fragment field private breaks this line.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(InviteUsersFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectInviteUsersAdapterFactory(InviteUsersFragment instance,
      InviteUsersAdapterFactory inviteUsersAdapterFactory) {
    instance.inviteUsersAdapterFactory = inviteUsersAdapterFactory;
  }
}
