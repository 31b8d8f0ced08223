/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
