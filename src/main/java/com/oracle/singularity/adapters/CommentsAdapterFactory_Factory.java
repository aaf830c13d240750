/*
 * Supplies CommentsAdapterFactory to Dagger as a dagger.internal.Factory, holding the provider of
 * binding components and building a new CommentsAdapterFactory around it on each get call. The
 * static create wraps a provider in this class, while provideInstance and
 * newCommentsAdapterFactory construct the CommentsAdapterFactory directly.
 */
package com.oracle.singularity.adapters;

import com.oracle.singularity.utils.databinding.CommentsDataBindingComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsAdapterFactory_Factory implements Factory<CommentsAdapterFactory> {
  private final Provider<CommentsDataBindingComponent> bindingComponentProvider;

  public CommentsAdapterFactory_Factory(
      Provider<CommentsDataBindingComponent> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  /**
   * Nothing is cached: each call returns a separate CommentsAdapterFactory, and all of them share
   * the same provider.
   */
  @Override
  public CommentsAdapterFactory get() {
    return provideInstance(bindingComponentProvider);
  }

  public static CommentsAdapterFactory provideInstance(
      Provider<CommentsDataBindingComponent> bindingComponentProvider) {
    return new CommentsAdapterFactory(bindingComponentProvider);
  }

  public static CommentsAdapterFactory_Factory create(
      Provider<CommentsDataBindingComponent> bindingComponentProvider) {
    return new CommentsAdapterFactory_Factory(bindingComponentProvider);
  }

  public static CommentsAdapterFactory newCommentsAdapterFactory(
      Provider<CommentsDataBindingComponent> bindingComponentProvider) {
    return new CommentsAdapterFactory(bindingComponentProvider);
  }
}
