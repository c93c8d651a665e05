/*
 * Web view that, on each scroll change, tells its listener to show issuer info when the previous
 * vertical offset was above 180 px and to hide it otherwise. Unlike the scroll view version, it
 * has no second listener for the raw offsets.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Description: 自定义WebView，滚动时通知监听器
 */
public class CustomWebView
        extends WebView {
    private CustomScrollListener customScrollListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (oldt>180){
            customScrollListener.showIssuerInfo();
        }else {
            customScrollListener.hideIssuerInfo();
        }

    }

    /**
     * Must be called before the page can scroll, because onScrollChanged calls the listener
     * without a null check.
     */
    public void setCustomScrollListener(CustomScrollListener customScrollListener) {
        this.customScrollListener = customScrollListener;
    }

    public interface CustomScrollListener {
        void showIssuerInfo();
        void hideIssuerInfo();
    }

}
