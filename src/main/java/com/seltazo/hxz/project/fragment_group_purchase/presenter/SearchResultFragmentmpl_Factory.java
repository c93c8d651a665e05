/*
 * Supplies SearchResultFragmentmpl instances for dependency injection from an RxFragment provider
 * and a RetrofitManager provider.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultFragmentmpl_Factory implements Factory<SearchResultFragmentmpl> {
  /**
   * Supplies the fragment that becomes the presenter's lifecycle owner.
   */
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SearchResultFragmentmpl_Factory(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SearchResultFragmentmpl get() {
    // Resolves both providers on every call and builds a new presenter each time.
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static SearchResultFragmentmpl provideInstance(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchResultFragmentmpl(rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  /**
   * Only stores the providers. No presenter is created until get is called.
   */
  public static SearchResultFragmentmpl_Factory create(
      Provider<RxFragment> rxFragmentProvider, Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchResultFragmentmpl_Factory(rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Builds a presenter straight from resolved arguments, skipping the providers entirely.
   */
  public static SearchResultFragmentmpl newSearchResultFragmentmpl(RxFragment mLifecycleOwner,
      RetrofitManager retrofitManager) {
    return new SearchResultFragmentmpl(mLifecycleOwner, retrofitManager);
  }
}
