/*
 * Dagger Factory that builds a BigTicketmpl from an activity provider and a RetrofitManager
 * provider.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigTicketmpl_Factory implements Factory<BigTicketmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public BigTicketmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public BigTicketmpl get() {
    // Each call asks both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static BigTicketmpl provideInstance(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Resolves the activity first, then RetrofitManager, and passes both to the injected
    // constructor.
    return new BigTicketmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  /**
   * Only stores the providers; no presenter is created until get is called.
   */
  public static BigTicketmpl_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new BigTicketmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Builds a presenter directly from ready instances, skipping the providers.
   */
  public static BigTicketmpl newBigTicketmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    return new BigTicketmpl(activity, retrofitManager);
  }
}
