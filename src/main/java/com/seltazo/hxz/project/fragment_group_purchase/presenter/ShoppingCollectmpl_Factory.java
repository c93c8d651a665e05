/*
 * Builds ShoppingCollectmpl instances for dependency injection from two providers, one for the
 * activity and one for the RetrofitManager. get() delegates to provideInstance, which reads both
 * providers on every call, so each call constructs a new presenter.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCollectmpl_Factory implements Factory<ShoppingCollectmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public ShoppingCollectmpl_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public ShoppingCollectmpl get() {
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static ShoppingCollectmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Reads the activity provider before the RetrofitManager provider, matching the constructor's
    // argument order.
    return new ShoppingCollectmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static ShoppingCollectmpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Only stores the providers; nothing is constructed until get() runs.
    return new ShoppingCollectmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Bypasses the providers and constructs directly from instances already in hand.
   */
  public static ShoppingCollectmpl newShoppingCollectmpl(
      RxAppCompatActivity activity, RetrofitManager retrofitManager) {
    return new ShoppingCollectmpl(activity, retrofitManager);
  }
}
