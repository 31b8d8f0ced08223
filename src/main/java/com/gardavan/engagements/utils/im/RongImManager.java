/*
 * A lazily created singleton that configures the RongIM SDK. init runs the steps in a fixed order:
 * push config and SDK init come first, followed by custom message types and templates, replacement
 * of the default extension module, read receipts, conversation UI settings, click listeners, the
 * receive listener and the user info provider. Incoming messages are fanned out as RxBus events
 * that other screens subscribe to.
 */
package com.gardavan.engagements.utils.im;

import android.content.Context;
import android.net.Uri;

import com.gardavan.engagements.model.event.ChatDotEvent;
import com.gardavan.engagements.model.event.ReceiveGiftEvent;
import com.gardavan.engagements.model.event.UpdateFriendEvent;
import com.gardavan.engagements.rx.RxBus;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public class RongImManager {

    private RongImManager() {
    }

    /**
     * volatile makes a fully built instance visible to threads that pass the unlocked null check.
     */
    private static volatile RongImManager instance;

    public static RongImManager getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (RongImManager.class) {
                if (instance == null) {
                    instance = new RongImManager();
                }
            }
        }
        return instance;
    }

    /*
    * 用自定义扩展模块替换融云默认的扩展模块
    * */
    private void replaceExtensionModule(Context context) {
        // instanceof also matches subclasses such as LocationExtensionModule. A second call
        // therefore removes the custom module registered earlier, so at most one of these modules
        // stays registered.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }
        // Registered even when the list was null, in which case nothing was removed first.
        RongExtensionManager.getInstance().registerExtensionModule(new LocationExtensionModule(context));
    }

    private void initConversationListListener() {
        //会话列表界面操作的监听器
        RongIM.setConversationListBehaviorListener(new ConversationListClickHandler(this));
    }

    private void registerMessageTypes() {
        //注册实时位置共享消息
        RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
        //注册自定义消息
        RongIM.registerMessageType(CustomizeMessage.class);
        // registerMessageType lets the SDK decode the custom content. The templates registered
        // next decide how each type is drawn.
        RongIM.registerMessageType(RongGiftMessage.class);
        RongIM.registerMessageTemplate(new CustomizeMessageProvider());
        RongIM.registerMessageTemplate(new GiftMessageProvider());
    }

    private void initReceiveListener() {
        RongIM.setOnReceiveMessageListener((message, i) -> {
            MessageContent msgContent = message.getContent();
            Conversation.ConversationType conversationType = message.getConversationType();
            // A contact notification whose operation is "AcceptResponse" refreshes the friend
            // list.
            if (msgContent instanceof ContactNotificationMessage) {
                ContactNotificationMessage contactContent = (ContactNotificationMessage) msgContent;
                //对方接受好友请求
                if (!contactContent.getOperation().equals("Request")
                        && contactContent.getOperation().equals("AcceptResponse")) {
                    RxBus.Companion.getInstance().post(new UpdateFriendEvent());
                }
            }
            // Every private message posts all three events, whatever its content type.
            // ReceiveGiftEvent subscribers get non-gift messages too, and a private contact
            // notification can post UpdateFriendEvent twice.
            if (Conversation.ConversationType.PRIVATE == conversationType) {//当为单聊的时候，更新好友列表页
                RxBus.Companion.getInstance().post(new UpdateFriendEvent());
                RxBus.Companion.getInstance().post(new ChatDotEvent());
                //礼物提示页面
                RxBus.Companion.getInstance().post(new ReceiveGiftEvent(message));
            }
            return false;
        });
    }

    private void enableReadReceipt() {
        //开启消息回执
        Conversation.ConversationType[] enableConversationTypes = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.ENCRYPTED
        };
        // Read receipts are turned on for private, group and encrypted conversations only.
        RongIM.getInstance().setReadReceiptConversationTypeList(enableConversationTypes);
    }

    private void initUserInfoProvider() {
        // The second argument lets the SDK cache the user info it gets from the provider.
        RongIM.setUserInfoProvider(new UserInfoProviderAdapter(this), true);
    }

    private void initRongCloud(Context context) {
        // The push channels are configured and applied before RongIM.init is called.
        PushConfig config = new PushConfig.Builder()
                .enableHWPush(true)
                .enableVivoPush(true)
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableMeiZuPush("YOUR_MEIZU_PUSH_APP_ID", "YOUR_MEIZU_PUSH_APP_KEY")
                .build();
        RongPushClient.setPushConfig(config);
        String appKey;

        appKey = "YOUR_RONG_APP_KEY";

        //全局初始化
        RongIM.init(context, appKey, true);
    }


    private void initConversationUi() {
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
        //会话界面点击监听器
        RongIM.setConversationClickListener(new ConversationClickHandler(this));
    }

    /*
     * App调用任何api前，需要先初始化SDK
     * */
    public void init(Context context) {
        initRongCloud(context);
        registerMessageTypes();
        replaceExtensionModule(context);
        enableReadReceipt();
        initConversationUi();
        initConversationListListener();
        initReceiveListener();
        initUserInfoProvider();
    }

    /**
     * Pushes a new name and avatar into the SDK's user cache so views showing uid can update.
     */
    public void refreshUserInfo(String uid, String name, Uri uri) {
        UserInfo userInfo = new UserInfo(uid, name, uri);
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }
}
