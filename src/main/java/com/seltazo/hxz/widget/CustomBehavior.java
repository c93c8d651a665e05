/*
 * Makes an app bar fling stop as soon as a nested scroll begins. The attribute constructor puts
 * its own OverScroller into the inherited scroller field by reflection, so this class and the
 * parent's fling code share one instance. onNestedPreScroll then aborts that shared instance
 * before it hands the scroll on.
 */
package com.seltazo.hxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * Stays null when the object is built through the no-argument constructor, and then
     * onNestedPreScroll never aborts anything.
     */
    private OverScroller mScroller;

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }


    private void getParentScroller(Context context) {
        //这里重新赋值一个OverScroller,用来停止fling时调用。
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        // Two getSuperclass steps reach the class that declares the field named scroller. If the
        // lookup or the set fails, the exception is caught and mScroller stays an instance the
        // parent never drives.
        try {
            //通过反射将父类（HeaderBehavior）中的scroller替换为本地实例
            Field parentScrollerField = AppBarLayout.Behavior.class.getSuperclass().getSuperclass().getDeclaredField("scroller");
            parentScrollerField.setAccessible(true);
            parentScrollerField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    /**
     * 嵌套预滚动前先停止正在进行的fling
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl,
                                  @NonNull View child, int dx, int dy, @NonNull int[] consumed, int type) {
        // computeScrollOffset returns true only while the fling is still moving, so a finished or
        // idle scroller is left alone.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, abl, child, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
