package com.seltazo.hxz.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.seltazo.hxz.R;
import com.seltazo.hxz.core.rxbus.AdReadyEvent;
import com.seltazo.hxz.core.rxbus.MyRxBus;

/**
 * 穿山甲广告 SDK：初始化、启动、取用
 */
public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /** 穿山甲应用 id */
    private static final String APP_ID = "YOUR_CSJ_APP_ID";
    /** 激励视频广告位，与 AdMainActivity 的一致 */
    private static final String REWARD_CODE_ID = "102973160";

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .appName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }

    /**
     * 启动 SDK，就绪后发 AdReadyEvent，主页据此预加载广告
     */
    public static void start(Context context) {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                MyRxBus.getDefault().post(new AdReadyEvent());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "start fail: " + code + ", " + msg);
            }
        });
    }

    /**
     * 预加载激励视频，SDK 未就绪时不做（就绪后 AdReadyEvent 会再调一次）
     */
    public static void mediationPreloadAds(Activity activity) {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(REWARD_CODE_ID)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "preload fail: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "preload cached");
            }
        });
    }
}
