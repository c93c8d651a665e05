/*
 * A GridLayoutManager whose vertical scrolling can be switched off and on at runtime.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可禁止纵向滚动的GridLayoutManager
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts as true, so scrolling works as in a plain GridLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean isScrollEnabled = true;

    public void setScrollEnabled(boolean b) {
        isScrollEnabled = b;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold; in a horizontal grid super returns false, so the flag changes nothing
        // there.
        return isScrollEnabled && super.canScrollVertically();
    }

}
