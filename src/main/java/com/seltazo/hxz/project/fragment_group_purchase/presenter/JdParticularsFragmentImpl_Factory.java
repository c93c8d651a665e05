package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new JdParticularsFragmentImpl on every get(), from the fragment and RetrofitManager
 * providers. No instance is kept.
 */
public final class JdParticularsFragmentImpl_Factory implements Factory<JdParticularsFragmentImpl> {
  private final Provider<RxFragment> rxFragmentProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public JdParticularsFragmentImpl_Factory(Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.rxFragmentProvider = rxFragmentProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public JdParticularsFragmentImpl get() {
    return provideInstance(rxFragmentProvider, retrofitManagerProvider);
  }

  public static JdParticularsFragmentImpl provideInstance(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Providers are resolved per call, so each presenter is tied to the fragment bound at that
    // moment.
    return new JdParticularsFragmentImpl(rxFragmentProvider.get(), retrofitManagerProvider.get());
  }

  public static JdParticularsFragmentImpl_Factory create(
      Provider<RxFragment> rxFragmentProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new JdParticularsFragmentImpl_Factory(rxFragmentProvider, retrofitManagerProvider);
  }

  /**
   * Direct construction for callers that already have the fragment and manager.
   */
  public static JdParticularsFragmentImpl newJdParticularsFragmentImpl(RxFragment rxFragment,
      RetrofitManager retrofitManager) {
    return new JdParticularsFragmentImpl(rxFragment, retrofitManager);
  }
}
