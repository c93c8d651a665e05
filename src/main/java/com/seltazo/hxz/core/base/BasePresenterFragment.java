/*
 * Base fragment that fixes the view-building sequence and tracks visibility for lazy loading. The
 * visibility flag is set through setUserVisibleHint, which ViewPager may call before the view
 * exists, and through onViewCreated, which catches up on an early hint. onDestroyView clears both
 * the root view and the flag, so a rebuilt view is reported as visible again.
 */
package com.seltazo.hxz.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * @Description:整个程序的 Fragment 基类。
 * onCreateView 里依次调用 getLayoutView、initToolbar、initView、init、clickEvent；
 * 视图建好之后，Fragment 对用户可见与否变化时调用 onFragmentVisibleChange（ViewPager 里用于懒加载）。
 */
public abstract class BasePresenterFragment extends RxFragment {
    private View rootView;
    private boolean isFragmentVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getLayoutView(inflater, container, savedInstanceState);
        initToolbar(rootView, savedInstanceState);
        initView(rootView, savedInstanceState);
        init(savedInstanceState);
        clickEvent();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside a ViewPager the hint defaults to true, so a plain fragment gets one visible
        // callback once its view exists.
        if (getUserVisibleHint()) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图还没建好时不通知，建好后在 onViewCreated 里补上
        if (rootView == null) {
            return;
        }
        // A true hint always reports, even when the fragment is already visible. A false hint
        // reports only after a true one, so pages never shown get no stray false.
        if (isVisibleToUser) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that hints arriving while the view is gone are ignored until onViewCreated.
        rootView = null;
        isFragmentVisible = false;
    }

    /**
     * 布局
     */
    protected abstract View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 配置 Toolbar 的方法
     */
    public abstract void initToolbar(View rootView, Bundle savedInstanceState);

    /**
     * 初始化 View 组件
     */
    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 点击事件的处理方法
     */
    public abstract void clickEvent();

    /**
     * Fragment 对用户可见与否变化
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
