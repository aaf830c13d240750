/*
 * Fills the @Inject fields of an already constructed MyChartsFragmentViewModel from Dagger
 * providers. injectMembers calls each provider's get() and hands the result to a static setter.
 * The view-model factory uses the same setters right after construction, so both paths assign the
 * same fields in the same order.
 */
package com.oracle.singularity.ui.mycharts;

import com.oracle.common.db.UserDao;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyChartsFragmentViewModel_MembersInjector implements MembersInjector<MyChartsFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  public MyChartsFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<MyChartsFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider) {
    return new MyChartsFragmentViewModel_MembersInjector(smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider);
  }

  // Every provider is queried on each call, so injecting the same instance again replaces its
  // fields with whatever the providers return at that time.
  @Override
  public void injectMembers(MyChartsFragmentViewModel instance) {
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserDao(instance, userDaoProvider.get());
  }

  public static void injectSmartFeedRepository(MyChartsFragmentViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    // Writes the field directly, which is why the view model's injected fields cannot be private
    // and must stay visible to this package.
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectChartRepository(MyChartsFragmentViewModel instance,
      ChartRepository chartRepository) {
    instance.chartRepository = chartRepository;
  }

  public static void injectUserRepository(MyChartsFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserDao(MyChartsFragmentViewModel instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
