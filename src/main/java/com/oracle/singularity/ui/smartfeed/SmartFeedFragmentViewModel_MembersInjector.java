/*
 * Sets the five injected fields of an already constructed SmartFeedFragmentViewModel: the
 * smart-feed and chart repositories, the user repository, the user DAO and the shared preferences.
 * injectMembers pulls one value from each provider and passes it to a static setter for that
 * field. The factory calls those setters directly after construction. Because the setters write
 * package-private fields, this class must stay in the view model's package.
 */
package com.oracle.singularity.ui.smartfeed;

import android.content.SharedPreferences;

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
public final class SmartFeedFragmentViewModel_MembersInjector implements MembersInjector<SmartFeedFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the providers; values are requested on each injectMembers call.
  public SmartFeedFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SmartFeedFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmartFeedFragmentViewModel_MembersInjector(smartFeedRepositoryProvider, chartRepositoryProvider, userRepositoryProvider, userDaoProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartFeedFragmentViewModel instance) {
    // Each call queries every provider again, so a second injection on the same instance can swap
    // in different objects if the providers are unscoped.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Assigns without any check, so a null argument leaves the field null and later feed calls throw
  // NullPointerException.
  public static void injectSmartFeedRepository(SmartFeedFragmentViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  // In the view model, only filterDataModel and parserFeedModel use this repository.
  public static void injectChartRepository(SmartFeedFragmentViewModel instance,
      ChartRepository chartRepository) {
    instance.chartRepository = chartRepository;
  }

  public static void injectUserRepository(SmartFeedFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // In the view model, only getUser reads this DAO.
  public static void injectUserDao(SmartFeedFragmentViewModel instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  // In the view model, only getSharedPreferences reads this field, and it hands the field back to
  // callers.
  public static void injectSharedPreferences(SmartFeedFragmentViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
