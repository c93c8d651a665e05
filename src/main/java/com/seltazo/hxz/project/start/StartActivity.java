package com.seltazo.hxz.project.start;

import android.content.Intent;
import android.os.Bundle;

import com.seltazo.hxz.project.start.presenter.StartPresenterImpl;
import com.seltazo.hxz.project.start.view.StartView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Waits one second after resuming, then opens SplashActivity and finishes, so Back from the splash
 * leaves the app instead of coming back here.
 */
public class StartActivity extends RxAppCompatActivity implements StartView {

    StartPresenterImpl basePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        System.out.println("=====onCreate==========");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindUntilEvent(DESTROY) drops the delayed emission if this activity is destroyed first.
        Observable.just("")
        .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .delay(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Intent intent = new Intent(StartActivity.this,SplashActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void init() {
    }



}
