/* Stand-in for the ByteDance ad SDK: TTAdLoadType, whether a request preloads or loads for showing now. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
