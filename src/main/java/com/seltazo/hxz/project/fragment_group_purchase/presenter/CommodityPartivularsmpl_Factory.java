/*
 * Dagger factory that builds CommodityPartivularsmpl instances from an RxAppCompatActivity
 * provider and a RetrofitManager provider, reading a value from each provider every time an
 * instance is built.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityPartivularsmpl_Factory implements Factory<CommodityPartivularsmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public CommodityPartivularsmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public CommodityPartivularsmpl get() {
    // Delegates to provideInstance, so each call asks both providers again; whether the activity
    // and manager are shared between instances depends on how those providers are scoped.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static CommodityPartivularsmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new CommodityPartivularsmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static CommodityPartivularsmpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new CommodityPartivularsmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Skips the providers and constructs straight from an activity and manager the caller already
   * holds.
   */
  public static CommodityPartivularsmpl newCommodityPartivularsmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    return new CommodityPartivularsmpl(activity, retrofitManager);
  }
}
