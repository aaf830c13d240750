/*
 * Supplies a SearchHistoryDao by passing a DxDDataBase from dbProvider to
 * AppModule.provideSearchHistoryDao. get() runs provideInstance and then
 * proxyProvideSearchHistoryDao, which throws a NullPointerException if the module returns null.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvideSearchHistoryDaoFactory(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provideInstance(module, dbProvider);
  }

  public static SearchHistoryDao provideInstance(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // A database is requested from dbProvider on every call, so whether the DAOs share one
    // database depends on that provider.
    return proxyProvideSearchHistoryDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSearchHistoryDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // This only stores the arguments; nothing is resolved until get() is called.
    return new AppModule_ProvideSearchHistoryDaoFactory(module, dbProvider);
  }

  public static SearchHistoryDao proxyProvideSearchHistoryDao(AppModule instance, DxDDataBase db) {
    return Preconditions.checkNotNull(instance.provideSearchHistoryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
