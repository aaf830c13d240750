/*
 * Supplies a DefaultSmartFeedDao by passing a DxDDataBase from dbProvider to
 * AppModule.providesDefaultSmartFeedDao. get() goes through provideInstance and then
 * proxyProvidesDefaultSmartFeedDao, which throws a NullPointerException if the module returns
 * null.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.DxDDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDefaultSmartFeedDaoFactory implements Factory<DefaultSmartFeedDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvidesDefaultSmartFeedDaoFactory(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DefaultSmartFeedDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DefaultSmartFeedDao provideInstance(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // Each call resolves dbProvider again, and no DAO is stored here.
    return proxyProvidesDefaultSmartFeedDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesDefaultSmartFeedDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // This only records its arguments; nothing is resolved until get() is called.
    return new AppModule_ProvidesDefaultSmartFeedDaoFactory(module, dbProvider);
  }

  public static DefaultSmartFeedDao proxyProvidesDefaultSmartFeedDao(AppModule instance,
      DxDDataBase db) {
    return Preconditions.checkNotNull(instance.providesDefaultSmartFeedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
