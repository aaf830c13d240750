/*
 * Makes DetailFragment injectable by declaring a child subcomponent for it and binding that
 * subcomponent's builder into a map of fragment injector factories held by the installing
 * component.
 */
package com.oracle.singularity.di.ui.detail;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.detail.DetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {DetailActivityFragmentBuilderModule_ContributeDetailFragment.DetailFragmentSubcomponent.class})
public abstract class DetailActivityFragmentBuilderModule_ContributeDetailFragment {

    @PerFragment
    @Subcomponent
    public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DetailFragment> {
        }
    }

    // Private constructor: Dagger reads the annotations and abstract binding and never creates
    // this class.
    private DetailActivityFragmentBuilderModule_ContributeDetailFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(DetailFragmentSubcomponent.Builder builder);
}
