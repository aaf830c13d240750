/*
 * Builds an AuthorizationHelper from the module and fails with a NullPointerException if the
 * module returns null. It takes the UrlHolder it needs from a provider when get is called rather
 * than at construction.
 */
package com.oracle.oauth.dagger;

import com.oracle.oauth.helper.AuthorizationHelper;
import com.oracle.oauth.model.UrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthorizationHelperFactory implements Factory<AuthorizationHelper> {
  private final AppModule module;

  /**
   * A Provider lets the UrlHolder be resolved lazily; the component passes its memoized base-URL
   * provider here, so each resolution returns the same holder.
   */
  private final Provider<UrlHolder> urlHolderProvider;

  public AppModule_ProvidesAuthorizationHelperFactory(AppModule module,
      Provider<UrlHolder> urlHolderProvider) {
    this.module = module;
    this.urlHolderProvider = urlHolderProvider;
  }

  @Override
  public AuthorizationHelper get() {
    return Preconditions.checkNotNull(module.providesAuthorizationHelper(urlHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesAuthorizationHelperFactory create(AppModule module,
      Provider<UrlHolder> urlHolderProvider) {
    return new AppModule_ProvidesAuthorizationHelperFactory(module, urlHolderProvider);
  }

  /**
   * For callers that already hold a UrlHolder and want to skip the provider; it applies the same
   * null check.
   */
  public static AuthorizationHelper proxyProvidesAuthorizationHelper(AppModule instance,
      UrlHolder urlHolder) {
    return Preconditions.checkNotNull(instance.providesAuthorizationHelper(urlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
