/*
 * Lets dagger-android inject SearchFragment. The module adds its subcomponent builder, acting as
 * the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeSearcFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSearcFragment {
  private FragmentBuildersModule_ContributeSearcFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);

  /**
   * This is a PerFragment-scoped subcomponent. Its builder seeds the SearchFragment instance
   * before build, and the built injector fills that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
