/*
 * Lets dagger-android inject SingularityProvider. The module binds its subcomponent builder into a
 * map of content provider injector factories, keyed by that provider class.
 */
package com.oracle.singularity.di.ui;

import android.content.ContentProvider;

import com.oracle.common.db.SingularityProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ContentProviderKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ContentProviderModule_ContributesContentProvider.SingularityProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributesContentProvider {
  private ContentProviderModule_ContributesContentProvider() {}

  @Binds
  @IntoMap
  @ContentProviderKey(SingularityProvider.class)
  abstract AndroidInjector.Factory<? extends ContentProvider> bindAndroidInjectorFactory(
      SingularityProviderSubcomponent.Builder builder);

  /**
   * The builder seeds the provider instance and builds this subcomponent, which then fills that
   * provider's injected fields.
   */
  @Subcomponent
  public interface SingularityProviderSubcomponent extends AndroidInjector<SingularityProvider> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingularityProvider> {}
  }
}
