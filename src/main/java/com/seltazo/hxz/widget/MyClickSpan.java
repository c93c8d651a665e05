/*
 * A clickable text span that passes clicks to a View.OnClickListener and paints its text in a set
 * color, red by default, with underline off unless requested.
 */
package com.seltazo.hxz.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickSpan extends ClickableSpan {

    private View.OnClickListener mClickListener;
    //设置颜色
    private int mHighLightColor = Color.RED;
    //设置是否有下划线
    private boolean mUnderLine = false;

    public MyClickSpan(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    //设置属性
    public MyClickSpan(int mHighLightColor, boolean isUnderLIne, View.OnClickListener mClickListener){
        this.mHighLightColor = mHighLightColor;
        this.mUnderLine = isUnderLIne;
        this.mClickListener = mClickListener;
    }

    @Override
    public void onClick(View widget) {
        // With no listener a click does nothing.
        if (mClickListener != null) {
            mClickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // This replaces the link color and underline that ClickableSpan would otherwise apply.
        paint.setColor(mHighLightColor);
        paint.setUnderlineText(mUnderLine); //修改下划线
    }
}
