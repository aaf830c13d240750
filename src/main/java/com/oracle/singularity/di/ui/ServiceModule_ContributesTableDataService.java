/*
 * Wires ClearTableDataService into dagger-android: a child subcomponent injects it, and that
 * subcomponent's builder is contributed as a factory to a map keyed by service class.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.service.ClearTableDataService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesTableDataService.ClearTableDataServiceSubcomponent.class})
public abstract class ServiceModule_ContributesTableDataService {

    // Carries no scope annotation, unlike the fragment subcomponents here, and declares no modules
    // of its own, so it draws on bindings from its parent component.
    @Subcomponent
    public interface ClearTableDataServiceSubcomponent extends AndroidInjector<ClearTableDataService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ClearTableDataService> {
        }
    }

    private ServiceModule_ContributesTableDataService() {
    }

    @Binds
    @IntoMap
    @ServiceKey(ClearTableDataService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(ClearTableDataServiceSubcomponent.Builder builder);
}
