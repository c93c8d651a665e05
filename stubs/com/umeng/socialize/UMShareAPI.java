/*
 * Stand-in for Umeng share: UMShareAPI. Sign-in through Umeng is a service not rebuilt here, so no platform
 * authorisation is ever stored; deleteOauth has nothing to remove (its one caller passes no listener).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing here; Umeng's revokes the platform's stored authorisation.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
