/*
 * Clips the ImageView's drawing to the oval inscribed in its current bounds, rebuilding the path
 * on every draw so a change of size is always followed.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形(椭圆)图片：图片按视图边界裁成椭圆，视图为正方形时即为圆形头像
 */
public class ZQImageViewRoundOval extends ImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        // reset drops the previous draw's oval; without it the path would gather one oval per draw
        // and the clip would cover their union.
        mClipPath.reset();
        mClipPath.addOval(mRect, Path.Direction.CW);
        // save and restore confine the clip to the image; without restore the oval clip would stay
        // on the canvas for whatever is drawn after.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
