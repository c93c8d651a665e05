/*
 * Builds GoldDetailImpl presenters for Dagger from a provider of the RxFragment and a provider of
 * the RetrofitManager. create wraps the providers in a factory. get reads both providers and
 * constructs a new presenter each time it is called, and newGoldDetailImpl constructs one directly
 * from a fragment and manager already in hand.
 */
package com.seltazo.hxz.project.my_gold.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldDetailImpl_Factory implements Factory<GoldDetailImpl> {
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public GoldDetailImpl_Factory(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public GoldDetailImpl get() {
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static GoldDetailImpl provideInstance(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    // Each call reads the providers again, so any scoping comes from the providers, not from this
    // factory.
    return new GoldDetailImpl(rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  public static GoldDetailImpl_Factory create(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new GoldDetailImpl_Factory(rxFragmentProvider, retrofitManagerProvider);
  }

  public static GoldDetailImpl newGoldDetailImpl(
      RxFragment fragment, RetrofitManager retrofitManager) {
    return new GoldDetailImpl(fragment, retrofitManager);
  }
}
