/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }
}
