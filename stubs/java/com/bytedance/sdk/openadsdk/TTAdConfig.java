// Stand-in for the Pangle ad SDK's init settings (the real SDK is not served): the stand-in SDK
// needs none of them, so the builder only takes them.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        /**
         * Drops the id the real SDK needs.
         */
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
