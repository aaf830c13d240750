/*
 * Makes AddRemoveUsersFragment injectable: installing this module adds a child subcomponent for
 * the fragment and binds that subcomponent's builder as an AndroidInjector.Factory into a map of
 * fragment injector factories.
 */
package com.oracle.singularity.di.ui.comments;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment.AddRemoveUsersFragmentSubcomponent.class})
public abstract class CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment {

    @PerFragment
    @Subcomponent
    public interface AddRemoveUsersFragmentSubcomponent extends AndroidInjector<AddRemoveUsersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddRemoveUsersFragment> {
        }
    }

    private CommentsActivityFragmentBuilderModule_ContributeAddRemoveUsersFragment() {
    }

    // Each create call on this factory builds a fresh subcomponent seeded with the given fragment,
    // so two fragment instances share only what the parent provides.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(AddRemoveUsersFragmentSubcomponent.Builder builder);
}
