/*
 * Makes WelcomeFragment injectable through dagger-android: a component that installs this module
 * gains a child subcomponent, and that subcomponent's builder is bound as an injector factory and
 * added to a map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_ContributeWelcomeFragment {

    @PerFragment
    @Subcomponent
    public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
        /**
         * Dagger generates the body; the fragment passed to create is seeded into the subcomponent
         * before it is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeFragment> {
        }
    }

    private FragmentBuildersModule_ContributeWelcomeFragment() {
    }

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Builder builder);
}
