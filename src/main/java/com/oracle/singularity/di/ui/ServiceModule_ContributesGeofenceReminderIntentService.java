/*
 * Lets GeofenceReminderIntentService receive dependencies: installing this module adds a child
 * subcomponent, and its builder, bound as an injector factory, goes into a map under the service's
 * class.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.utils.reminders.GeofenceReminderIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesGeofenceReminderIntentService.GeofenceReminderIntentServiceSubcomponent.class})
public abstract class ServiceModule_ContributesGeofenceReminderIntentService {

    @Subcomponent
    public interface GeofenceReminderIntentServiceSubcomponent extends AndroidInjector<GeofenceReminderIntentService> {
        /**
         * Dagger implements this builder; its create call seeds the service instance into the
         * subcomponent, so bindings there can depend on it, and then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GeofenceReminderIntentService> {
        }
    }

    private ServiceModule_ContributesGeofenceReminderIntentService() {
    }

    @Binds
    @IntoMap
    @ServiceKey(GeofenceReminderIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(GeofenceReminderIntentServiceSubcomponent.Builder builder);
}
