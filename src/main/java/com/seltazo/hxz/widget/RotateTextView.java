/*
 * A view that swaps its measured width and height and draws a fixed white text label turned 90
 * degrees clockwise. onMeasure saves the size the parent gave it before the swap. onDraw shifts by
 * that saved height and rotates, so the text runs down the view and is centered within its length.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class RotateTextView extends View {
    private int mHeight, mWidth;

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Reports the height as the width and the width as the height, so the view takes up the
        // rotated footprint.
        setMeasuredDimension(mHeight, mWidth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = "我们的故事";
        // The shift by the view's actual width keeps the rotated drawing inside the view's bounds.
        canvas.translate(mHeight, 0);
        canvas.rotate(90);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(30);
        StaticLayout staticLayou = new StaticLayout(text, textPaint, mWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        staticLayou.draw(canvas);

    }
}
