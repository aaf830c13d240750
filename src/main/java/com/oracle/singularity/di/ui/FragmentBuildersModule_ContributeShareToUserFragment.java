/*
 * Lets dagger-android inject ShareToUserFragment. The module contributes its subcomponent builder,
 * used as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeShareToUserFragment.ShareToUserFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeShareToUserFragment {
  private FragmentBuildersModule_ContributeShareToUserFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ShareToUserFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder seeds the ShareToUserFragment
   * instance before build, and the resulting injector populates that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface ShareToUserFragmentSubcomponent extends AndroidInjector<ShareToUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareToUserFragment> {}
  }
}
