/*
 * Dagger Factory that builds a DemoServerRepository from a provider of DemoServerService.
 */
package com.oracle.common.repository;

import com.oracle.common.net.retrofit.DemoServerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoServerRepository_Factory implements Factory<DemoServerRepository> {
  private final Provider<DemoServerService> demoServerServiceProvider;

  public DemoServerRepository_Factory(Provider<DemoServerService> demoServerServiceProvider) {
    this.demoServerServiceProvider = demoServerServiceProvider;
  }

  @Override
  public DemoServerRepository get() {
    // Resolves the provider again on each call, so every get returns a new repository.
    return provideInstance(demoServerServiceProvider);
  }

  public static DemoServerRepository provideInstance(
      Provider<DemoServerService> demoServerServiceProvider) {
    return new DemoServerRepository(demoServerServiceProvider.get());
  }

  /**
   * create only wraps the provider, while newDemoServerRepository skips providers and builds the
   * repository directly from a service instance.
   */
  public static DemoServerRepository_Factory create(
      Provider<DemoServerService> demoServerServiceProvider) {
    return new DemoServerRepository_Factory(demoServerServiceProvider);
  }

  public static DemoServerRepository newDemoServerRepository(DemoServerService demoServerService) {
    return new DemoServerRepository(demoServerService);
  }
}
