/*
 * Dagger Factory that creates CollectFragmentmpl from an RxFragment provider and a RetrofitManager
 * provider.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectFragmentmpl_Factory implements Factory<CollectFragmentmpl> {
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public CollectFragmentmpl_Factory(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public CollectFragmentmpl get() {
    // Each get resolves both providers again and returns a new presenter, without caching.
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static CollectFragmentmpl provideInstance(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // The fragment is fetched before RetrofitManager, matching the constructor's parameter order.
    return new CollectFragmentmpl(rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  public static CollectFragmentmpl_Factory create(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Only keeps the providers; presenters are built later by get.
    return new CollectFragmentmpl_Factory(rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Builds the presenter from instances already at hand, bypassing the providers.
   */
  public static CollectFragmentmpl newCollectFragmentmpl(RxFragment rxFragment,
      RetrofitManager retrofitManager) {
    return new CollectFragmentmpl(rxFragment, retrofitManager);
  }
}
