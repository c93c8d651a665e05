/*
 * Tencent X5 WebView whose constructor turns on JavaScript, DOM storage and geolocation, and which
 * forwards every scroll change to one optional callback. Its only constructor takes an
 * AttributeSet, the form used when inflating from layout XML.
 */
package com.seltazo.hxz.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5浏览器（无X5内核时由SDK退回系统WebView）
 * 页面通过 JS 桥（Android / android）与原生交互，需要 JS、本地存储和定位
 */
public class X5WebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no callback set, scrolling gets only the WebView's own handling.
        if (mOnScrollChangedCallback != null) {
            // Deltas are new minus old offsets: scrolling from y=100 to y=160 reports dy=60 and
            // scrollY=160.
            mOnScrollChangedCallback.scrollChangedCallback(l - oldl, t - oldt, l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * 页面滚动回调：dx、dy 为本次滚动的距离，scrollX、scrollY 为滚动后的位置
     */
    public interface OnScrollChangedCallback {
        void scrollChangedCallback(int dx, int dy, int scrollX, int scrollY);
    }
}
