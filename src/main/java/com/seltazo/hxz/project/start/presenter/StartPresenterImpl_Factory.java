/*
 * Dagger Factory that builds StartPresenterImpl through its @Inject constructor from two
 * providers. It resolves both providers on every get, so each call creates a new presenter.
 */
package com.seltazo.hxz.project.start.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenterImpl_Factory implements Factory<StartPresenterImpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public StartPresenterImpl_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public StartPresenterImpl get() {
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static StartPresenterImpl provideInstance(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // The providers are read in argument order, activity first, and nothing is cached between
    // calls.
    return new StartPresenterImpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  /**
   * create only stores the providers; neither is resolved until get or provideInstance runs.
   */
  public static StartPresenterImpl_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new StartPresenterImpl_Factory(activityProvider, retrofitManagerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the activity and
   * RetrofitManager.
   */
  public static StartPresenterImpl newStartPresenterImpl(RxAppCompatActivity activity,
      RetrofitManager retrofitManager) {
    return new StartPresenterImpl(activity, retrofitManager);
  }
}
