/*
 * Dagger Factory that creates a LoginRepository from a provider of the Application.
 */
package com.oracle.common.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Application> applicationProvider;

  public LoginRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(applicationProvider);
  }

  public static LoginRepository provideInstance(Provider<Application> applicationProvider) {
    // The provider is resolved on every call, so each get builds a new repository.
    return new LoginRepository(applicationProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Application> applicationProvider) {
    return new LoginRepository_Factory(applicationProvider);
  }

  /**
   * Builds the repository directly from an Application, with no provider involved.
   */
  public static LoginRepository newLoginRepository(Application application) {
    return new LoginRepository(application);
  }
}
