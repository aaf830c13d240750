/*
 * Fills the injectable fields of a CommentsActivity from six Providers. injectMembers first sets
 * the fields declared by NightModeAwareActivity and SsoActivity, through those classes' static
 * helpers, and then the three declared on CommentsActivity. Each provider's get() is called once
 * per injectMembers call. The static inject methods assign the fields directly, so those fields in
 * CommentsActivity cannot be private. Injection must have run before onCreate uses
 * viewModelFactory and fragmentManager.
 */
package com.oracle.singularity.ui.comments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order that the constructor and create take
 * them.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public CommentsActivity_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  /**
   * Equivalent to calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<CommentsActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new CommentsActivity_MembersInjector(
        sharedPreferencesUtilsProvider,
        restrictionsHandlerProvider,
        viewModelFactoryProvider,
        dispatchingAndroidInjectorProvider,
        fragmentManagerProvider,
        loadProfilePictureTransactionProvider);
  }

  /**
   * Superclass fields are set first and this class's own fields after; whether each get() returns
   * a new or a shared instance depends on how that provider is bound.
   */
  @Override
  public void injectMembers(CommentsActivity instance) {
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    SsoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectLoadProfilePictureTransaction(instance, loadProfilePictureTransactionProvider.get());
  }

  /**
   * The injector set here is what supportFragmentInjector() returns to this activity's fragments.
   */
  public static void injectDispatchingAndroidInjector(CommentsActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * This manager serves every fragment lookup and transaction in the activity except the
   * participants dialog.
   */
  public static void injectFragmentManager(CommentsActivity instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  /**
   * The same loader draws the owner badge picture and is handed out through
   * getLoadProfilePictureTransaction.
   */
  public static void injectLoadProfilePictureTransaction(CommentsActivity instance,
      LoadProfilePictureTransaction loadProfilePictureTransaction) {
    instance.loadProfilePictureTransaction = loadProfilePictureTransaction;
  }
}
