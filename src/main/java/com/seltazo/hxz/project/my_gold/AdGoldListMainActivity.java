/*
 * Hosts a single GoldListFragment in the goldFy container, passes it the launching intent's "type"
 * extra, and offers a back button that closes the screen. initView must run before clickEvent,
 * because clickEvent subscribes to navBtnBack and only initBackButton assigns it.
 */
package com.seltazo.hxz.project.my_gold;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterFragmentActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

public class AdGoldListMainActivity extends BasePresenterFragmentActivity {

    GoldListFragment goldGetFragment;
    private ImageView navBtnBack;
    String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initToolbar() {
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            getWindow().setStatusBarColor(getResources().getColor(R.color.mycolor30));
        }
    }


    @Override
    public void init() {

    }


    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // and reaches setType as null.
        status = getIntent().getStringExtra("type");
        initBackButton();
        initGoldFragment();
    }

    @Override
    public void clickEvent() {

        // The subscription ends on DESTROY, and throttleFirst lets only the first tap in each
        // one-second window call finish.
        RxView.clicks(navBtnBack)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> finish());

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_gold_deal;
    }

    /**
     * 初始化view
     */
    private void initBackButton() {
        navBtnBack = findViewById(R.id.navBtnBack);
        navBtnBack.setOnClickListener(view -> finish());
    }

    private void initGoldFragment() {
        // Removes the earlier fragment so goldFy never holds two. After a recreation the field is
        // null and the earlier fragment is the one the fragment manager restored.
        if (goldGetFragment == null) {
            goldGetFragment = (GoldListFragment) getSupportFragmentManager().findFragmentById(R.id.goldFy);
        }
        if (goldGetFragment != null) {
            if (goldGetFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(goldGetFragment).commitNow();
            }

        }
        goldGetFragment = new GoldListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.goldFy, goldGetFragment).commitNow();
        // commitNow runs the add synchronously, so the fragment is already attached when it
        // receives the type.
        goldGetFragment.setType(status);
    }


}
