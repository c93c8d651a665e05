/*
 * Builds AdMainImpl instances for Dagger from a provider of the activity and a provider of the
 * RetrofitManager. The static create wraps the providers in a factory. get fetches a fresh value
 * from each provider and constructs a new presenter on every call, and newAdMainImpl builds one
 * directly from objects already in hand.
 */
package com.seltazo.hxz.project.my_gold.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdMainImpl_Factory implements Factory<AdMainImpl> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public AdMainImpl_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.activityProvider = activityProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public AdMainImpl get() {
    return provideInstance(activityProvider, retrofitManagerProvider);
  }

  public static AdMainImpl provideInstance(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    // Providers are read in constructor order: the activity first, then the RetrofitManager.
    return new AdMainImpl(activityProvider.get(), retrofitManagerProvider.get());
  }

  public static AdMainImpl_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new AdMainImpl_Factory(activityProvider, retrofitManagerProvider);
  }

  public static AdMainImpl newAdMainImpl(
      RxAppCompatActivity activity, RetrofitManager retrofitManager) {
    return new AdMainImpl(activity, retrofitManager);
  }
}
