/*
 * Creates SmartFeedAdapter objects by merging five per-call arguments with six services, each
 * fetched from its injected Provider at the moment create runs. The providers are null-checked
 * once in the constructor. Each argument and each fetched service is checked again in create, so a
 * null throws a NullPointerException naming its position before any adapter is built.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SmartFeedAdapterFactory {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  @Inject
  public SmartFeedAdapterFactory(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    // Indexes 1 to 6 here follow the constructor's parameter order and are separate from the
    // numbering used in create.
    this.rxBusProvider = checkNotNull(rxBusProvider, 1);
    this.viewModelFactoryProvider = checkNotNull(viewModelFactoryProvider, 2);
    this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 3);
    this.sharedPreferencesUtilsProvider = checkNotNull(sharedPreferencesUtilsProvider, 4);
    this.tableDataSQLHelperProvider = checkNotNull(tableDataSQLHelperProvider, 5);
    this.loadProfilePictureTransactionProvider = checkNotNull(loadProfilePictureTransactionProvider, 6);
  }

  public SmartFeedAdapter create(String role, String streamsServiceUrl, String smartFeedServiceUrl,
      boolean restrictChartsToDSN, CommonFragment adapterFragment) {
    // Indexes run 1 to 11 over the adapter's constructor arguments; restrictChartsToDSN is a
    // primitive and is not checked, so index 4 never appears. Arguments are evaluated left to
    // right, so the first null, whether a caller value or a fetched service, aborts the call.
    return new SmartFeedAdapter(checkNotNull(role, 1), checkNotNull(streamsServiceUrl, 2), checkNotNull(smartFeedServiceUrl, 3), restrictChartsToDSN, checkNotNull(adapterFragment, 5), checkNotNull(rxBusProvider.get(), 6), checkNotNull(viewModelFactoryProvider.get(), 7), checkNotNull(fragmentManagerProvider.get(), 8), checkNotNull(sharedPreferencesUtilsProvider.get(), 9), checkNotNull(tableDataSQLHelperProvider.get(), 10), checkNotNull(loadProfilePictureTransactionProvider.get(), 11));
  }

  private static <T> T checkNotNull(T instance, int argumentIndex) {
    if(instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
