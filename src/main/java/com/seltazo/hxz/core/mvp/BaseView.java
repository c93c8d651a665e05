/*
 * Declares the showLoading and hideLoading pair that each view implements.
 */
package com.seltazo.hxz.core.mvp;

/**
 * view基类
 */
public interface BaseView {

    void showLoading();
    void hideLoading();

}
