/*
 * Supplies a ResponseInterceptor that CommonNetModule builds around an OAuthManager obtained from
 * the held Provider. get() runs provideInstance, which resolves the OAuthManager and passes it to
 * the proxy. The proxy calls providesInterceptor and refuses a null result. Nothing is cached
 * here, so each get() resolves an OAuthManager and asks the module again.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.ResponseInterceptor;
import com.oracle.common.oauth.OAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_ProvidesInterceptorFactory implements Factory<ResponseInterceptor> {
  private final CommonNetModule module;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public CommonNetModule_ProvidesInterceptorFactory(CommonNetModule module,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.module = module;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public ResponseInterceptor get() {
    return provideInstance(module, oAuthManagerProvider);
  }

  public static ResponseInterceptor provideInstance(CommonNetModule module,
      Provider<OAuthManager> oAuthManagerProvider) {
    // The OAuthManager is fetched first. If its provider throws, the module method is never
    // reached.
    return proxyProvidesInterceptor(module, oAuthManagerProvider.get());
  }

  public static CommonNetModule_ProvidesInterceptorFactory create(CommonNetModule module,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new CommonNetModule_ProvidesInterceptorFactory(module, oAuthManagerProvider);
  }

  public static ResponseInterceptor proxyProvidesInterceptor(CommonNetModule instance,
      OAuthManager oAuthManager) {
    return Preconditions.checkNotNull(instance.providesInterceptor(oAuthManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
