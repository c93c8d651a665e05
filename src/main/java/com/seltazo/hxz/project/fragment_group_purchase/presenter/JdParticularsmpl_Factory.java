/*
 * Dagger factory that produces JdParticularsmpl from an activity provider and a RetrofitManager
 * provider. get() resolves both providers and returns a fresh presenter on each call. The static
 * create and newJdParticularsmpl methods build the factory, or build a presenter from concrete
 * values.
 */
package com.seltazo.hxz.project.fragment_group_purchase.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JdParticularsmpl_Factory implements Factory<JdParticularsmpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public JdParticularsmpl_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public JdParticularsmpl get() {
    // Delegates to provideInstance, so the providers are read anew on every call with nothing
    // cached.
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static JdParticularsmpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Provider values are passed in constructor order: activity, then RetrofitManager.
    return new JdParticularsmpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static JdParticularsmpl_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new JdParticularsmpl_Factory(activityProvider, retrofitManagerProvider);
  }

  public static JdParticularsmpl newJdParticularsmpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    // Builds a presenter straight from resolved arguments without going through the providers.
    return new JdParticularsmpl(activity, retrofitManager);
  }
}
