/*
 * Adds a reward-request button to the RongIM input extension. A tap checks the current user's
 * authentication and goddess status from the cached personal info. If a check fails, it posts a
 * WomanCheckGoddessEvent with a code for that check. Otherwise it sends a CustomizeMessage with
 * extra "1" to the conversation target, which CustomizeMessageProvider draws as a reward bubble.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.gardavan.engagements.R;
import com.gardavan.engagements.app.App;
import com.gardavan.engagements.model.event.WomanCheckGoddessEvent;
import com.gardavan.engagements.rx.RxBus;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RewardPluginModule implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_reg);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        sendRewardRequest(extension);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String obtainTitle(Context context) {
        return "求打赏";
    }

    private void sendRewardRequest(RongExtension extension) {

        // Assumes the personal info has been loaded, since any null link in this chain throws.
        // authentication must also be non-null, because equals is called on it.
        String authentication = App.Companion.getAppComponent().getDataManager().getPersonalInfo().getData().getUserInfo().getAuthentication();
        String newauthentication = App.Companion.getAppComponent().getDataManager().getPersonalInfo().getData().getUserInfo().getNewauthentication();
        String goddess = App.Companion.getAppComponent().getDataManager().getPersonalInfo().getData().getUserInfo().getGoddessStatus();
        // A missing goddess status counts as "0".
        if(goddess==null){
            goddess = "0";
        }
        // The checks are tried in order: authentication "1" with null newauthentication gives 2,
        // authentication "0" gives 1, and authentication "1" with goddess "0" gives 3. For
        // example, "1", null and "0" gives 2, not 3.
        int nakma = 0;
        if (authentication.equals("1") && newauthentication == null) {
            nakma = 2;
        } else if (authentication.equals("0")) {
            nakma = 1;
        } else if (authentication.equals("1") && goddess.equals("0")) {
            nakma = 3;
        }
        if (nakma != 0) {
            RxBus.Companion.getInstance().post(new WomanCheckGoddessEvent(nakma));
        } else {
            CustomizeMessage customizeMessage = new CustomizeMessage();
            customizeMessage.setExtra("1");
            customizeMessage.setContent("求打赏");
            customizeMessage.setDoctorName(App.Companion.getUserInfo().getName());
            // The message goes to the extension's target as a private conversation. "求打赏~" is the
            // push text, push data is null, and a send failure shows a toast through
            // MessageSendCallback.
            RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), Conversation.ConversationType.PRIVATE, customizeMessage), "求打赏~", null, new MessageSendCallback(this));
        }


    }
}
