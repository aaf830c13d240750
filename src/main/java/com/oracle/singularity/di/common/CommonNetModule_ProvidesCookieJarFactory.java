/*
 * Supplies the OkHttp CookieJar by passing a cookie store, a HashMap from HttpUrl to the List of
 * Cookies for that URL, into CommonNetModule.providesCookieJar. The store comes from the held
 * Provider and has the same type that the cookie store factory in this package produces. get()
 * resolves the store, calls the module and throws NullPointerException on null.
 */
package com.oracle.singularity.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CommonNetModule_ProvidesCookieJarFactory implements Factory<CookieJar> {
  private final CommonNetModule module;

  private final Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider;

  public CommonNetModule_ProvidesCookieJarFactory(CommonNetModule module,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieJar get() {
    return provideInstance(module, cookieStoreProvider);
  }

  public static CookieJar provideInstance(CommonNetModule module,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider) {
    // Whether the jar shares one map with other consumers depends on what this Provider returns.
    // This class passes on whatever it receives.
    return proxyProvidesCookieJar(module, cookieStoreProvider.get());
  }

  public static CommonNetModule_ProvidesCookieJarFactory create(CommonNetModule module,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider) {
    return new CommonNetModule_ProvidesCookieJarFactory(module, cookieStoreProvider);
  }

  public static CookieJar proxyProvidesCookieJar(CommonNetModule instance,
      HashMap<HttpUrl, List<Cookie>> cookieStore) {
    return Preconditions.checkNotNull(instance.providesCookieJar(cookieStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
