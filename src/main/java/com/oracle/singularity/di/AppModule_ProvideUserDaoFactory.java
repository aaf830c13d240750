/*
 * Supplies a UserDao by asking AppModule.provideUserDao for one, using a DxDDataBase obtained from
 * dbProvider. get() goes through provideInstance, then proxyProvideUserDao, which throws a
 * NullPointerException if the module returns null.
 */
package com.oracle.singularity.di;

import com.oracle.common.db.DxDDataBase;
import com.oracle.common.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<DxDDataBase> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<DxDDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, dbProvider);
  }

  public static UserDao provideInstance(AppModule module, Provider<DxDDataBase> dbProvider) {
    // dbProvider is consulted on every call, and this factory caches neither the database nor the
    // DAO.
    return proxyProvideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(AppModule module,
      Provider<DxDDataBase> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao proxyProvideUserDao(AppModule instance, DxDDataBase db) {
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
