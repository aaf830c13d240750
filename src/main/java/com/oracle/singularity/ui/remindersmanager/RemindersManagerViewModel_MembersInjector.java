/*
 * Sets the three injected fields of an existing RemindersManagerViewModel. injectMembers reads
 * each provider once per call and assigns, in order, the repository, the OkHttp builder and the
 * Gson instance. RemindersManagerViewModel_Factory uses the static inject methods right after it
 * constructs a view model. Each static method writes one package-visible field directly.
 */
package com.oracle.singularity.ui.remindersmanager;

import com.google.gson.Gson;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemindersManagerViewModel_MembersInjector implements MembersInjector<RemindersManagerViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RemindersManagerViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<RemindersManagerViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RemindersManagerViewModel_MembersInjector(smartFeedRepositoryProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RemindersManagerViewModel instance) {
    // The providers are read on every call, so injecting the same view model twice can replace its
    // fields with different objects.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectOkHttpClientBuilder(instance, okHttpClientBuilderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSmartFeedRepository(RemindersManagerViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectOkHttpClientBuilder(RemindersManagerViewModel instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    instance.okHttpClientBuilder = okHttpClientBuilder;
  }

  /**
   * The Gson passed here is whatever the provider supplies for the field marked "MajelGSON".
   */
  public static void injectGson(RemindersManagerViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
