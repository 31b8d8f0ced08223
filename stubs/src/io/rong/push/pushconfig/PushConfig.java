/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: which vendor push channels RongCloud
 * should use, and their app ids/keys.
 */
package io.rong.push.pushconfig;

/**
 * Unlike the SDK's PushConfig, which has getters for these settings, this stub keeps them in
 * private fields with no way to read them back.
 */
public class PushConfig {
    private final boolean hwPush;
    private final boolean vivoPush;
    private final String miAppId;
    private final String miAppKey;
    private final String meizuAppId;
    private final String meizuAppKey;

    private PushConfig(Builder builder) {
        hwPush = builder.hwPush;
        vivoPush = builder.vivoPush;
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        meizuAppId = builder.meizuAppId;
        meizuAppKey = builder.meizuAppKey;
    }

    public static class Builder {
        private boolean hwPush;
        private boolean vivoPush;
        private String miAppId;
        private String miAppKey;
        private String meizuAppId;
        private String meizuAppKey;

        public Builder enableHWPush(boolean enable) {
            hwPush = enable;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            vivoPush = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            meizuAppId = appId;
            meizuAppKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
