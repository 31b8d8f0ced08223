/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
