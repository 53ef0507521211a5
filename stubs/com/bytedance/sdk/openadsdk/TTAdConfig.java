// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

/**
 * The ad SDK's start settings, as the builder is given them.
 */
public class TTAdConfig {
    String appId;
    String appName;
    boolean useTextureView;
    boolean supportMultiProcess;
    boolean debug;
    boolean useMediation;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
