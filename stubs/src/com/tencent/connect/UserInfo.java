/*
 * Stand-in for the QQ open SDK's UserInfo (reads the QQ profile of a login). The profile comes
 * from QQ's servers, which can't be reached here, so the request reports onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ profile service not available", null));
        }
    }
}
