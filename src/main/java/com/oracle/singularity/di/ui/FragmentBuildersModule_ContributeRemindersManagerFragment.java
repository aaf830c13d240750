/*
 * Lets dagger-android inject RemindersManagerFragment. The module contributes the subcomponent
 * builder below, serving as its injector factory, to the multibound map of fragment injector
 * factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeRemindersManagerFragment
            .RemindersManagerFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemindersManagerFragment {
  private FragmentBuildersModule_ContributeRemindersManagerFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RemindersManagerFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder is seeded with the
   * RemindersManagerFragment instance and then built, and inject populates that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface RemindersManagerFragmentSubcomponent
      extends AndroidInjector<RemindersManagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RemindersManagerFragment> {}
  }
}
