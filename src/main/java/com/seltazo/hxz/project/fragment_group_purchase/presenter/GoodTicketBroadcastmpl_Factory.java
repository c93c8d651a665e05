/*
 * Dagger factory that builds GoodTicketBroadcastmpl from an activity provider and a
 * RetrofitManager provider. get() reads both providers and constructs a new presenter on every
 * call. The static methods let generated components create the factory or build a presenter from
 * ready values without providers.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodTicketBroadcastmpl_Factory implements Factory<GoodTicketBroadcastmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public GoodTicketBroadcastmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public GoodTicketBroadcastmpl get() {
    // No instance is cached here, so each get() yields a separate presenter with its own
    // ApiService.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static GoodTicketBroadcastmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Provider values are passed in constructor order: activity first, then RetrofitManager.
    return new GoodTicketBroadcastmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static GoodTicketBroadcastmpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new GoodTicketBroadcastmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Builds the presenter directly from already resolved values, bypassing the providers.
   */
  public static GoodTicketBroadcastmpl newGoodTicketBroadcastmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    return new GoodTicketBroadcastmpl(activity, retrofitManager);
  }
}
