/*
 * Lets dagger-android inject ReminderDialogFragmentK. The module contributes the subcomponent
 * builder below, used as its injector factory, to the multibound map of fragment injector
 * factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.reminders.ReminderDialogFragmentK;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeReminderDialogFragmentK
            .ReminderDialogFragmentKSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeReminderDialogFragmentK {
  private FragmentBuildersModule_ContributeReminderDialogFragmentK() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReminderDialogFragmentKSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder is seeded with the
   * ReminderDialogFragmentK instance and then built, and inject fills that dialog's fields.
   */
  @PerFragment
  @Subcomponent
  public interface ReminderDialogFragmentKSubcomponent
      extends AndroidInjector<ReminderDialogFragmentK> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReminderDialogFragmentK> {}
  }
}
