/*
 * Supplies a CommentsDao by passing a DxDDataBase from dbProvider to
 * AppModule.providesCommentsDao. get() flows through provideInstance to proxyProvidesCommentsDao,
 * which throws a NullPointerException if the module returns null.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DxDDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCommentsDaoFactory implements Factory<CommentsDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvidesCommentsDaoFactory(AppModule module, Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommentsDao get() {
    return provideInstance(module, dbProvider);
  }

  public static CommentsDao provideInstance(AppModule module, Provider<DxDDataBase> dbProvider) {
    // The database is fetched on every call; this factory stores no result, so sharing depends on
    // dbProvider.
    return proxyProvidesCommentsDao(module, dbProvider.get());
  }

  public static AppModule_ProvidesCommentsDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    return new AppModule_ProvidesCommentsDaoFactory(module, dbProvider);
  }

  public static CommentsDao proxyProvidesCommentsDao(AppModule instance, DxDDataBase db) {
    return Preconditions.checkNotNull(instance.providesCommentsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
