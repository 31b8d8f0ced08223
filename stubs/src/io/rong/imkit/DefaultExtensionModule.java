/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the kit's own extension module: the
 * image and location plugins for one-to-one and group chats, no emoticon tabs.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {
    protected final Context context;

    public DefaultExtensionModule(Context context) {
        this.context = context;
    }

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
    }

    @Override
    public void onDetachedFromExtension() {
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.PRIVATE
                || conversationType == Conversation.ConversationType.GROUP
                || conversationType == Conversation.ConversationType.DISCUSSION) {
            plugins.add(new ImagePlugin());
            plugins.add(new DefaultLocationPlugin());
        }
        return plugins;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // No emoticon tabs are offered, unlike the kit's DefaultExtensionModule, which supplies
        // its emoji tab, so the input bar's emoticon toggle stays hidden unless another module
        // adds tabs.
        return new ArrayList<>();
    }

    @Override
    public void onDisconnect() {
    }
}
