/*
 * Lets dagger-android inject ParticipantsDialogFragment. The module contributes the subcomponent
 * builder below, acting as its injector factory, to the multibound map of fragment injector
 * factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.participants.ParticipantsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeParticipantsDialogFragment
            .ParticipantsDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeParticipantsDialogFragment {
  private FragmentBuildersModule_ContributeParticipantsDialogFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ParticipantsDialogFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder is seeded with the
   * ParticipantsDialogFragment instance and then built, and inject populates that dialog's fields.
   */
  @PerFragment
  @Subcomponent
  public interface ParticipantsDialogFragmentSubcomponent
      extends AndroidInjector<ParticipantsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ParticipantsDialogFragment> {}
  }
}
