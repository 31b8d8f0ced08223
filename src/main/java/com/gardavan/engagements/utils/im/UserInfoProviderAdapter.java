/*
 * Supplies user info to RongIM on demand by posting an IMUserRefreshEvent for each requested id on
 * RxBus and returning null. The subscriber to that event is then left to provide the user's
 * details.
 */
package com.gardavan.engagements.utils.im;

import com.gardavan.engagements.model.event.IMUserRefreshEvent;
import com.gardavan.engagements.rx.RxBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class UserInfoProviderAdapter implements RongIM.UserInfoProvider {
    final RongImManager listeners;

    UserInfoProviderAdapter(RongImManager listeners) {
        this.listeners = listeners;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        RxBus.Companion.getInstance().post(new IMUserRefreshEvent(userId));
        return null;
    }
}
