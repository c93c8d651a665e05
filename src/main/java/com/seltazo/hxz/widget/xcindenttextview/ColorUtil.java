/*
 * Builds solid-color background drawables (an oval, or a rectangle with rounded corners) and sets
 * a drawable as a view's background, choosing the setter by API level.
 */
package com.seltazo.hxz.widget.xcindenttextview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;

public class ColorUtil {
    public static Drawable createCircleShape(int solidColor){
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable drawable = new ShapeDrawable(ovalShape);
        drawable.getPaint().setColor(solidColor);
        return drawable;
    }

    /**
     * The radius goes straight to setCornerRadius, so it is in pixels and applies to all four
     * corners.
     */
    public static Drawable createRoundRectShape(int radius, int solidColor){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        return drawable;
    }

    public static void setViewBgShape(View view, Drawable drawable){
        // setBackground exists only from API 16 (JELLY_BEAN); older releases use
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(drawable);
        else
            view.setBackgroundDrawable(drawable);
    }
}
