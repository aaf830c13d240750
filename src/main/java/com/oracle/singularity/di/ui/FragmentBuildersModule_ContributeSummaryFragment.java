/*
 * Lets dagger-android inject SummaryFragment. The module adds its subcomponent builder, used as
 * the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.summary.SummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSummaryFragment {
  private FragmentBuildersModule_ContributeSummaryFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder seeds the SummaryFragment
   * instance before build, and the built injector populates that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SummaryFragment> {}
  }
}
