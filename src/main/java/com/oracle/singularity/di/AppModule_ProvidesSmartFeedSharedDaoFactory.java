/*
 * Supplies a SmartFeedSharedDao for injection. The held DxDDataBase Provider is queried on each
 * get(), and the resulting database goes to AppModule.providesSmartFeedSharedDao. Nothing is
 * cached in this class, so repeated get() calls reach the module method each time.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SmartFeedSharedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSmartFeedSharedDaoFactory implements Factory<SmartFeedSharedDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvidesSmartFeedSharedDaoFactory(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SmartFeedSharedDao get() {
    return provideInstance(module, dbProvider);
  }

  public static SmartFeedSharedDao provideInstance(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    return proxyProvidesSmartFeedSharedDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesSmartFeedSharedDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    return new AppModule_ProvidesSmartFeedSharedDaoFactory(module, dbProvider);
  }

  /**
   * Callers that already hold a database can call this directly and skip the Provider. A null from
   * the module still ends in NullPointerException.
   */
  public static SmartFeedSharedDao proxyProvidesSmartFeedSharedDao(AppModule instance,
      DxDDataBase db) {
    return Preconditions.checkNotNull(instance.providesSmartFeedSharedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
