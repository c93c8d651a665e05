/*
 * Dagger-style factory that builds a YaoQingPresenterImpl from an activity provider and a
 * RetrofitManager provider. Each entry point ends in the presenter's public constructor.
 */
package com.seltazo.hxz.project.my_yaoqing.presenter;

import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YaoQingPresenterImpl_Factory implements Factory<YaoQingPresenterImpl> {
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<RetrofitManager> retrofitManagerProvider;

    public YaoQingPresenterImpl_Factory(Provider<RxAppCompatActivity> activityProvider,
                                         Provider<RetrofitManager> retrofitManagerProvider) {
        this.activityProvider = activityProvider;
        this.retrofitManagerProvider = retrofitManagerProvider;
    }

    @Override
    public YaoQingPresenterImpl get() {
        return provideInstance(activityProvider, retrofitManagerProvider);
    }

    /**
     * Shared by get. It calls the providers in argument order, so the activity is fetched first.
     */
    public static YaoQingPresenterImpl provideInstance(Provider<RxAppCompatActivity> activityProvider,
                                                        Provider<RetrofitManager> retrofitManagerProvider) {
        return new YaoQingPresenterImpl(activityProvider.get(), retrofitManagerProvider.get());
    }

    /**
     * Stores the providers without calling them, so nothing is built until get.
     */
    public static YaoQingPresenterImpl_Factory create(Provider<RxAppCompatActivity> activityProvider,
                                                       Provider<RetrofitManager> retrofitManagerProvider) {
        return new YaoQingPresenterImpl_Factory(activityProvider, retrofitManagerProvider);
    }

    /**
     * Skips the providers for callers that already hold the activity and manager.
     */
    public static YaoQingPresenterImpl newYaoQingPresenterImpl(RxAppCompatActivity activity,
                                                                RetrofitManager retrofitManager) {
        return new YaoQingPresenterImpl(activity, retrofitManager);
    }
}
