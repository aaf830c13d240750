/*
 * Fills three package-private fields of a CommentsFragment that is created elsewhere: the
 * ViewModelProvider.Factory, the SharedPreferences and the CommentsAdapterFactory. injectMembers
 * asks each provider for one value, in that order, and passes it to the matching static setter.
 * The static setters can also be called on their own with values already at hand. Nothing here
 * runs until the fragment instance exists, so these fields are unset in its constructor.
 */
package com.oracle.singularity.ui.comments;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.singularity.adapters.CommentsAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<CommentsAdapterFactory> commentsAdapterFactoryProvider;

  public CommentsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CommentsAdapterFactory> commentsAdapterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.commentsAdapterFactoryProvider = commentsAdapterFactoryProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<CommentsAdapterFactory> commentsAdapterFactoryProvider) {
    return new CommentsFragment_MembersInjector(viewModelFactoryProvider, sharedPrefsProvider, commentsAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // Each provider is asked once per injectMembers call, so a provider that creates new objects
    // gives every fragment its own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectCommentsAdapterFactory(instance, commentsAdapterFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which works only because the fragment's fields are package-private and
    // share this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefs(CommentsFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectCommentsAdapterFactory(CommentsFragment instance,
      CommentsAdapterFactory commentsAdapterFactory) {
    instance.commentsAdapterFactory = commentsAdapterFactory;
  }
}
