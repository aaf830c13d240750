/*
 * Supplies a CommentsDataBindingComponent for data binding. It builds the component through
 * AppModule.providesCommentsDataBindingComponent, using a LoadProfilePictureTransaction from its
 * provider. get() delegates to provideInstance, which resolves the provider, and then to
 * proxyProvidesCommentsDataBindingComponent, which throws a NullPointerException if the module
 * returns null. Nothing is cached, so every get() asks the module for a new result.
 */
package com.oracle.singularity.di;

import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCommentsDataBindingComponentFactory implements Factory<CommentsDataBindingComponent> {
  private final AppModule module;

  /**
   * This is resolved lazily, so the transaction is not created until the first get() call.
   */
  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public AppModule_ProvidesCommentsDataBindingComponentFactory(AppModule module,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    this.module = module;
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  @Override
  public CommentsDataBindingComponent get() {
    return provideInstance(module, loadProfilePictureTransactionProvider);
  }

  public static CommentsDataBindingComponent provideInstance(AppModule module,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    // The transaction is fetched on every call, so whether components share one transaction
    // depends on this provider.
    return proxyProvidesCommentsDataBindingComponent(module, loadProfilePictureTransactionProvider.get());
  }

  public static AppModule_ProvidesCommentsDataBindingComponentFactory create(AppModule module,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new AppModule_ProvidesCommentsDataBindingComponentFactory(module, loadProfilePictureTransactionProvider);
  }

  public static CommentsDataBindingComponent proxyProvidesCommentsDataBindingComponent(
      AppModule instance, LoadProfilePictureTransaction loadProfilePictureTransaction) {
    // The static form lets callers that already hold both objects skip the provider and still get
    // the null check.
    return Preconditions.checkNotNull(instance.providesCommentsDataBindingComponent(loadProfilePictureTransaction), "Cannot return null from a non-@Nullable @Provides method");
  }
}
