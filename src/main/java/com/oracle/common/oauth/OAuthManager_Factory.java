/*
 * Dagger factory that builds OAuthManager from an Application provider: get and provideInstance
 * construct a new manager on every call, create wraps a provider in a factory, and newOAuthManager
 * builds one straight from an Application.
 */
package com.oracle.common.oauth;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthManager_Factory implements Factory<OAuthManager> {
  private final Provider<Application> applicationProvider;

  public OAuthManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OAuthManager get() {
    return provideInstance(applicationProvider);
  }

  public static OAuthManager provideInstance(Provider<Application> applicationProvider) {
    return new OAuthManager(applicationProvider.get());
  }

  public static OAuthManager_Factory create(Provider<Application> applicationProvider) {
    return new OAuthManager_Factory(applicationProvider);
  }

  public static OAuthManager newOAuthManager(Application application) {
    return new OAuthManager(application);
  }
}
