/*
 * Supplies DxDViewModelFactory instances to the dependency-injection graph in the
 * dagger.internal.Factory form. The instance holds two providers, one for the Application and one
 * for the map from ViewModel class to its provider. get() hands both providers to provideInstance,
 * which resolves them and calls the DxDViewModelFactory constructor, so each get() builds a new
 * instance. create wraps providers without resolving them, while newDxDViewModelFactory skips
 * providers and takes values that are already resolved.
 */
package com.oracle.singularity.di.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DxDViewModelFactory_Factory implements Factory<DxDViewModelFactory> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public DxDViewModelFactory_Factory(
            Provider<Application> mApplicationProvider,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public DxDViewModelFactory get() {
        return provideInstance(mApplicationProvider, creatorsProvider);
    }

    public static DxDViewModelFactory provideInstance(Provider<Application> mApplicationProvider,
                                                      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        // The application provider is resolved before the map provider, each once per call.
        return new DxDViewModelFactory(mApplicationProvider.get(),creatorsProvider.get());
    }

    public static DxDViewModelFactory_Factory create(
            Provider<Application> application,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider){
        return new DxDViewModelFactory_Factory(application,creatorsProvider);
    }

    public static DxDViewModelFactory newDxDViewModelFactory(
            Application mApplication,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creatorsProvider){
        return new DxDViewModelFactory(mApplication,creatorsProvider);
    }

}
