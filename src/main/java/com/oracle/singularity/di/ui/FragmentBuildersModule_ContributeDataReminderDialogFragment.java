/*
 * Lets dagger-android inject DataReminderDialogFragment. The module contributes the subcomponent
 * builder below as its injector factory to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.reminders.DataReminderDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeDataReminderDialogFragment
            .DataReminderDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDataReminderDialogFragment {
  private FragmentBuildersModule_ContributeDataReminderDialogFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DataReminderDialogFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder is seeded with the
   * DataReminderDialogFragment instance and then built, and inject populates that dialog's fields.
   */
  @PerFragment
  @Subcomponent
  public interface DataReminderDialogFragmentSubcomponent
      extends AndroidInjector<DataReminderDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DataReminderDialogFragment> {}
  }
}
