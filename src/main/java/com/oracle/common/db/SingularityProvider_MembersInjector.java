/*
 * Dagger members injector that fills SingularityProvider's sqlHelper field. injectMembers pulls a
 * value from the Provider and passes it to the static injectSqlHelper, which writes the field
 * directly. That direct write is why the field must stay non-private and in the same package.
 */
package com.oracle.common.db;

import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingularityProvider_MembersInjector implements MembersInjector<SingularityProvider> {
  private final Provider<TableDataSQLHelper> sqlHelperProvider;

  public SingularityProvider_MembersInjector(Provider<TableDataSQLHelper> sqlHelperProvider) {
    this.sqlHelperProvider = sqlHelperProvider;
  }

  public static MembersInjector<SingularityProvider> create(
      Provider<TableDataSQLHelper> sqlHelperProvider) {
    return new SingularityProvider_MembersInjector(sqlHelperProvider);
  }

  @Override
  public void injectMembers(SingularityProvider instance) {
    // get() is called on every injection, so the Provider decides whether instances are shared.
    injectSqlHelper(instance, sqlHelperProvider.get());
  }

  public static void injectSqlHelper(SingularityProvider instance, TableDataSQLHelper sqlHelper) {
    instance.sqlHelper = sqlHelper;
  }
}
