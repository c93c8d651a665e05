/*
 * Stand-in for Alibaba Baichuan (com.baichuan.nb_trade): AlibcTrade. Taobao trade is a service not rebuilt
 * here: openByUrl hands the url as a view to the Taobao app (the app's show params always ask for Native +
 * "taobao") and reports, on the main looper, success (0) or failure (-1) when no app takes it.
 */
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /**
     * taokeParams and trackParams are ignored, so the url opens with no affiliate ids, unlike the
     * SDK, which attaches the pid to the trade.
     */
    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.taobao.taobao");
        Handler main = new Handler(Looper.getMainLooper());
        try {
            activity.startActivity(intent);
            main.post(() -> callback.onSuccess(0, null));
        } catch (ActivityNotFoundException e) {
            main.post(() -> callback.onFailure(-1, "no app for " + url));
        }
    }
}
