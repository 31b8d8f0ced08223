/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the kit's entry point. It sets up the
 * client (message types, providers, extension modules), opens the app's conversation screen
 * through its "rong://<package>/conversation/<type>?targetId=..&title=.." intent, runs the app's
 * send/receive listeners around the client and tells open screens about new messages through
 * the kit's event bus.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.common.RLog;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.ContactNotificationMessageProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imkit.widget.provider.VoiceMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static OnReceiveMessageListener receiveMessageListener;
    private OnSendMessageListener sendMessageListener;
    private final List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;

    public enum SentMessageErrorCode {
        /**
         * Only two codes exist here; the kit's enum has more, such as NOT_IN_GROUP and
         * NOT_IN_DISCUSSION, so the send error path below maps every client error other than the
         * blacklist to UNKNOWN.
         */
        UNKNOWN(-1), REJECTED_BY_BLACKLIST(405);

        private final int code;

        SentMessageErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /**
     * onSend may return the message changed, or null to send nothing; onSent follows the send.
     */
    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /**
     * Returning true consumes the click.
     */
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /**
     * Returning true consumes the click.
     */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the kit afresh (a connection left from an earlier Application, as under Robolectric,
     * is closed). enablePush is kept for the call's shape: there is no push service here.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        RongIMClient.getInstance().disconnect();
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        RongContext.getInstance().setContext(appContext);
        // Only these five content types are registered; the kit's init also registers further
        // types such as LocationMessage and RichContentMessage.
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(ContactNotificationMessage.class);
        registerMessageType(CallSTerminateMessage.class);
        registerMessageTemplate(new TextMessageItemProvider());
        registerMessageTemplate(new ImageMessageItemProvider());
        registerMessageTemplate(new VoiceMessageItemProvider());
        registerMessageTemplate(new ContactNotificationMessageProvider());
        RongExtensionManager.init(appContext, appKey);
        RongIMClient.setOnReceiveMessageListener(INSTANCE::dispatchReceived);
    }

    /**
     * Connects with an IM token "<opaque>@<host>:<port>"; on success the client starts polling
     * for messages and the extension modules hear onConnect.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        // Returns nothing, unlike the kit's RongIM.connect, which returns the RongIMClient
        // instance.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                    module.onConnect(token);
                }
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }

            @Override
            public void onTokenIncorrect() {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            }
        });
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /**
     * Registers the provider for the content type named by its @ProviderTag; one without the
     * tag draws nothing and is skipped.
     */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongContext.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongContext.getInstance().setConversationClickListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongContext.getInstance().setConversationListBehaviorListener(listener);
    }

    private boolean dispatchReceived(Message message, int left) {
        if (receiveMessageListener != null) {
            // The listener's boolean is ignored; in the kit, true tells it to skip its own
            // notification for the message, and no notification is shown here either way.
            receiveMessageListener.onReceived(message, left);
        }
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onReceivedMessage(message);
        }
        RongContext.getInstance().getEventBus().post(new Event.OnReceiveMessageEvent(message, left));
        return false;
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDisconnect();
        }
    }

    /**
     * Opens the app's conversation activity (ACTION_VIEW on
     * rong://<package>/conversation/<type>?targetId=..&title=..) with the bundle as extras.
     */
    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title, null);
    }

    /**
     * Opens the list of one aggregated conversation type
     * (rong://<package>/subconversationlist?type=<type>), when the app has a screen for it.
     */
    public void startSubConversationList(Context context, Conversation.ConversationType conversationType) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("subconversationlist")
                .appendQueryParameter("type", conversationType.getName())
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RLog.e(TAG, "no screen for " + uri);
        }
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        this.sendMessageListener = listener;
    }

    /**
     * Runs the send listener's onSend first (null = don't send), sends through the client, then
     * calls onSent. pushContent/pushData are ignored: there is no push service here.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (sendMessageListener != null) {
            message = sendMessageListener.onSend(message);
            if (message == null) {
                return;
            }
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                RongContext.getInstance().getEventBus().post(new Event.MessageSendStatusEvent(sent));
                if (callback != null) {
                    callback.onAttached(sent);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                RongContext.getInstance().getEventBus().post(new Event.MessageSendStatusEvent(sent));
                if (callback != null) {
                    callback.onSuccess(sent);
                }
                if (sendMessageListener != null) {
                    sendMessageListener.onSent(sent, null);
                }
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                RongContext.getInstance().getEventBus().post(new Event.MessageSendStatusEvent(sent));
                if (callback != null) {
                    callback.onError(sent, errorCode);
                }
                if (sendMessageListener != null) {
                    sendMessageListener.onSent(sent, errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST
                            ? SentMessageErrorCode.REJECTED_BY_BLACKLIST : SentMessageErrorCode.UNKNOWN);
                }
            }
        });
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    public void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, callback);
    }

    public void setConversationNotificationStatus(final Conversation.ConversationType conversationType, final String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(conversationType, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus result) {
                        RongContext.getInstance().getEventBus().post(new Event.ConversationChangedEvent(conversationType, targetId));
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    public void getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, targetId, callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
        // Stored only; nothing here reads it, whereas the kit sends read receipts in conversations
        // of these types.
        readReceiptTypes.clear();
        readReceiptTypes.addAll(Arrays.asList(types));
    }

    public void enableNewComingMessageIcon(boolean enable) {
        // Stored only, like unreadMessageIcon below; no screen here shows the new-message or
        // unread-count badges that the kit draws when these are on.
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    /**
     * Replaces the cached name/portrait of a user; open screens redraw.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        RongContext.getInstance().putUserInfo(userInfo);
        RongContext.getInstance().getEventBus().post(userInfo);
    }
}
