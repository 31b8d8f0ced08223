/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the conversation screen with one target.
 * Its host activity was opened with "rong://<package>/conversation/<type>?targetId=..&title=..";
 * the fragment reads target and type from that uri, shows the layout rc_fr_conversation (ListView
 * rc_list fed by the adapter from onResolveAdapter, RongExtension rc_extension below), shows this
 * session's messages at once, then the server's history (/im/history), appends messages that
 * arrive or are sent, and clears the conversation's unread count while it is in front. The send
 * button calls onSendToggleClick, which sends the typed text.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the target and type from the intent uri in onAttach, which must come before onCreateView
 * because the extension, the load of up to 200 local messages and the history request all use
 * them; if the last path segment names no ConversationType, valueOf throws. showHistory rebuilds
 * the rows in sent-time order, keeping the local Message object for each id the server also lists
 * and keeping messages with id 0. The bus is joined in onCreate and left in onDestroy. Its events
 * add rows but skip a received message whose id is already shown, or a sent one the adapter
 * already finds. Each added row scrolls the list to the last row, and a message received while the
 * fragment is resumed clears the unread count again.
 */
public class ConversationFragment extends Fragment implements IExtensionClickListener {
    private static final int MAX_LOCAL_MESSAGES = 200;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView list;
    private RongExtension extension;
    private MessageListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        Uri uri = activity == null ? null : activity.getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            String type = uri.getLastPathSegment();
            conversationType = type == null ? Conversation.ConversationType.PRIVATE
                    : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongContext.getInstance().getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        list = view.findViewById(R.id.rc_list);
        extension = view.findViewById(R.id.rc_extension);
        adapter = onResolveAdapter(getActivity());
        list.setAdapter(adapter);
        list.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideExtension();
            }
            return false;
        });
        extension.setFragment(this);
        extension.setExtensionClickListener(this);
        extension.setConversation(conversationType, targetId);

        for (Message message : RongIMClient.getInstance().getLatestMessages(conversationType, targetId, MAX_LOCAL_MESSAGES)) {
            adapter.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
        RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, targetId,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        showHistory(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return view;
    }

    /**
     * Puts the server's history in place of the rows, keeping the local object of each message
     * the server also lists, and keeping local messages it doesn't list (not yet sent or failed).
     */
    private void showHistory(List<Message> history) {
        if (adapter == null) {
            return;
        }
        Map<Integer, Message> local = new HashMap<>();
        List<Message> unsent = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Message message = adapter.getItem(i).getMessage();
            if (message.getMessageId() == 0) {
                unsent.add(message);
            } else {
                local.put(message.getMessageId(), message);
            }
        }
        List<Message> merged = new ArrayList<>();
        for (Message message : history) {
            Message mine = local.remove(message.getMessageId());
            merged.add(mine != null ? mine : message);
        }
        merged.addAll(local.values());
        merged.addAll(unsent);
        Collections.sort(merged, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        adapter.removeAll();
        for (Message message : merged) {
            adapter.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearUnread();
    }

    private void clearUnread() {
        if (targetId == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        RongContext.getInstance().getEventBus().post(new Event.ConversationChangedEvent(conversationType, targetId));
    }

    @Override
    public void onDestroyView() {
        if (extension != null) {
            extension.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    /**
     * Whether a row already shows the server message of this id (history and poll overlap).
     */
    private boolean isShown(int messageId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (messageId != 0 && adapter.getItem(i).getMessageId() == messageId) {
                return true;
            }
        }
        return false;
    }

    private boolean isThisConversation(Message message) {
        return message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId);
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        if (adapter == null || !isThisConversation(message) || isShown(message.getMessageId())) {
            return;
        }
        adapter.add(UIMessage.obtain(message));
        adapter.notifyDataSetChanged();
        scrollToBottom();
        if (isResumed()) {
            clearUnread();
        }
    }

    public void onEventMainThread(Event.MessageSendStatusEvent event) {
        Message message = event.getMessage();
        if (adapter == null || !isThisConversation(message)) {
            return;
        }
        if (adapter.findPosition(message) < 0) {
            adapter.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void onEventMainThread(UserInfo userInfo) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void scrollToBottom() {
        if (list != null && adapter.getCount() > 0) {
            list.setSelection(adapter.getCount() - 1);
        }
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /**
     * Whether long-pressed messages offer the multi-select actions (none by default).
     */
    public boolean showMoreClickItem() {
        return false;
    }

    public List<IClickActions> getMoreClickActions() {
        return new ArrayList<>();
    }

    /**
     * Sends the typed text as a TextMessage; blank text is not sent.
     */
    @Override
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    /**
     * Called when the message list is touched: closes the input bar's board and keyboard.
     */
    public void hideExtension() {
        if (extension != null) {
            extension.collapseExtension();
        }
    }
}
