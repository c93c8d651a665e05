/*
 * Dagger Factory that turns StartModule's provider method into a Provider of StartPresenterImpl.
 * get resolves the RetrofitManager provider on every call and hands the result to the module, so
 * each call yields a fresh presenter. The static helpers let callers do the same without holding a
 * factory instance.
 */
package com.seltazo.hxz.project.start.dagger2;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.start.presenter.StartPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_GetDagger2PresenterImplFactory implements Factory<StartPresenterImpl> {
  private final StartModule module;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public StartModule_GetDagger2PresenterImplFactory(
      StartModule module,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public StartPresenterImpl get() {
    return provideInstance(module, retrofitManagerProvider);
  }

  public static StartPresenterImpl provideInstance(StartModule module, Provider<RetrofitManager> retrofitManagerProvider) {
    return proxyGetDagger2PresenterImpl(module, retrofitManagerProvider.get());
  }

  public static StartModule_GetDagger2PresenterImplFactory create(StartModule module,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new StartModule_GetDagger2PresenterImplFactory(module, retrofitManagerProvider);
  }

  public static StartPresenterImpl proxyGetDagger2PresenterImpl(StartModule instance, RetrofitManager retrofitManager) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, which keeps a non-@Nullable provider from ever yielding null.
    return Preconditions.checkNotNull(instance.getDagger2PresenterImpl(retrofitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
