/*
 * Produces an OAuthApi by asking NetworkModule to combine a Gson, an OkHttpClient and the
 * UrlHolder, resolving all three from providers only when get runs. The static proxy does the same
 * for callers that already hold concrete objects, as the component's getOAuthApi does. Both paths
 * throw if the module returns null.
 */
package com.oracle.oauth.dagger;

import com.google.gson.Gson;
import com.oracle.oauth.api.OAuthApi;
import com.oracle.oauth.model.UrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOAuthApiFactory implements Factory<OAuthApi> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UrlHolder> urlHolderProvider;

  public NetworkModule_ProvideOAuthApiFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UrlHolder> urlHolderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlHolderProvider = urlHolderProvider;
  }

  @Override
  public OAuthApi get() {
    // The three providers are resolved left to right, once each per call. When the Gson and
    // OkHttpClient providers are not memoized, as in the component, every call builds new ones.
    return Preconditions.checkNotNull(module.provideOAuthApi(gsonProvider.get(), okHttpClientProvider.get(), urlHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOAuthApiFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UrlHolder> urlHolderProvider) {
    return new NetworkModule_ProvideOAuthApiFactory(module, gsonProvider, okHttpClientProvider, urlHolderProvider);
  }

  /**
   * The component calls this with a Gson and OkHttpClient it has just created, so each result has
   * its own HTTP client.
   */
  public static OAuthApi proxyProvideOAuthApi(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, UrlHolder idcsBaseUrlHolder) {
    return Preconditions.checkNotNull(instance.provideOAuthApi(gson, okHttpClient, idcsBaseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
