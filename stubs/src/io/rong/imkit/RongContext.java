/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the kit's shared state: message
 * providers by content type, the app's listeners, the user info cache and the kit's event bus.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private final EventBus eventBus = new EventBus();
    private final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> providers = new HashMap<>();
    private final IContainerItemProvider.MessageProvider<?> unknownProvider = new UnknownMessageItemProvider();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Set<String> requestedUserInfo = new HashSet<>();
    private Context context;
    private RongIM.ConversationClickListener conversationClickListener;
    private RongIM.ConversationListBehaviorListener conversationListBehaviorListener;
    private RongIM.UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;

    private RongContext() {
    }

    public static RongContext getInstance() {
        // Returns the single instance even before RongIM.init has run, whereas the kit's
        // RongContext is created by its init and getInstance gives null until then.
        return INSTANCE;
    }

    void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag != null) {
            providers.put(tag.messageContent(), provider);
        }
    }

    /**
     * The provider registered for the content type, or one that draws "[暂不支持的消息]".
     */
    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        IContainerItemProvider.MessageProvider<?> provider = providers.get(type);
        return provider == null ? unknownProvider : provider;
    }

    public RongIM.ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    void setConversationClickListener(RongIM.ConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    void setConversationListBehaviorListener(RongIM.ConversationListBehaviorListener listener) {
        this.conversationListBehaviorListener = listener;
    }

    void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        this.userInfoProvider = provider;
        this.cacheUserInfo = cache;
    }

    /**
     * The cached user, else asks the app's provider once per user id (a provider that answers
     * null is expected to call RongIM.refreshUserInfoCache later).
     */
    public UserInfo getUserInfoFromCache(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null && requestedUserInfo.add(userId)) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    void putUserInfo(UserInfo info) {
        userInfoCache.put(info.getUserId(), info);
    }
}
