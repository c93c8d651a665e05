/*
 * Adds nothing to ScrollView: each of the three constructors only hands its context, attributes
 * and style on to the matching ScrollView constructor, so it lays out and scrolls exactly as
 * ScrollView does.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可拖动的ScrollView，CustomScrollView在其上监听滚动
 */
public class DragScrollView extends ScrollView {

    public DragScrollView(Context context) {
        super(context);
    }

    public DragScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
