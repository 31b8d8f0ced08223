/*
 * A chat extension plugin that adds a "发送微信" button. A tap sends a CustomizeMessage to the
 * extension's current target. The message carries extra "2", fixed content, and the signed-in
 * user's name as doctorName. Send failures are reported through SendMessageCallback.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.gardavan.engagements.R;
import com.gardavan.engagements.app.App;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class WeChatPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.chat_btn_wechat_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "发送微信";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        sendWeChatMessage(extension);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /*
     * 发送微信自定义消息
     * */
    private void sendWeChatMessage(RongExtension rongExtension) {
        CustomizeMessage weChatMessage = new CustomizeMessage();
        weChatMessage.setExtra("2");
        weChatMessage.setContent("发送微信");
        // App.Companion.getUserInfo() must not be null when the button is tapped.
        weChatMessage.setDoctorName(App.Companion.getUserInfo().getName());

        // Always sent as a private conversation message, whatever conversation type the extension
        // is showing.
        Message message = Message.obtain(rongExtension.getTargetId(),
                Conversation.ConversationType.PRIVATE, weChatMessage);
        // "发送微信" is the push content and the push data is null.
        RongIM.getInstance()
                .sendMessage(message, "发送微信", null, new SendMessageCallback(this));
    }

}
