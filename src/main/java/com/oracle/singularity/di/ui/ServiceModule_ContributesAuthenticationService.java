/*
 * Registers an injector for AuthenticationService: the installing component gets a child
 * subcomponent, and its builder is bound as an AndroidInjector.Factory into a map keyed by the
 * service class, where a dispatching injector can find it when that service asks to be injected.
 */
package com.oracle.singularity.di.ui;

import android.app.Service;

import com.oracle.singularity.oauth.AuthenticationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ServiceModule_ContributesAuthenticationService.AuthenticationServiceSubcomponent.class})
public abstract class ServiceModule_ContributesAuthenticationService {

    @Subcomponent
    public interface AuthenticationServiceSubcomponent extends AndroidInjector<AuthenticationService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthenticationService> {
        }
    }

    // Private so the class is never instantiated; it only carries annotations that Dagger reads.
    private ServiceModule_ContributesAuthenticationService() {
    }

    @Binds
    @IntoMap
    @ServiceKey(AuthenticationService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(AuthenticationServiceSubcomponent.Builder builder);
}
