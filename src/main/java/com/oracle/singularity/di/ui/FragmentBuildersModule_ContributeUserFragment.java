/*
 * Lets dagger-android inject UserFragment. The module contributes the subcomponent builder below,
 * acting as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.user.UserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUserFragment {
  private FragmentBuildersModule_ContributeUserFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserFragmentSubcomponent.Builder builder);

  /**
   * This is a PerFragment-scoped subcomponent. Its builder seeds the UserFragment instance before
   * build, and the built injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
  }
}
