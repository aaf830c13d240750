/*
 * Assigns the six field-injected dependencies of FeedItemViewModel. injectMembers takes one value
 * from each stored provider and hands it to a static inject method. Each inject method writes the
 * matching package-private field directly, so this class must stay in the view model's package.
 * FeedItemViewModel_Factory also calls these static methods one by one after construction, so both
 * paths set the same fields in the same order.
 */
package com.oracle.singularity.viewmodels;

import android.content.SharedPreferences;

import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.utils.GooglePlayUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItemViewModel_MembersInjector implements MembersInjector<FeedItemViewModel> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GooglePlayUtils> googlePlayUtilsProvider;

  /**
   * Keeps the providers; no values are fetched until injectMembers runs.
   */
  public FeedItemViewModel_MembersInjector(Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.googlePlayUtilsProvider = googlePlayUtilsProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<FeedItemViewModel> create(
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    return new FeedItemViewModel_MembersInjector(commentsRepositoryProvider, chartRepositoryProvider, smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPrefsProvider, googlePlayUtilsProvider);
  }

  @Override
  public void injectMembers(FeedItemViewModel instance) {
    // Overwrites any earlier values, so a second call replaces every field with fresh provider
    // results.
    injectCommentsRepository(instance, commentsRepositoryProvider.get());
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectGooglePlayUtils(instance, googlePlayUtilsProvider.get());
  }

  /**
   * A direct field write with no null check; a null argument leaves the view model's repository
   * null.
   */
  public static void injectCommentsRepository(FeedItemViewModel instance,
      CommentsRepository commentsRepository) {
    instance.commentsRepository = commentsRepository;
  }

  public static void injectChartRepository(FeedItemViewModel instance,
      ChartRepository chartRepository) {
    instance.chartRepository = chartRepository;
  }

  public static void injectSmartFeedRepository(FeedItemViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectSearchFeedRepository(FeedItemViewModel instance,
      SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }

  /**
   * A direct write to the package-private preferences field, which hasMyCrew and isNearbyEnable
   * read.
   */
  public static void injectSharedPrefs(FeedItemViewModel instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectGooglePlayUtils(FeedItemViewModel instance,
      GooglePlayUtils googlePlayUtils) {
    // Sets the helper that isNearbyEnable asks whether play services is connected.
    instance.googlePlayUtils = googlePlayUtils;
  }
}
