/*
 * Gives WearAppMessageListener, bound here as an Android Service, an injector: a child
 * subcomponent builds it, and the builder is added as a factory under the listener's class in the
 * service-injector map.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.service.WearAppMessageListener;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesWearAppMessageListener.WearAppMessageListenerSubcomponent.class})
public abstract class ServiceModule_ContributesWearAppMessageListener {

    @Subcomponent
    public interface WearAppMessageListenerSubcomponent extends AndroidInjector<WearAppMessageListener> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WearAppMessageListener> {
        }
    }

    // Private so the module is never instantiated; Dagger only reads its annotations and abstract
    // binding.
    private ServiceModule_ContributesWearAppMessageListener() {
    }

    @Binds
    @IntoMap
    @ServiceKey(WearAppMessageListener.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(WearAppMessageListenerSubcomponent.Builder builder);
}
