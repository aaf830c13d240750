/*
 * Contributes an injector factory for PushNotificationJobService to the installing component's
 * service-injector map, backed by a child subcomponent declared on the module annotation.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.service.PushNotificationJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesPushNotificationJobService.PushNotificationJobServiceSubcomponent.class})
public abstract class ServiceModule_ContributesPushNotificationJobService {

    @Subcomponent
    public interface PushNotificationJobServiceSubcomponent extends AndroidInjector<PushNotificationJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PushNotificationJobService> {
        }
    }

    private ServiceModule_ContributesPushNotificationJobService() {
    }

    // @Binds reuses the builder itself as the factory, which works because AndroidInjector.Builder
    // implements AndroidInjector.Factory; the ServiceKey makes the service class its map key.
    @Binds
    @IntoMap
    @ServiceKey(PushNotificationJobService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(PushNotificationJobServiceSubcomponent.Builder builder);
}
