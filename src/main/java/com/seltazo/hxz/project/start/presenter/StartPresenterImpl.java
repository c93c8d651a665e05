/*
 * Start-screen presenter that forwards its activity and RetrofitManager to
 * BasePresenterActivityImpl. It keeps the view passed to setViewListener as a StartView.
 */
package com.seltazo.hxz.project.start.presenter;

import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.mvp.BaseView;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.start.view.StartView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class StartPresenterImpl extends BasePresenterActivityImpl implements StartPresenter {
    private StartView baseView;

    @Inject
    public StartPresenterImpl(RxAppCompatActivity activity, RetrofitManager retrofitManager) {
        super(activity, retrofitManager);
    }

    @Override
    public void setViewListener(BaseView view) {
        // The cast throws ClassCastException for any BaseView that is not a StartView; baseView
        // stays null until this method is called.
        this.baseView = (StartView) view;
    }

    @Override
    public void start2Login() {

    }

    @Override
    public void start2Main() {

    }

    @Override
    public void start2Splash() {

    }
}
