/*
 * An extension module that, in private chats, replaces the plugin list with at most the location
 * plugin. That plugin is offered only when AppModeUtils.isAppMode() is true, and otherwise the
 * list is empty. Every other conversation type gets what DefaultExtensionModule returns, and the
 * remaining overrides only delegate to the superclass. RongImManager registers this module in
 * place of the SDK default.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;

import com.gardavan.engagements.utils.AppModeUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class LocationExtensionModule extends DefaultExtensionModule{


    /*
     * 只显示位置插件
     * */
    public LocationExtensionModule(Context context) {
        super(context);
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Calling equals on the argument throws if conversationType is null.
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {//只在单聊中
            List<IPluginModule> pluginModules = new ArrayList<>();
            // A new plugin instance and list are built on every call, so nothing is shared between
            // conversations.
            IPluginModule defaultLocationPlugin = new DefaultLocationPlugin();
            //App模式下允许发送位置
            if (AppModeUtils.isAppMode()) {
                pluginModules.add(defaultLocationPlugin);
            }
            // Outside app mode this list is empty, so a private chat offers no plugin entries from
            // this module.
            return pluginModules;
        }
        // Group and other conversation types keep the default plugin set unchanged.
        return super.getPluginModules(conversationType);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

    @Override
    public void onInit(String appKey) {
        super.onInit(appKey);
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }

}
