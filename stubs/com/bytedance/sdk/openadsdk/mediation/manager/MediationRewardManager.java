/* Stand-in for the ByteDance ad SDK (GroMore mediation): MediationRewardManager of a reward ad; the stand-in holds no resources to free. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    public void destroy() {
    }
}
