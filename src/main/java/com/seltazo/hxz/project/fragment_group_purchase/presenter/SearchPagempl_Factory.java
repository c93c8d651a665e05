/*
 * Supplies SearchPagempl instances for dependency injection from an RxAppCompatActivity provider
 * and a RetrofitManager provider.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPagempl_Factory implements Factory<SearchPagempl> {
  /**
   * Supplies the activity that becomes the presenter's lifecycle owner.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SearchPagempl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SearchPagempl get() {
    // Every call resolves both providers again and returns a new presenter, with no caching.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static SearchPagempl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchPagempl(activityProvider.get(), retrofitManagerProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is built until get is called.
   */
  public static SearchPagempl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new SearchPagempl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Builds a presenter directly from arguments that are already resolved, without going through
   * the providers.
   */
  public static SearchPagempl newSearchPagempl(RxAppCompatActivity mLifecycleOwner, RetrofitManager retrofitManager) {
    return new SearchPagempl(mLifecycleOwner, retrofitManager);
  }
}
