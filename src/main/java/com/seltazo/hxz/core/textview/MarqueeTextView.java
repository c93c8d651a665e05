/*
 * TextView whose constructors only pass through to TextView and which always reports itself as
 * focused.
 */
package com.seltazo.hxz.core.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯TextView：始终视为获得焦点，布局中设 ellipsize="marquee" 与 singleLine 即可一直滚动
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true whatever the real focus is keeps the marquee running even while another view
     * holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
