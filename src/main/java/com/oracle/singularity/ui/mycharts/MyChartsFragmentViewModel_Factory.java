/*
 * Builds a MyChartsFragmentViewModel for Dagger by calling its one-argument constructor with the
 * Application, then filling the four @Inject fields through the members injector's static setters.
 * Each get() asks every provider again and returns a new view model, so any sharing of one
 * instance is up to whoever holds this factory.
 */
package com.oracle.singularity.ui.mycharts;

import android.app.Application;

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
public final class MyChartsFragmentViewModel_Factory implements Factory<MyChartsFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  public MyChartsFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // Delegates to provideInstance with the stored providers; nothing is cached between calls.
  @Override
  public MyChartsFragmentViewModel get() {
    return provideInstance(applicationProvider, smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider);
  }

  public static MyChartsFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider) {
    // The constructor runs first and the fields are set afterwards, so the view model's
    // constructor and field initializers cannot use the repositories or DAO directly.
    MyChartsFragmentViewModel instance = newMyChartsFragmentViewModel(applicationProvider.get());
    MyChartsFragmentViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    MyChartsFragmentViewModel_MembersInjector.injectChartRepository(instance, chartRepositoryProvider.get());
    MyChartsFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MyChartsFragmentViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    return instance;
  }

  // Only wraps the providers; none of them is queried until get() is called.
  public static MyChartsFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider) {
    return new MyChartsFragmentViewModel_Factory(applicationProvider, smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider);
  }

  public static MyChartsFragmentViewModel newMyChartsFragmentViewModel(Application application) {
    return new MyChartsFragmentViewModel(application);
  }
}
