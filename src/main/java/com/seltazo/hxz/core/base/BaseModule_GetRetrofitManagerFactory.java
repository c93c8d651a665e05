/*
 * Supplies a RetrofitManager by asking BaseModule.getRetrofitManager each time get is called,
 * going through provideInstance and then proxyGetRetrofitManager; create only wraps the module. A
 * null result from the module is never returned: Preconditions.checkNotNull throws with the given
 * message instead.
 */
package com.seltazo.hxz.core.base;

import com.seltazo.hxz.core.retrofit.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_GetRetrofitManagerFactory implements Factory<RetrofitManager> {
  private final BaseModule module;

  public BaseModule_GetRetrofitManagerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public RetrofitManager get() {
    return provideInstance(module);
  }

  public static RetrofitManager provideInstance(BaseModule module) {
    return proxyGetRetrofitManager(module);
  }

  public static BaseModule_GetRetrofitManagerFactory create(BaseModule module) {
    return new BaseModule_GetRetrofitManagerFactory(module);
  }

  public static RetrofitManager proxyGetRetrofitManager(BaseModule instance) {
    return Preconditions.checkNotNull(
        instance.getRetrofitManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
