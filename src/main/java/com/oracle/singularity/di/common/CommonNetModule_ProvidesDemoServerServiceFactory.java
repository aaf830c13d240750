/*
 * Supplies a DemoServerService from CommonNetModule.providesDemoServerService, which takes no
 * injected inputs. get() goes through provideInstance to the proxy, and the proxy turns a null
 * service into NullPointerException with the message shown.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.retrofit.DemoServerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, so every instance it hands out comes from a new call to that module
 * method.
 */
public final class CommonNetModule_ProvidesDemoServerServiceFactory implements Factory<DemoServerService> {
  private final CommonNetModule module;

  public CommonNetModule_ProvidesDemoServerServiceFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public DemoServerService get() {
    return provideInstance(module);
  }

  public static DemoServerService provideInstance(CommonNetModule module) {
    return proxyProvidesDemoServerService(module);
  }

  public static CommonNetModule_ProvidesDemoServerServiceFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvidesDemoServerServiceFactory(module);
  }

  public static DemoServerService proxyProvidesDemoServerService(CommonNetModule instance) {
    return Preconditions.checkNotNull(instance.providesDemoServerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
