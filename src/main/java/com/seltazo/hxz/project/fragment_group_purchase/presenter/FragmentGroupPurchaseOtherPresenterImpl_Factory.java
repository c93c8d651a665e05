/*
 * Dagger factory for FragmentGroupPurchaseOtherPresenterImpl, building each instance from an
 * RxFragment provider and a RetrofitManager provider. get() delegates to provideInstance, which
 * reads both providers on every call; create wraps the given providers, and
 * newFragmentGroupPurchaseOtherPresenterImpl builds straight from already-resolved values.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentGroupPurchaseOtherPresenterImpl_Factory
    implements Factory<FragmentGroupPurchaseOtherPresenterImpl> {
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public FragmentGroupPurchaseOtherPresenterImpl_Factory(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public FragmentGroupPurchaseOtherPresenterImpl get() {
    // Every get() runs the presenter constructor again, which also builds a new logging
    // OkHttpClient and Retrofit each time.
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static FragmentGroupPurchaseOtherPresenterImpl provideInstance(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new FragmentGroupPurchaseOtherPresenterImpl(
        rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  public static FragmentGroupPurchaseOtherPresenterImpl_Factory create(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new FragmentGroupPurchaseOtherPresenterImpl_Factory(
        rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Bypasses the providers; the caller passes the fragment and manager directly.
   */
  public static FragmentGroupPurchaseOtherPresenterImpl newFragmentGroupPurchaseOtherPresenterImpl(
      RxFragment rxFragment, RetrofitManager retrofitManager) {
    return new FragmentGroupPurchaseOtherPresenterImpl(rxFragment, retrofitManager);
  }
}
