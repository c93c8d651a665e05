/* Stand-in for Alibaba Baichuan: AlibcLogger, logs to android.util.Log. */
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
