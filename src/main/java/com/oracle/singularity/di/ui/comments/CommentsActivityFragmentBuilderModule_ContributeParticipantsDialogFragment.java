/*
 * Contributes an injector for ParticipantsDialogFragment to the installing component: the declared
 * child subcomponent injects the dialog fragment, and its builder is bound into a map of fragment
 * injector factories.
 */
package com.oracle.singularity.di.ui.comments;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment.ParticipantsDialogFragmentSubcomponent.class})
public abstract class CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment {

    @PerFragment
    @Subcomponent
    public interface ParticipantsDialogFragmentSubcomponent extends AndroidInjector<ParticipantsDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ParticipantsDialogFragment> {
        }
    }

    private CommentsActivityFragmentBuilderModule_ContributeParticipantsDialogFragment() {
    }

    // The factory type is wildcarded over Fragment so this entry fits the same map as the other
    // fragment factories.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ParticipantsDialogFragmentSubcomponent.Builder builder);
}
