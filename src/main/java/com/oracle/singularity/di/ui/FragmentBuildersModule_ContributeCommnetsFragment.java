/*
 * Lets dagger-android inject CommentsFragment. The module contributes a subcomponent builder, used
 * as that fragment's injector factory, into a multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.comments.CommentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeCommnetsFragment.CommentsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCommnetsFragment {
  private FragmentBuildersModule_ContributeCommnetsFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CommentsFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder seeds one CommentsFragment
   * instance before build, and the resulting injector fills that instance's fields.
   */
  @PerFragment
  @Subcomponent
  public interface CommentsFragmentSubcomponent extends AndroidInjector<CommentsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentsFragment> {}
  }
}
