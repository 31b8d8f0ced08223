/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }
    }
}
