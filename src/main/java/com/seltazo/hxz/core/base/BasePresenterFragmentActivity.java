package com.seltazo.hxz.core.base;

/**
 * @Description:承载 Fragment 的 Activity 基类。
 * 与 BasePresenterActivity 相同：onCreate 里依次 getLayoutView、initToolbar、initView、init、clickEvent；
 * Fragment 通过 getSupportFragmentManager 加入（RxAppCompatActivity 即 FragmentActivity）。
 */
public abstract class BasePresenterFragmentActivity extends BasePresenterActivity {
}
