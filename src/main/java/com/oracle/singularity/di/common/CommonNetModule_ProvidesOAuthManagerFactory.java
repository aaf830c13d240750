/*
 * Hands the Application from its provider to CommonNetModule.providesOAuthManager whenever an
 * OAuthManager is requested, with get() routing through the static provideInstance and then the
 * static proxy. The module is held in a field, so every call reuses the same module instance,
 * while the Application is read from its provider again on each call.
 */
package com.oracle.singularity.di.common;

import android.app.Application;

import com.oracle.common.oauth.OAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_ProvidesOAuthManagerFactory implements Factory<OAuthManager> {
  private final CommonNetModule module;

  private final Provider<Application> applicationProvider;

  public CommonNetModule_ProvidesOAuthManagerFactory(CommonNetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OAuthManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static OAuthManager provideInstance(CommonNetModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesOAuthManager(module, applicationProvider.get());
  }

  public static CommonNetModule_ProvidesOAuthManagerFactory create(CommonNetModule module,
      Provider<Application> applicationProvider) {
    return new CommonNetModule_ProvidesOAuthManagerFactory(module, applicationProvider);
  }

  public static OAuthManager proxyProvidesOAuthManager(CommonNetModule instance,
      Application application) {
    // A null OAuthManager from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesOAuthManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
