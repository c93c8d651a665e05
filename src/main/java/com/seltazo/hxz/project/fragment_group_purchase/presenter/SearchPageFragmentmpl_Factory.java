/*
 * Supplies SearchPageFragmentmpl instances for dependency injection by drawing an RxFragment and a
 * RetrofitManager from providers.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPageFragmentmpl_Factory implements Factory<SearchPageFragmentmpl> {
  /**
   * Supplies the lifecycle owner that is passed as the presenter's first constructor argument.
   */
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SearchPageFragmentmpl_Factory(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SearchPageFragmentmpl get() {
    // Every call resolves both providers again and builds a new presenter, because nothing is
    // cached here.
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static SearchPageFragmentmpl provideInstance(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchPageFragmentmpl(rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  /**
   * Only stores the providers. No presenter exists until get is called.
   */
  public static SearchPageFragmentmpl_Factory create(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchPageFragmentmpl_Factory(rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Builds a presenter straight from arguments that are already resolved, bypassing the providers.
   */
  public static SearchPageFragmentmpl newSearchPageFragmentmpl(RxFragment mLifecycleOwner, RetrofitManager retrofitManager) {
    return new SearchPageFragmentmpl(mLifecycleOwner, retrofitManager);
  }
}
