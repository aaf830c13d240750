/*
 * Supplies the cookie store, a HashMap keyed by HttpUrl with a List of Cookies for each key, from
 * CommonNetModule.providesCookieStore. The CookieJar factory in this package takes a Provider of
 * this same map type. Each get() calls the module again and throws NullPointerException on a null
 * map.
 */
package com.oracle.singularity.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class CommonNetModule_ProvidesCookieStoreFactory implements Factory<HashMap<HttpUrl, List<Cookie>>> {
  private final CommonNetModule module;

  public CommonNetModule_ProvidesCookieStoreFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public HashMap<HttpUrl, List<Cookie>> get() {
    return provideInstance(module);
  }

  public static HashMap<HttpUrl, List<Cookie>> provideInstance(CommonNetModule module) {
    return proxyProvidesCookieStore(module);
  }

  public static CommonNetModule_ProvidesCookieStoreFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvidesCookieStoreFactory(module);
  }

  public static HashMap<HttpUrl, List<Cookie>> proxyProvidesCookieStore(CommonNetModule instance) {
    // This class keeps no map of its own between calls.
    return Preconditions.checkNotNull(instance.providesCookieStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
