/*
 * Dagger Factory producing CommodiTypelarsmpl instances from an activity provider and a
 * RetrofitManager provider.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodiTypelarsmpl_Factory implements Factory<CommodiTypelarsmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public CommodiTypelarsmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public CommodiTypelarsmpl get() {
    // Delegates to provideInstance, so each get yields a fresh presenter from fresh provider
    // lookups.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static CommodiTypelarsmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // The activity is resolved before RetrofitManager, the order in which the constructor takes
    // them.
    return new CommodiTypelarsmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static CommodiTypelarsmpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Stores the providers only; nothing is resolved until get runs.
    return new CommodiTypelarsmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  public static CommodiTypelarsmpl newCommodiTypelarsmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    // Constructs the presenter from instances supplied directly, with no provider involved.
    return new CommodiTypelarsmpl(activity, retrofitManager);
  }
}
