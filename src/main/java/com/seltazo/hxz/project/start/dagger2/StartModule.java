/*
 * Dagger module that stores the activity and passes cacheName to BaseModule. Its unscoped provider
 * builds a new StartPresenterImpl on each request, pairing the stored activity with a
 * RetrofitManager supplied by the graph.
 */
package com.seltazo.hxz.project.start.dagger2;

import com.seltazo.hxz.core.base.BaseModule;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.start.presenter.StartPresenterImpl;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.Provides;

@dagger.Module
public class StartModule extends BaseModule {

    private RxAppCompatActivity activity;

    public StartModule(RxAppCompatActivity activity, String cacheName) {
        super(cacheName);
        this.activity = activity;
    }

    @Provides
    public StartPresenterImpl getDagger2PresenterImpl(RetrofitManager retrofitManager) {
        return new StartPresenterImpl(activity, retrofitManager);
    }

}
