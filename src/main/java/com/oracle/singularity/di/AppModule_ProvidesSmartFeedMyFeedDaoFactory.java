/*
 * Supplies a SmartFeedMyFeedDao by asking AppModule for one, built from a DxDDataBase that the
 * held Provider yields. get() goes through provideInstance, which resolves the database first and
 * then calls the proxy. The proxy calls the module and refuses a null result.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SmartFeedMyFeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSmartFeedMyFeedDaoFactory implements Factory<SmartFeedMyFeedDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvidesSmartFeedMyFeedDaoFactory(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SmartFeedMyFeedDao get() {
    return provideInstance(module, dbProvider);
  }

  public static SmartFeedMyFeedDao provideInstance(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // The database is obtained before the module method runs. If the database provider throws, the
    // call stops here and the module is never reached.
    return proxyProvidesSmartFeedMyFeedDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesSmartFeedMyFeedDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    return new AppModule_ProvidesSmartFeedMyFeedDaoFactory(module, dbProvider);
  }

  public static SmartFeedMyFeedDao proxyProvidesSmartFeedMyFeedDao(AppModule instance,
      DxDDataBase db) {
    return Preconditions.checkNotNull(instance.providesSmartFeedMyFeedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
