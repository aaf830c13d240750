/*
 * Builds SmartFeedFragmentViewModel instances for Dagger from six providers. The Application goes
 * to the constructor; the smart-feed and chart repositories, the user repository, the user DAO and
 * the shared preferences are then set as fields through the members injector's static methods. get
 * and the static provideInstance share one path, create wraps the providers into a new factory,
 * and newSmartFeedFragmentViewModel runs only the constructor. Each get builds a new view model
 * and pulls fresh values from every provider.
 */
package com.oracle.singularity.ui.smartfeed;

import android.app.Application;
import android.content.SharedPreferences;

import com.oracle.common.db.UserDao;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartFeedFragmentViewModel_Factory implements Factory<SmartFeedFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the providers; none of them is asked for a value until get runs.
  public SmartFeedFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SmartFeedFragmentViewModel get() {
    // Delegates to provideInstance, so the instance path and static callers stay identical.
    return provideInstance(applicationProvider, smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider, sharedPreferencesProvider);
  }

  public static SmartFeedFragmentViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The view model must exist before its fields can be set, so construction comes first. The
    // constructor's switchMap lambda reads smartFeedRepository only later, when a reminder trigger
    // fires.
    SmartFeedFragmentViewModel instance = new SmartFeedFragmentViewModel(applicationProvider.get());
    // This injection order differs from the field order in the view model but has no effect, since
    // each call assigns one independent field.
    SmartFeedFragmentViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    SmartFeedFragmentViewModel_MembersInjector.injectChartRepository(instance, chartRepositoryProvider.get());
    SmartFeedFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SmartFeedFragmentViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    SmartFeedFragmentViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static SmartFeedFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The factory holds the providers themselves, so values are resolved on each get, not here.
    return new SmartFeedFragmentViewModel_Factory(applicationProvider, smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider, sharedPreferencesProvider);
  }

  public static SmartFeedFragmentViewModel newSmartFeedFragmentViewModel(Application application) {
    // Returns a view model whose repositories, DAO and preferences are all null until something
    // injects them. Calling getUser or any repository-backed method first throws
    // NullPointerException.
    return new SmartFeedFragmentViewModel(application);
  }
}
