/*
 * Supplies a SearchFeedDao by passing a DxDDataBase from dbProvider to
 * AppModule.providesSearchFeedDao. get() goes through provideInstance, then
 * proxyProvidesSearchFeedDao, which throws a NullPointerException if the module returns null.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.SearchFeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSearchFeedDaoFactory implements Factory<SearchFeedDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvidesSearchFeedDaoFactory(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchFeedDao get() {
    return provideInstance(module, dbProvider);
  }

  public static SearchFeedDao provideInstance(AppModule module, Provider<DxDDataBase> dbProvider) {
    // A database is requested on every call, so whether DAOs share one database depends on
    // dbProvider.
    return proxyProvidesSearchFeedDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesSearchFeedDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    // Creating the factory resolves nothing; dependencies are pulled only when get() is called.
    return new AppModule_ProvidesSearchFeedDaoFactory(module, dbProvider);
  }

  public static SearchFeedDao proxyProvidesSearchFeedDao(AppModule instance, DxDDataBase db) {
    return Preconditions.checkNotNull(instance.providesSearchFeedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
