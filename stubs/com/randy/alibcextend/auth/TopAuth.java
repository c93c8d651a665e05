/*
 * Stand-in for alibcextend: TopAuth, the Taobao (TOP) affiliate authorisation dialog. Authorisation is a
 * service not rebuilt here: showAuthDialog reports, on the main looper, the outcome a test sets with
 * setAuthResult, and fails by default.
 */
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TopAuth {
    private static String sAccessToken;
    private static String sRelationId;

    /** Stand-in only: later authorisations succeed with these; a null accessToken makes them fail (the default). */
    public static void setAuthResult(String accessToken, String relationId) {
        sAccessToken = accessToken;
        sRelationId = relationId;
    }

    public static void showAuthDialog(Activity activity, String iconUrl, String appName, String appKey,
                                      AuthCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sAccessToken == null) {
                callback.onError("-1", "auth failed");
            } else {
                callback.onSuccess(sAccessToken, sRelationId);
            }
        });
    }
}
