/*
 * Builds SearchAdapter instances by mixing per-call values (app version, build, auth hash,
 * internal-log flag, fragment) with shared dependencies taken from injected providers. Each
 * argument, and each provider result, is checked for null before construction, with a numbered
 * argument index in the error.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.CommonFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchAdapterFactory {
    /**
     * Providers are kept rather than resolved values, so each create call asks them again and gets
     * whatever instance they supply at that moment.
     */
    private final Provider<RxBus> rxBusProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;
    private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

    @Inject
    public SearchAdapterFactory(Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider, Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
        // The index in each check is the parameter's position, so a failure message tells which
        // provider was null.
        this.rxBusProvider = checkNotNull(rxBusProvider, 1);
        this.viewModelFactoryProvider = checkNotNull(viewModelFactoryProvider, 2);
        this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 3);
        this.sharedPreferencesUtilsProvider = checkNotNull(sharedPreferencesUtilsProvider, 4);
        this.tableDataSQLHelperProvider = checkNotNull(tableDataSQLHelperProvider, 5);
    }

    /**
     * The per-call strings and fragment are checked first, then each provider's result; index 4 is
     * skipped because the boolean is a primitive and cannot be null.
     */
    public SearchAdapter create(String appVersion, String appBuild, String authHash, boolean isInternalLogUser, CommonFragment fragment) {
        return new SearchAdapter(
                checkNotNull(appVersion, 1),
                checkNotNull(appBuild, 2),
                checkNotNull(authHash, 3),
                isInternalLogUser,
                checkNotNull(fragment, 5),
                checkNotNull(rxBusProvider.get(), 6),
                checkNotNull(viewModelFactoryProvider.get(), 7),
                checkNotNull(fragmentManagerProvider.get(), 8),
                checkNotNull(sharedPreferencesUtilsProvider.get(), 9),
                checkNotNull(tableDataSQLHelperProvider.get(), 10));
    }

    /**
     * Returns its argument unchanged when it is not null, so it can wrap values inline; a null
     * throws NullPointerException naming the argument index.
     */
    private static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }
}
