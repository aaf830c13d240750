/*
 * Lets dagger-android inject MyChartsFragment. The module contributes its subcomponent builder,
 * serving as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeMyChartsFragment.MyChartsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMyChartsFragment {
  private FragmentBuildersModule_ContributeMyChartsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyChartsFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder seeds the MyChartsFragment
   * instance before build, and the resulting injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface MyChartsFragmentSubcomponent extends AndroidInjector<MyChartsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyChartsFragment> {}
  }
}
