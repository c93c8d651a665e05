package com.seltazo.hxz.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短 Toast
 */
public class ToastUtils {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
