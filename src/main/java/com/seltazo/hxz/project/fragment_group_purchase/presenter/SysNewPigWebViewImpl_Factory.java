/*
 * Supplies SysNewPigWebViewImpl instances to dependency injection from an activity provider and a
 * RetrofitManager provider. get() goes through provideInstance, which calls both providers each
 * time, so every get() yields a separate presenter whose constructor creates its own ApiService.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysNewPigWebViewImpl_Factory implements Factory<SysNewPigWebViewImpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SysNewPigWebViewImpl_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SysNewPigWebViewImpl get() {
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static SysNewPigWebViewImpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Provider order matches the constructor: activity first, then RetrofitManager.
    return new SysNewPigWebViewImpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static SysNewPigWebViewImpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new SysNewPigWebViewImpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Constructs directly from ready instances, skipping the providers.
   */
  public static SysNewPigWebViewImpl newSysNewPigWebViewImpl(
      RxAppCompatActivity activity, RetrofitManager retrofitManager) {
    return new SysNewPigWebViewImpl(activity, retrofitManager);
  }
}
