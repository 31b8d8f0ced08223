/*
 * An extension module that builds the plugin panel for private chats in a fixed order. The image
 * plugin comes first. Next comes the reward plugin outside app mode, or the location plugin in app
 * mode. The WeChat plugin comes last. The panel follows the order of the list, and every other
 * conversation type falls back to DefaultExtensionModule. The lifecycle overrides only call the
 * superclass.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;

import com.gardavan.engagements.utils.AppModeUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PluginExtensionModule extends DefaultExtensionModule{
    public PluginExtensionModule(Context context) {
        super(context);
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // The enum is compared with equals, so a null conversationType throws here.
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {//只在单聊中
            List<IPluginModule> pluginModules = new ArrayList<>();
            IPluginModule imagePlugin = new ImagePlugin();
            IPluginModule defaultLocationPlugin = new DefaultLocationPlugin();
            IPluginModule wxFriendPlugin = new WeChatPlugin();
            IPluginModule rewardPlugin = new RewardPluginModule();

            // Entries appear in the order they are added, so the image plugin is always first.
            pluginModules.add(imagePlugin);//添加图片插件
            // Reward and location are mutually exclusive. Each private chat gets three entries.
            if (!AppModeUtils.isAppMode()) {
                pluginModules.add(rewardPlugin);
            } else {
                pluginModules.add(defaultLocationPlugin);
            }
            // Added on both branches, so the WeChat button is always last.
            pluginModules.add(wxFriendPlugin);
            return pluginModules;
        }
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
