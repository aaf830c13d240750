/*
 * Supplies a TableDataSQLHelper by handing a Context from the held Provider to
 * AppModule.providesTableDataSQLHelper. get(), provideInstance and the proxy form one chain:
 * resolve the Context, call the module, then check the result for null. Whichever Context the
 * Provider yields is the one the helper receives.
 */
package com.oracle.singularity.di;

import android.content.Context;

import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTableDataSQLHelperFactory implements Factory<TableDataSQLHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesTableDataSQLHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TableDataSQLHelper get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static, so code that has a Provider but no factory instance can build a helper the same way
   * get() does.
   */
  public static TableDataSQLHelper provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesTableDataSQLHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesTableDataSQLHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesTableDataSQLHelperFactory(module, contextProvider);
  }

  public static TableDataSQLHelper proxyProvidesTableDataSQLHelper(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesTableDataSQLHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
