package com.oracle.singularity.di.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.di.scope.PerApp;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The ViewModelProvider.Factory of every activity and fragment. A view model bound in
 * ViewModelModule comes from its provider in the map, with its dependencies injected. Any other
 * view model is built from its constructor: the (Application) one if it has it, as
 * AndroidViewModel subclasses do, otherwise the no-argument one.
 */
@PerApp
public class DxDViewModelFactory implements ViewModelProvider.Factory {
    private final Application mApplication;

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public DxDViewModelFactory(Application mApplication,
                               Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.mApplication = mApplication;
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // A request for a base type is served by the first bound subclass of it.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator != null) {
            return (T) creator.get();
        }
        return newInstance(modelClass);
    }

    private <T extends ViewModel> T newInstance(Class<T> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class).newInstance(mApplication);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
