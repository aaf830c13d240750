/*
 * Supplies a LoadProfilePictureTransaction to a Dagger graph by calling
 * CommonNetModule.providesLoadProfilePictureTransaction each time get() runs. get() delegates to
 * the static provideInstance, which resolves the BaseUrlHolder from its provider and passes it to
 * the static proxy. The proxy makes the module call and rejects a null result. create() is a
 * static alternative to the public constructor and takes the same two arguments.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_ProvidesLoadProfilePictureTransactionFactory implements Factory<LoadProfilePictureTransaction> {
  private final CommonNetModule module;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  public CommonNetModule_ProvidesLoadProfilePictureTransactionFactory(CommonNetModule module,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.module = module;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public LoadProfilePictureTransaction get() {
    return provideInstance(module, baseUrlHolderProvider);
  }

  public static LoadProfilePictureTransaction provideInstance(CommonNetModule module,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return proxyProvidesLoadProfilePictureTransaction(module, baseUrlHolderProvider.get());
  }

  public static CommonNetModule_ProvidesLoadProfilePictureTransactionFactory create(
      CommonNetModule module, Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommonNetModule_ProvidesLoadProfilePictureTransactionFactory(module, baseUrlHolderProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so callers
   * never receive null from this factory.
   */
  public static LoadProfilePictureTransaction proxyProvidesLoadProfilePictureTransaction(
      CommonNetModule instance, BaseUrlHolder baseUrlHolder) {
    return Preconditions.checkNotNull(instance.providesLoadProfilePictureTransaction(baseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
