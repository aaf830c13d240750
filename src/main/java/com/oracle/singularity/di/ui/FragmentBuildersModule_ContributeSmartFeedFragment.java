/*
 * Lets dagger-android inject SmartFeedFragment. The module contributes its subcomponent builder,
 * serving as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeSmartFeedFragment.SmartFeedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSmartFeedFragment {
  private FragmentBuildersModule_ContributeSmartFeedFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SmartFeedFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder seeds the SmartFeedFragment instance
   * before build, and the built injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface SmartFeedFragmentSubcomponent extends AndroidInjector<SmartFeedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmartFeedFragment> {}
  }
}
