/*
 * Implements PreferenceComponent as a component that holds no state and whose inject does nothing,
 * built through a Builder or the create() shortcut.
 */
package com.oracle.singularity.di.common;

import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerPreferenceComponent implements PreferenceComponent {
  private DaggerPreferenceComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static PreferenceComponent create() {
    return new Builder().build();
  }

  /**
   * The body is empty, so passing any Context, including null, has no effect.
   */
  @Override
  public void inject(Context context) {

  }

  public static final class Builder {
    private Builder() {
    }

    public PreferenceComponent build() {
      return new DaggerPreferenceComponent(this);
    }

    /**
     * Checks the module for null and then discards it; build() uses nothing from it.
     */
    @Deprecated
    public Builder defaultPreferenceManagerModule(DefaultPreferenceManagerModule defaultPreferenceManagerModule) {
      Preconditions.checkNotNull(defaultPreferenceManagerModule);
      return this;
    }
  }
}
