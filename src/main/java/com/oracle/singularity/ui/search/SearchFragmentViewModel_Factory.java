/*
 * Builds SearchFragmentViewModel instances through Dagger's Factory interface. The constructor
 * stores one Provider per dependency, and get() passes them all to provideInstance.
 * provideInstance constructs the view model with the Application, then assigns the eight injected
 * fields through SearchFragmentViewModel_MembersInjector's static methods. Each get() call pulls a
 * value from every provider and returns a new view model. Construction comes before injection, so
 * the view model's field initializers run while its injected fields are still null.
 */
package com.oracle.singularity.ui.search;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.repository.AutoCompleteRepository;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SearchFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchFragmentViewModel_Factory implements Factory<SearchFragmentViewModel> {
  /**
   * Providers are kept instead of values, so each get() call resolves the dependencies again and
   * each provider decides whether it returns a shared or a new object.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<ChartService> chartServiceProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SearchFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<ChartService> chartServiceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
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
   * Returns a new, fully injected view model on every call.
   */
  @Override
  public SearchFragmentViewModel get() {
    return provideInstance(applicationProvider, appExecutorsProvider, autoCompleteRepositoryProvider, commentsRepositoryProvider, searchFeedRepositoryProvider, chartServiceProvider, okHttpClientBuilderProvider, gsonProvider, sharedPrefsProvider);
  }

  /**
   * Being static, this can build an instance without a factory object. Application goes through
   * the constructor because the superclass receives it there; the other eight values are assigned
   * as fields afterwards.
   */
  public static SearchFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<ChartService> chartServiceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    SearchFragmentViewModel instance = new SearchFragmentViewModel(applicationProvider.get());
    // The injection order matches MembersInjector.injectMembers, and no dependency reads another
    // during injection.
    SearchFragmentViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    SearchFragmentViewModel_MembersInjector.injectAutoCompleteRepository(instance, autoCompleteRepositoryProvider.get());
    SearchFragmentViewModel_MembersInjector.injectCommentsRepository(instance, commentsRepositoryProvider.get());
    SearchFragmentViewModel_MembersInjector.injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    SearchFragmentViewModel_MembersInjector.injectChartService(instance, chartServiceProvider.get());
    SearchFragmentViewModel_MembersInjector.injectOkHttpClientBuilder(instance, okHttpClientBuilderProvider.get());
    SearchFragmentViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SearchFragmentViewModel_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same nine providers.
   */
  public static SearchFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<ChartService> chartServiceProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SearchFragmentViewModel_Factory(applicationProvider, appExecutorsProvider, autoCompleteRepositoryProvider, commentsRepositoryProvider, searchFeedRepositoryProvider, chartServiceProvider, okHttpClientBuilderProvider, gsonProvider, sharedPrefsProvider);
  }

  /**
   * Only constructs the view model: all eight injected fields stay null until a MembersInjector
   * fills them, so the repository-backed methods cannot be used before that.
   */
  public static SearchFragmentViewModel newSearchFragmentViewModel(Application application) {
    return new SearchFragmentViewModel(application);
  }
}
