/* Stand-in for the ByteDance ad SDK: TTAdManager, which makes the loaders (TTAdNative). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
