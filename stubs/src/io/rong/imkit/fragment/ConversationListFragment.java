/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the conversation list. setUri takes
 * "rong://<package>/conversationlist?<type name>=<aggregate>&..": the types listed are shown,
 * "true" folds all conversations of a type into one row. Rows come from the client's
 * conversations of this session (title and portrait from the user info cache, summary from the
 * message providers) and follow new, sent and read messages. A row tap goes to the app's
 * ConversationListBehaviorListener, else opens the conversation. The list and its adapter are
 * public fields (mList, mAdapter) so that a hosting screen can read rows.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds every row from RongIMClient.getConversationList each time refresh runs, which happens
 * on setUri, onCreateView, onResume and the four bus events. Until onCreateView has made mAdapter,
 * refresh does nothing, so setUri only stores the types. With no uri, or a uri that names no type,
 * only PRIVATE conversations show. For a folded type, the first of its conversations in client
 * order makes the row, titled with the type name (or a fixed title for SYSTEM), and each later one
 * only adds its unread count. Other rows take their name and portrait from the user cache, with
 * the target id as the title when no name is cached. Taps and long presses subtract the header
 * count and ignore positions outside the adapter.
 */
public class ConversationListFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    public ListView mList;
    public ConversationListAdapter mAdapter;
    private final Map<Conversation.ConversationType, Boolean> shownTypes = new LinkedHashMap<>();

    public void setUri(Uri uri) {
        shownTypes.clear();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            String value = uri.getQueryParameter(type.getName());
            if (value != null) {
                shownTypes.put(type, "true".equals(value));
            }
        }
        refresh();
    }

    /**
     * True when the type is folded into one row.
     */
    public boolean getGatherState(Conversation.ConversationType type) {
        Boolean gathered = shownTypes.get(type);
        return gathered != null && gathered;
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongContext.getInstance().getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        mList = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setTextColor(Color.parseColor("#999999"));
        empty.setGravity(Gravity.CENTER);
        root.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mList.setEmptyView(empty);
        mAdapter = onResolveAdapter(getActivity());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);
        mList.setOnItemLongClickListener(this);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        refresh();
    }

    public void onEventMainThread(Event.MessageSendStatusEvent event) {
        refresh();
    }

    public void onEventMainThread(Event.ConversationChangedEvent event) {
        refresh();
    }

    public void onEventMainThread(UserInfo userInfo) {
        refresh();
    }

    private boolean isShown(Conversation.ConversationType type) {
        return shownTypes.isEmpty() ? type == Conversation.ConversationType.PRIVATE : shownTypes.containsKey(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        Map<Conversation.ConversationType, UIConversation> gatheredRows = new LinkedHashMap<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            Conversation.ConversationType type = conversation.getConversationType();
            if (!isShown(type)) {
                continue;
            }
            UIConversation gathered = gatheredRows.get(type);
            if (gathered != null) {
                gathered.setUnReadMessageCount(gathered.getUnReadMessageCount() + conversation.getUnreadMessageCount());
                continue;
            }
            UIConversation row = new UIConversation();
            row.setConversationType(type);
            row.setConversationTargetId(conversation.getTargetId());
            row.setMessageContent(conversation.getLatestMessage());
            row.setConversationSenderId(conversation.getSenderUserId());
            row.setUIConversationTime(conversation.getSentTime());
            row.setUnReadMessageCount(conversation.getUnreadMessageCount());
            row.setNotificationStatus(conversation.getNotificationStatus());
            if (conversation.getLatestMessage() != null) {
                IContainerItemProvider.MessageProvider provider =
                        RongContext.getInstance().getMessageTemplate(conversation.getLatestMessage().getClass());
                Spannable summary = provider.getContentSummary(conversation.getLatestMessage());
                row.setConversationContent(summary == null ? new SpannableString("") : summary);
            }
            if (getGatherState(type)) {
                row.setGathered(true);
                row.setUIConversationTitle(type == Conversation.ConversationType.SYSTEM ? "系统消息" : type.getName());
                gatheredRows.put(type, row);
            } else {
                UserInfo user = RongContext.getInstance().getUserInfoFromCache(conversation.getTargetId());
                row.setUIConversationTitle(user != null && user.getName() != null ? user.getName() : conversation.getTargetId());
                row.setIconUrl(user == null ? null : user.getPortraitUri());
            }
            rows.add(row);
        }
        mAdapter.clear();
        mAdapter.addCollection(rows);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A folded type opens its sub-list; otherwise the app's listener may consume the tap, else
     * the conversation opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - mList.getHeaderViewsCount();
        if (index < 0 || index >= mAdapter.getCount()) {
            return;
        }
        UIConversation conversation = mAdapter.getItem(index);
        if (conversation.isGathered()) {
            RongIM.getInstance().startSubConversationList(getActivity(), conversation.getConversationType());
            return;
        }
        RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
        if (listener != null && listener.onConversationClick(getActivity(), view, conversation)) {
            return;
        }
        RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                conversation.getConversationTargetId(), conversation.getUIConversationTitle(), null);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - mList.getHeaderViewsCount();
        if (index < 0 || index >= mAdapter.getCount()) {
            return false;
        }
        RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
        return listener != null && listener.onConversationLongClick(getActivity(), view, mAdapter.getItem(index));
    }
}
