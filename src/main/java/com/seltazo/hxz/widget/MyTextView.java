/*
 * Adds nothing to TextView: the three constructors pass their arguments straight to TextView's, so
 * layouts can name this class and get plain TextView behaviour.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 列表标题用的TextView
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
