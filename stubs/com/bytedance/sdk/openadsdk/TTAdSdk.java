/*
 * Stand-in for the ByteDance ad SDK (穿山甲/GroMore, com.bytedance.sdk.openadsdk): TTAdSdk, the SDK entry.
 * init has nothing to set up, start reports ready on the main looper; loads answer on the main looper too.
 * The app starts the SDK and loads ads only after init, so the stand-in has no "not initialised" answer.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean sReady;
    private static boolean sFill = true;

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig config) {
        return true;
    }

    public static void start(Callback callback) {
        post(() -> {
            sReady = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Stand-in only: a test sets false to make every later request answer "no ad" (20001). */
    public static void setAdFill(boolean fill) {
        sFill = fill;
    }

    /** The error a request gets now, or null when an ad can be served. */
    static CSJAdError loadError() {
        return sFill ? null : new CSJAdError(20001, "no ad fill");
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
