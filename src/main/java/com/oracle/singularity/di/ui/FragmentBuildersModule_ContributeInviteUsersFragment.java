/*
 * Lets dagger-android inject InviteUsersFragment. The module contributes its subcomponent builder,
 * acting as the injector factory, to the multibound map of fragment injector factories.
 */
package com.oracle.singularity.di.ui;

import androidx.fragment.app.Fragment;

import com.oracle.common.di.scope.PerFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        FragmentBuildersModule_ContributeInviteUsersFragment.InviteUsersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeInviteUsersFragment {
  private FragmentBuildersModule_ContributeInviteUsersFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InviteUsersFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent carries the PerFragment scope. Its builder seeds the InviteUsersFragment
   * instance before build, and the resulting injector populates that fragment's fields.
   */
  @PerFragment
  @Subcomponent
  public interface InviteUsersFragmentSubcomponent extends AndroidInjector<InviteUsersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteUsersFragment> {}
  }
}
