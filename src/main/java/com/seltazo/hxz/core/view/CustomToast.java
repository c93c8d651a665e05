/*
 * Singleton that shows short toasts through the application context. show snapshots and clears the
 * one-shot gravity, then builds the toast on the main thread, posting there when called from
 * another thread. The previous toast is cancelled before each new one appears.
 */
package com.seltazo.hxz.core.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.seltazo.hxz.MyApp;

/**
 * 全局 Toast：同一时间只显示一条，新的替换旧的。
 * setGravity 只对紧接着的那一次 show 生效。
 */
public class CustomToast {

    private static CustomToast instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast toast;
    private boolean hasGravity;
    private int gravity;
    private int xOffset;
    private int yOffset;

    private CustomToast() {
    }

    public static synchronized CustomToast getInstance() {
        if (instance == null) {
            instance = new CustomToast();
        }
        return instance;
    }

    public static void showToast(String msg) {
        getInstance().show(msg);
    }

    public CustomToast setGravity(int gravity, int xOffset, int yOffset) {
        this.hasGravity = true;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public void show(final String msg) {
        // The gravity values are copied into finals now because a posted runnable runs later, when
        // setGravity may already have changed the fields.
        final boolean useGravity = hasGravity;
        final int g = gravity, x = xOffset, y = yOffset;
        hasGravity = false;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Toast 只能在主线程创建
            mainHandler.post(() -> doShow(msg, useGravity, g, x, y));
        } else {
            doShow(msg, useGravity, g, x, y);
        }
    }

    private void doShow(String msg, boolean useGravity, int g, int x, int y) {
        // Cancelling the current toast first keeps at most one of this class's toasts on screen.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getAppContext(), msg, Toast.LENGTH_SHORT);
        if (useGravity) {
            toast.setGravity(g, x, y);
        }
        toast.show();
    }
}
