/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: RongCloud's push bridge. There is no push
 * service here; the config is only kept.
 */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
