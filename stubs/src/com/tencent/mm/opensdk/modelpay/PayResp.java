/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served AAR cannot load on a plain
 * JVM (its class files lack the stack map frames the verifier requires), so this small local
 * replacement keeps its public names. WeChat itself is an app on the device, which is not
 * installed here: requests are not delivered.
 *
 * The answer to a PayReq. WeChat hands it back by starting the app's .wxapi.WXPayEntryActivity
 * with the answer in the intent's extras (toBundle); IWXAPI.handleIntent reads it from there.
 */
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    private static final String KEY_TYPE = "wxanswer_type";
    private static final String KEY_ERR_CODE = "wxanswer_errcode";

    public PayResp() {
    }

    public PayResp(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
    }

    /** Whether these extras carry a pay answer. */
    public static boolean isIn(Bundle bundle) {
        return bundle != null && bundle.getInt(KEY_TYPE) == ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
