/*
 * Behaves exactly as TextView: its three constructors forward their arguments unchanged and
 * nothing is overridden, so no indent is computed or drawn here.
 */
package com.seltazo.hxz.widget.xcindenttextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 首行缩进的TextView：调用方在文字前补空格留出缩进，缩进处由布局中叠放的标签(tv_type)占据
 */
public class XCIndentTextView extends TextView {

    public XCIndentTextView(Context context) {
        super(context);
    }

    public XCIndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCIndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
