/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the IM client. It talks JSON over HTTP to
 * the IM part of the stand-in server named by the token ("<opaque>@<host>:<port>" ->
 * http://<host>:<port>/im/<op>): connect, send, a poll loop (about once a second) for new
 * messages, history and blacklist. It keeps the conversations of the session in memory (latest
 * message, unread count, notification status). Callbacks run on the main thread. There is no push
 * service here, so push texts are ignored.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the RongCloud client, which keeps a long-lived server connection and a local database,
 * this one holds conversations, messages and notification statuses only in memory. A connect
 * starts a session, and a daemon thread polls once a second while that session is current. A later
 * connect or a disconnect ends the session. The store survives a reconnect with the same token and
 * is wiped when another token connects, so nothing outlives the process.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final long POLL_INTERVAL_MS = 1000;
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new ConcurrentHashMap<>();
    private static OnReceiveMessageListener receiveMessageListener;

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        REJECTED_BY_BLACKLIST(405, "rejected by the receiver's blacklist"),
        RC_NET_UNAVAILABLE(30002, "IM server unreachable"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        RC_CLIENT_NOT_INIT(33001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /**
     * One connection: the token, the server it names and, once connected, the user id.
     */
    private static final class Session {
        final String token;
        final String baseUrl;
        volatile String userId;
        volatile boolean alive = true;

        Session(String token, String baseUrl) {
            this.token = token;
            this.baseUrl = baseUrl;
        }
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rong-im-worker");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Session session;
    /**
     * Highest server messageId received with storeOwner (a token); the poll asks for what comes
     * after it.
     */
    private volatile long pollCursor;
    private String storeOwner;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Maps the type's @MessageTag value (objectName) to the class, so that received messages of
     * that objectName are decoded through its (byte[]) constructor.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        MESSAGE_TYPES.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.startSession(token, callback);
        return INSTANCE;
    }

    public void disconnect() {
        Session current = session;
        if (current != null) {
            current.alive = false;
        }
        session = null;
    }

    public String getCurrentUserId() {
        Session current = session;
        return current == null ? null : current.userId;
    }

    private void startSession(String token, final ConnectCallback callback) {
        disconnect();
        int at = token == null ? -1 : token.lastIndexOf('@');
        // RongCloud treats the token as opaque and lets its server judge it. Here a token with no
        // '@', or ending in '@' (as in "abc@"), gets onTokenIncorrect posted without any request
        // being sent.
        if (at < 0 || at == token.length() - 1) {
            runOnMain(() -> {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            });
            return;
        }
        final Session started = new Session(token, "http://" + token.substring(at + 1) + "/im/");
        session = started;
        worker.execute(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("token", started.token);
                final JSONObject reply = post(started, "connect", body);
                final int code = reply.optInt("code");
                runOnMain(() -> {
                    if (session != started) {
                        return;
                    }
                    if (code == 200) {
                        onConnected(started, reply.optString("userId"));
                        if (callback != null) {
                            callback.onSuccess(started.userId);
                        }
                    } else {
                        session = null;
                        if (callback == null) {
                            return;
                        }
                        if (code == ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR.getValue()) {
                            callback.onTokenIncorrect();
                        } else {
                            callback.onError(ErrorCode.valueOf(code));
                        }
                    }
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "connect failed: " + e);
                runOnMain(() -> {
                    if (session == started) {
                        session = null;
                    }
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    private void onConnected(final Session started, String userId) {
        started.userId = userId;
        synchronized (this) {
            if (!started.token.equals(storeOwner)) {
                storeOwner = started.token;
                pollCursor = 0;
                conversations.clear();
                messages.clear();
                notificationStatus.clear();
            }
        }
        Thread poller = new Thread(() -> pollLoop(started), "rong-im-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private void pollLoop(final Session started) {
        boolean failing = false;
        while (started.alive && session == started) {
            try {
                JSONObject body = new JSONObject();
                body.put("token", started.token);
                body.put("after", pollCursor);
                JSONObject reply = post(started, "poll", body);
                failing = false;
                if (reply.optInt("code") == 200 && session == started) {
                    final List<Message> batch = decodeList(reply.optJSONArray("messages"), started.userId, true);
                    if (!batch.isEmpty()) {
                        runOnMain(() -> deliver(started, batch));
                    }
                }
            } catch (IOException | JSONException e) {
                if (!failing) {
                    RLog.e(TAG, "poll failed: " + e);
                }
                failing = true;
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void deliver(Session started, List<Message> batch) {
        if (session != started) {
            return;
        }
        for (int i = 0; i < batch.size(); i++) {
            Message message = batch.get(i);
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            store(message, tag != null && (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED);
            if (receiveMessageListener != null) {
                receiveMessageListener.onReceived(message, batch.size() - 1 - i);
            }
        }
    }

    /**
     * Builds messages from the server's list; types nobody registered are skipped. With
     * advanceCursor the poll cursor moves past every listed message.
     */
    private List<Message> decodeList(JSONArray array, String me, boolean advanceCursor) {
        List<Message> result = new ArrayList<>();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            if (advanceCursor && item.optLong("messageId") > pollCursor) {
                pollCursor = item.optLong("messageId");
            }
            Message message = decode(item, me);
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }

    private Message decode(JSONObject item, String me) {
        String objectName = item.optString("objectName");
        Class<? extends MessageContent> type = MESSAGE_TYPES.get(objectName);
        if (type == null) {
            return null;
        }
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class)
                    .newInstance((Object) item.optString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            RLog.e(TAG, "cannot decode " + objectName + ": " + e);
            return null;
        }
        String sender = item.optString("senderUserId");
        boolean mine = sender.equals(me);
        Message message = Message.obtain(mine ? item.optString("receiverUserId") : sender,
                conversationTypeOf(item.optString("conversationType")), content);
        message.setMessageId(item.optInt("messageId"));
        message.setUId(item.isNull("uid") ? null : item.optString("uid"));
        message.setSenderUserId(sender);
        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setObjectName(objectName);
        message.setExtra(item.isNull("extra") ? null : item.optString("extra"));
        message.setSentTime(item.optLong("sentTime"));
        message.setReceivedTime(System.currentTimeMillis());
        return message;
    }

    private static Conversation.ConversationType conversationTypeOf(String name) {
        try {
            return Conversation.ConversationType.valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return Conversation.ConversationType.PRIVATE;
        }
    }

    /**
     * Stores the message at once (onAttached), then posts it to the server; onSuccess gets the
     * server's messageId, UId and sentTime, onError REJECTED_BY_BLACKLIST or a network error.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final Session current = session;
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? null : tag.value());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setSenderUserId(current == null ? null : current.userId);
        store(message, false);
        if (callback != null) {
            callback.onAttached(message);
        }
        if (current == null || current.userId == null || tag == null) {
            final ErrorCode code = tag == null ? ErrorCode.PARAMETER_ERROR : ErrorCode.RC_CLIENT_NOT_INIT;
            runOnMain(() -> sendFailed(message, code, callback));
            return;
        }
        byte[] encoded = message.getContent().encode();
        final String content = encoded == null ? "" : new String(encoded, StandardCharsets.UTF_8);
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("token", current.token);
                body.put("targetId", message.getTargetId());
                body.put("conversationType", message.getConversationType().name());
                body.put("objectName", message.getObjectName());
                body.put("content", content);
                body.put("extra", message.getExtra() == null ? JSONObject.NULL : message.getExtra());
                final JSONObject reply = post(current, "send", body);
                runOnMain(() -> {
                    int code = reply.optInt("code");
                    if (code != 200) {
                        sendFailed(message, ErrorCode.valueOf(code), callback);
                        return;
                    }
                    message.setMessageId(reply.optInt("messageId"));
                    message.setUId(reply.optString("uid"));
                    message.setSentTime(reply.optLong("sentTime", message.getSentTime()));
                    message.setSentStatus(Message.SentStatus.SENT);
                    store(message, false);
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "send failed: " + e);
                runOnMain(() -> sendFailed(message, ErrorCode.RC_NET_UNAVAILABLE, callback));
            }
        });
    }

    private void sendFailed(Message message, ErrorCode code, IRongCallback.ISendMessageCallback callback) {
        message.setSentStatus(Message.SentStatus.FAILED);
        if (callback != null) {
            callback.onError(message, code);
        }
    }

    /**
     * Both directions of the conversation as the server keeps them, oldest first.
     */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, final String targetId,
                                         final ResultCallback<List<Message>> callback) {
        final Session current = session;
        if (current == null || current.userId == null) {
            runOnMain(() -> callback.onError(ErrorCode.RC_CLIENT_NOT_INIT));
            return;
        }
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("token", current.token);
                body.put("targetId", targetId);
                JSONObject reply = post(current, "history", body);
                final int code = reply.optInt("code");
                final List<Message> list = code == 200
                        ? decodeList(reply.optJSONArray("messages"), current.userId, false)
                        : Collections.<Message>emptyList();
                runOnMain(() -> {
                    if (code == 200) {
                        callback.onSuccess(list);
                    } else {
                        callback.onError(ErrorCode.valueOf(code));
                    }
                });
            } catch (IOException | JSONException e) {
                runOnMain(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklist(userId, "add", callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklist(userId, "remove", callback);
    }

    private void blacklist(final String userId, final String op, final OperationCallback callback) {
        final Session current = session;
        if (current == null || current.userId == null) {
            runOnMain(() -> {
                if (callback != null) {
                    callback.onError(ErrorCode.RC_CLIENT_NOT_INIT);
                }
            });
            return;
        }
        worker.execute(() -> {
            ErrorCode error;
            try {
                JSONObject body = new JSONObject();
                body.put("token", current.token);
                body.put("userId", userId);
                body.put("op", op);
                int code = post(current, "blacklist", body).optInt("code");
                error = code == 200 ? null : ErrorCode.valueOf(code);
            } catch (IOException | JSONException e) {
                error = ErrorCode.RC_NET_UNAVAILABLE;
            }
            final ErrorCode result = error;
            runOnMain(() -> {
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(result);
                }
            });
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private synchronized void store(Message message, boolean countUnread) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), null);
            conversations.put(key, conversation);
        }
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        if (!list.contains(message)) {
            list.add(message);
        }
        if (message.getSentTime() >= conversation.getSentTime()) {
            conversation.setLatestMessage(message.getContent());
            conversation.setLatestMessageId(message.getMessageId());
            conversation.setObjectName(message.getObjectName());
            conversation.setSenderUserId(message.getSenderUserId());
            conversation.setSentTime(message.getSentTime());
            conversation.setReceivedTime(message.getReceivedTime());
        }
        if (countUnread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    /**
     * The messages of this session's store for one conversation, oldest first (at most count).
     */
    public synchronized List<Message> getLatestMessages(Conversation.ConversationType type, String targetId, int count) {
        List<Message> list = messages.get(key(type, targetId));
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    /**
     * The conversations of this session, latest first.
     */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        for (Conversation conversation : list) {
            conversation.setNotificationStatus(statusOf(conversation.getConversationType(), conversation.getTargetId()));
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public synchronized boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        return true;
    }

    /**
     * Unread messages of all conversations that are not muted.
     */
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (Conversation conversation : conversations.values()) {
                if (statusOf(conversation.getConversationType(), conversation.getTargetId())
                        == Conversation.ConversationNotificationStatus.NOTIFY) {
                    total += conversation.getUnreadMessageCount();
                }
            }
        }
        final int count = total;
        runOnMain(() -> callback.onSuccess(count));
    }

    private Conversation.ConversationNotificationStatus statusOf(Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus status = notificationStatus.get(key(type, targetId));
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    /**
     * RongCloud sends the status to its server, where the call can fail. Here it is only kept in
     * the in-memory map, so onSuccess is always posted, and the status is wiped when another token
     * connects.
     */
    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            notificationStatus.put(key(type, targetId), status);
        }
        runOnMain(() -> {
            if (callback != null) {
                callback.onSuccess(status);
            }
        });
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final Conversation.ConversationNotificationStatus status;
        synchronized (this) {
            status = statusOf(type, targetId);
        }
        runOnMain(() -> callback.onSuccess(status));
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static JSONObject post(Session session, String op, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(session.baseUrl + op).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + status + " from /im/" + op);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream input = in) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = input.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
            }
            return new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
