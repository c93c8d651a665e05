/*
 * Scroll view that, on every scroll change, tells one listener to show or hide issuer info based
 * on the previous vertical offset, then passes all four offsets to a second listener. Both
 * listeners must be set before the first scroll, since neither call is checked for null.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description: 自定义ScrollView，滚动时通知监听器
 */
public class CustomScrollView
        extends DragScrollView   {
    private CustomScrollListener customScrollListener;
    private CustomScrollChangedListener customScrollChangedListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The test uses the old offset, not the new one, and 180 itself counts as hidden: moving
        // from 170 to 200 hides, and the next move from 200 to 210 shows.
        if (oldt>180){
            customScrollListener.showIssuerInfo();
        }else {
            customScrollListener.hideIssuerInfo();
        }
        customScrollChangedListener.onScrollChanged(l,t,oldl,oldt);
    }


    public void setCustomScrollListener(CustomScrollListener customScrollListener) {
        this.customScrollListener = customScrollListener;
    }


    public void setCustomScrollChangedListener(CustomScrollChangedListener customScrollChangedListener) {
        this.customScrollChangedListener = customScrollChangedListener;
    }

    public interface CustomScrollListener {
        void showIssuerInfo();
        void hideIssuerInfo();
    }

    public interface CustomScrollChangedListener {
        public void onScrollChanged(int x, int y, int oldx, int oldy);

    }

}
