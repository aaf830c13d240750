/*
 * Registers UpdateTokenJobService with dagger-android by declaring a child subcomponent for it and
 * contributing that subcomponent's builder, as an injector factory, into a map keyed by the
 * service class.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.service.UpdateTokenJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesUpdateTokenJobService.UpdateTokenJobServiceSubcomponent.class})
public abstract class ServiceModule_ContributesUpdateTokenJobService {

    @Subcomponent
    public interface UpdateTokenJobServiceSubcomponent extends AndroidInjector<UpdateTokenJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateTokenJobService> {
        }
    }

    private ServiceModule_ContributesUpdateTokenJobService() {
    }

    // If a second binding used the same ServiceKey in one component's map, Dagger would reject the
    // duplicate key at compile time.
    @Binds
    @IntoMap
    @ServiceKey(UpdateTokenJobService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(UpdateTokenJobServiceSubcomponent.Builder builder);
}
