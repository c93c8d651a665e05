/* Stand-in for the ByteDance ad SDK: AdSlot, the parameters of one ad request. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        mediationAdSlot = builder.mediationAdSlot;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        private MediationAdSlot mediationAdSlot;

        /** The stand-in serves the same placeholder for every code id. */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /** The placeholder fills its container, so the size is not kept. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /** 1 portrait, 2 landscape: the stand-in has one layout, so it is not kept. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
