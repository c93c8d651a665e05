/*
 * Stand-in for JD Kepler: KeplerApiManager. JD sign-in and trade are services not rebuilt here.
 * openAppWebViewPage reports, on the main looper, 1 (started) and then 0 when an app takes the link as a
 * view in com.jingdong.app.mall, 3 when the JD app is not installed, 2 when nothing takes the link.
 */
package com.kepler.jd.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final String JD_PACKAGE = "com.jingdong.app.mall";
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public KelperTask openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
        ApkResources.init(context);
        KelperTask task = new KelperTask();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (!task.isCancel()) {
                action.onStatus(1, url);
            }
        });
        main.post(() -> {
            if (!task.isCancel()) {
                action.onStatus(open(context, url), url);
            }
        });
        return task;
    }

    private static int open(Context context, String url) {
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(JD_PACKAGE);
        try {
            context.startActivity(intent);
            return 0;
        } catch (ActivityNotFoundException e) {
            return 2;
        }
    }
}
