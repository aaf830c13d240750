/*
 * Registers SummaryFragment for injection: a child subcomponent injects it, and the subcomponent's
 * builder goes into the installing component's map of fragment injector factories.
 */
package com.oracle.singularity.di.ui.detail;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.summary.SummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {DetailActivityFragmentBuilderModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class})
public abstract class DetailActivityFragmentBuilderModule_ContributeSummaryFragment {

    @PerFragment
    @Subcomponent
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
        /**
         * Dagger generates this builder; create passes the SummaryFragment to seedInstance, so
         * bindings inside the subcomponent can request the fragment itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {
        }
    }

    private DetailActivityFragmentBuilderModule_ContributeSummaryFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Builder builder);
}
