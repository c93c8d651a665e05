/*
 * Dagger factory for FragmentGroupPurchasePresenterImpl, creating each presenter from an
 * RxFragment provider and a RetrofitManager provider. get() delegates to provideInstance, which
 * pulls fresh values from both providers on every call; create wraps providers, and
 * newFragmentGroupPurchasePresenterImpl builds from values already in hand.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentGroupPurchasePresenterImpl_Factory
    implements Factory<FragmentGroupPurchasePresenterImpl> {
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public FragmentGroupPurchasePresenterImpl_Factory(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public FragmentGroupPurchasePresenterImpl get() {
    // Each call constructs a new presenter, whose constructor also builds its own logging
    // OkHttpClient and Retrofit.
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static FragmentGroupPurchasePresenterImpl provideInstance(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new FragmentGroupPurchasePresenterImpl(
        rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  public static FragmentGroupPurchasePresenterImpl_Factory create(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new FragmentGroupPurchasePresenterImpl_Factory(
        rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Ignores the providers; the caller supplies the fragment and manager directly.
   */
  public static FragmentGroupPurchasePresenterImpl newFragmentGroupPurchasePresenterImpl(
      RxFragment rxFragment, RetrofitManager retrofitManager) {
    return new FragmentGroupPurchasePresenterImpl(rxFragment, retrofitManager);
  }
}
