/*
 * Stand-in for Umeng share: UMShareAPI. Sign-in through Umeng is a service not rebuilt here, so no platform
 * authorisation is ever stored; deleteOauth has nothing to remove and reports it done (action 1, delete).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, 1, Collections.<String, String>emptyMap());
        }
    }
}
