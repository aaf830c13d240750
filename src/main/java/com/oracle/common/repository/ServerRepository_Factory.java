/*
 * Dagger factory for ServerRepository that holds one Provider for each of its five dependencies.
 * get and the static provideInstance resolve every provider and call the constructor. The static
 * newServerRepository does the same with values that are already resolved, and create wraps the
 * providers in a new factory. Nothing is cached, so each get builds a new repository from fresh
 * provider values.
 */
package com.oracle.common.repository;

import android.content.SharedPreferences;

import com.oracle.common.AppExecutors;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.retrofit.ServerService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerRepository_Factory implements Factory<ServerRepository> {
  private final Provider<ServerService> serverServiceProvider;

  private final Provider<MajelService> majelServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public ServerRepository_Factory(Provider<ServerService> serverServiceProvider,
      Provider<MajelService> majelServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.serverServiceProvider = serverServiceProvider;
    this.majelServiceProvider = majelServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public ServerRepository get() {
    return provideInstance(serverServiceProvider, majelServiceProvider, appExecutorsProvider, sharedPreferencesProvider, baseUrlHolderProvider);
  }

  public static ServerRepository provideInstance(Provider<ServerService> serverServiceProvider,
      Provider<MajelService> majelServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    // Arguments follow the constructor's parameter order, so a change to that constructor has to
    // be repeated here and in newServerRepository.
    return new ServerRepository(serverServiceProvider.get(), majelServiceProvider.get(), appExecutorsProvider.get(), sharedPreferencesProvider.get(), baseUrlHolderProvider.get());
  }

  public static ServerRepository_Factory create(Provider<ServerService> serverServiceProvider,
      Provider<MajelService> majelServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new ServerRepository_Factory(serverServiceProvider, majelServiceProvider, appExecutorsProvider, sharedPreferencesProvider, baseUrlHolderProvider);
  }

  /**
   * Builds the repository directly for callers that already hold the five dependencies.
   */
  public static ServerRepository newServerRepository(ServerService serverService,
      MajelService majelService, AppExecutors appExecutors, SharedPreferences sharedPreferences,
      BaseUrlHolder baseUrlHolder) {
    return new ServerRepository(serverService, majelService, appExecutors, sharedPreferences, baseUrlHolder);
  }
}
