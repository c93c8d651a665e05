/*
 * Dagger factory that creates NewPigWebViewtmpl from an activity provider and a RetrofitManager
 * provider. get() reads both providers and returns a new presenter every time. The static helpers
 * build the factory itself, or build a presenter from values that are already resolved.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPigWebViewtmpl_Factory implements Factory<NewPigWebViewtmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public NewPigWebViewtmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public NewPigWebViewtmpl get() {
    // Nothing is cached, so each call yields a separate presenter.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static NewPigWebViewtmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Resolved values are passed in constructor order: activity, then RetrofitManager.
    return new NewPigWebViewtmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static NewPigWebViewtmpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new NewPigWebViewtmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  public static NewPigWebViewtmpl newNewPigWebViewtmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    // Constructs the presenter directly from supplied instances, skipping the providers.
    return new NewPigWebViewtmpl(activity, retrofitManager);
  }
}
