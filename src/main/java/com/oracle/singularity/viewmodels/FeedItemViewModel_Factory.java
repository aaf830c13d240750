/*
 * Builds fully populated FeedItemViewModel instances for the dependency-injection graph. get()
 * takes one value from each provider and constructs the view model with only the Application. It
 * then fills the remaining six fields through the static setters of
 * FeedItemViewModel_MembersInjector. Because those fields are assigned after construction, the
 * view model's constructor cannot use them. The static create and newFeedItemViewModel methods let
 * callers obtain the factory, or a bare instance, without wiring of their own.
 */
package com.oracle.singularity.viewmodels;

import android.app.Application;
import android.content.SharedPreferences;

import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.utils.GooglePlayUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemViewModel_Factory implements Factory<FeedItemViewModel> {
  /**
   * Each provider is read once per get(), so whether dependencies are shared between view models
   * depends on each provider's scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<GooglePlayUtils> googlePlayUtilsProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public FeedItemViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.googlePlayUtilsProvider = googlePlayUtilsProvider;
  }

  @Override
  public FeedItemViewModel get() {
    // Each call produces a new view model.
    return provideInstance(applicationProvider, commentsRepositoryProvider, chartRepositoryProvider, smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPrefsProvider, googlePlayUtilsProvider);
  }

  public static FeedItemViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    // Construction comes first; the fields are then set in the same order the members injector
    // uses.
    FeedItemViewModel instance = newFeedItemViewModel(applicationProvider.get());
    FeedItemViewModel_MembersInjector.injectCommentsRepository(instance, commentsRepositoryProvider.get());
    FeedItemViewModel_MembersInjector.injectChartRepository(instance, chartRepositoryProvider.get());
    FeedItemViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    FeedItemViewModel_MembersInjector.injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    FeedItemViewModel_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    FeedItemViewModel_MembersInjector.injectGooglePlayUtils(instance, googlePlayUtilsProvider.get());
    // Returned only after all six fields are set.
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FeedItemViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<GooglePlayUtils> googlePlayUtilsProvider) {
    return new FeedItemViewModel_Factory(applicationProvider, commentsRepositoryProvider, chartRepositoryProvider, smartFeedRepositoryProvider, searchFeedRepositoryProvider, sharedPrefsProvider, googlePlayUtilsProvider);
  }

  /**
   * Returns a bare instance whose injected fields are all still null.
   */
  public static FeedItemViewModel newFeedItemViewModel(Application application) {
    return new FeedItemViewModel(application);
  }
}
