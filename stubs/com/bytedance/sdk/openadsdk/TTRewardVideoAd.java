/*
 * Stand-in for the ByteDance ad SDK: TTRewardVideoAd, a loaded reward video. Showing it reports, on the
 * main looper, show and video complete, then on its close the reward (as a GroMore server-side verified
 * reward: isGroMoreServerSideVerify true, a new transId, errorCode 0, adnName "pangle") and the close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.UUID;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final MediationAdSlot mediationAdSlot;
    private final MediationRewardManager mediationManager = new MediationRewardManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationAdSlot mediationAdSlot) {
        this.mediationAdSlot = mediationAdSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no video plays: the callbacks come at once from two main-looper
     * posts, unlike the SDK, which first plays the video full screen.
     */
    public void showRewardVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
        });
        TTAdSdk.post(() -> {
            listener.onRewardVerify(true, mediationAdSlot.getRewardAmount(), mediationAdSlot.getRewardName(), 0, "");
            Bundle extraInfo = new Bundle();
            extraInfo.putBoolean("isGroMoreServerSideVerify", true);
            extraInfo.putString("transId", UUID.randomUUID().toString().replace("-", ""));
            extraInfo.putInt("errorCode", 0);
            extraInfo.putString("adnName", "pangle");
            listener.onRewardArrived(true, 0, extraInfo);
            listener.onAdClose();
        });
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }
}
