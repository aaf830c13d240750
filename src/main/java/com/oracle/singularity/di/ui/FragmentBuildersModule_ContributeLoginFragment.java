/*
 * Lets dagger-android inject LoginFragment. The module contributes the subcomponent builder below,
 * used as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLoginFragment {
  private FragmentBuildersModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is scoped with PerFragment. Its builder seeds the LoginFragment instance
   * before build, and the built injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
