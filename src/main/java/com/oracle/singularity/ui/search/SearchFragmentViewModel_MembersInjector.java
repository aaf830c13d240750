/*
 * Assigns the eight @Inject fields of SearchFragmentViewModel under Dagger's MembersInjector
 * contract. An instance holds one Provider per field, and injectMembers takes a value from each
 * provider and passes it to the matching static inject method. SearchFragmentViewModel_Factory
 * calls those static methods directly. The fields are package-private and this class is in the
 * same package, so each assignment is a plain field write. Each inject method overwrites the
 * previous value, so calling injectMembers twice replaces all eight fields.
 */
package com.oracle.singularity.ui.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.repository.AutoCompleteRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchFragmentViewModel_MembersInjector implements MembersInjector<SearchFragmentViewModel> {
  /**
   * Holds one provider per injected field, with none for Application, which the view model
   * receives through its constructor.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<ChartService> chartServiceProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public SearchFragmentViewModel_MembersInjector(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<ChartService> chartServiceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.chartServiceProvider = chartServiceProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static entry point returning a new injector built from the same eight providers.
   */
  public static MembersInjector<SearchFragmentViewModel> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<ChartService> chartServiceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SearchFragmentViewModel_MembersInjector(appExecutorsProvider, autoCompleteRepositoryProvider, commentsRepositoryProvider, searchFeedRepositoryProvider, chartServiceProvider, okHttpClientBuilderProvider, gsonProvider, sharedPrefsProvider);
  }

  /**
   * Each call asks every provider for one value, in field declaration order, and writes it into
   * the given instance.
   */
  @Override
  public void injectMembers(SearchFragmentViewModel instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectAutoCompleteRepository(instance, autoCompleteRepositoryProvider.get());
    injectCommentsRepository(instance, commentsRepositoryProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    injectChartService(instance, chartServiceProvider.get());
    injectOkHttpClientBuilder(instance, okHttpClientBuilderProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Writes the argument into the field without any check, so passing null leaves the field null.
   */
  public static void injectAppExecutors(SearchFragmentViewModel instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectAutoCompleteRepository(SearchFragmentViewModel instance,
      AutoCompleteRepository autoCompleteRepository) {
    instance.autoCompleteRepository = autoCompleteRepository;
  }

  public static void injectCommentsRepository(SearchFragmentViewModel instance,
      CommentsRepository commentsRepository) {
    instance.commentsRepository = commentsRepository;
  }

  public static void injectSearchFeedRepository(SearchFragmentViewModel instance,
      SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }

  public static void injectChartService(SearchFragmentViewModel instance,
      ChartService chartService) {
    instance.chartService = chartService;
  }

  public static void injectOkHttpClientBuilder(SearchFragmentViewModel instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    instance.okHttpClientBuilder = okHttpClientBuilder;
  }

  /**
   * The "MajelGSON" qualifier sits on the field's declaration; this method accepts any Gson, and
   * the provider passed in decides which instance arrives.
   */
  public static void injectGson(SearchFragmentViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the preferences that getSharedPreferences later returns to callers.
   */
  public static void injectSharedPrefs(SearchFragmentViewModel instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
