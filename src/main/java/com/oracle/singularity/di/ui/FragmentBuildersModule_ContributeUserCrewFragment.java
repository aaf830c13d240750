/*
 * Lets dagger-android inject UserCrewFragment. The module contributes its subcomponent builder,
 * serving as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.crew.UserCrewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeUserCrewFragment.UserCrewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUserCrewFragment {
  private FragmentBuildersModule_ContributeUserCrewFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserCrewFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder seeds the UserCrewFragment instance
   * before build, and the resulting injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface UserCrewFragmentSubcomponent extends AndroidInjector<UserCrewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserCrewFragment> {}
  }
}
