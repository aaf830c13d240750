/*
 * Builds RemindersManagerViewModel instances for Dagger. get forwards to provideInstance, which
 * first constructs the view model with the Application and then sets the repository, OkHttp
 * builder and Gson through the static methods of RemindersManagerViewModel_MembersInjector.
 * Because of this order the three fields are null while the constructor runs, and they are set
 * before provideInstance returns. Each get call makes a new view model and reads each of the four
 * providers once.
 */
package com.oracle.singularity.ui.remindersmanager;

import android.app.Application;

import com.google.gson.Gson;
import com.oracle.common.repository.SmartFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemindersManagerViewModel_Factory implements Factory<RemindersManagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RemindersManagerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemindersManagerViewModel get() {
    // No caching happens here, so two get calls return two separate view models.
    return provideInstance(applicationProvider, smartFeedRepositoryProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  /**
   * This is static so the view model can be built from raw providers without a factory object.
   * Field injection must come after construction because the fields belong to the new instance.
   */
  public static RemindersManagerViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    RemindersManagerViewModel instance = newRemindersManagerViewModel(applicationProvider.get());
    RemindersManagerViewModel_MembersInjector.injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    RemindersManagerViewModel_MembersInjector.injectOkHttpClientBuilder(instance, okHttpClientBuilderProvider.get());
    RemindersManagerViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Returns a factory that holds the four providers. Nothing is read from them until get is
   * called.
   */
  public static RemindersManagerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RemindersManagerViewModel_Factory(applicationProvider, smartFeedRepositoryProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  /**
   * Only runs the constructor. The repository, builder and Gson fields stay null unless the caller
   * injects them afterwards.
   */
  public static RemindersManagerViewModel newRemindersManagerViewModel(Application application) {
    return new RemindersManagerViewModel(application);
  }
}
