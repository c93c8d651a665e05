/*
 * Writes error-level messages under one fixed tag.
 */
package com.seltazo.hxz.core.fuction;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "hxz";

    public static void e(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.e.
        Log.e(TAG, String.valueOf(msg));
    }
}
