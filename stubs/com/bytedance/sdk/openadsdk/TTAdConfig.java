/* Stand-in for the ByteDance ad SDK: TTAdConfig, the app id and name handed to TTAdSdk.init; the stand-in serves every app alike, so neither is kept. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
