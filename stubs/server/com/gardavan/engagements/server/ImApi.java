package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Store.ImMessage;
import com.gardavan.engagements.server.Store.User;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.gardavan.engagements.server.Shapes.m;

/**
 * Part of the stand-in backend: the IM service the app's RongCloud replacement talks to (JSON over
 * POST /im/connect, /im/send, /im/poll, /im/history, /im/blacklist; replies carry an int code,
 * 200 = ok). Users are the API's dsuids, tokens come from tid GetIMToken, and the blacklist is the
 * same one tids BlackSet / BlackDel keep.
 */
final class ImApi {

    static final int OK = 200, TOKEN_INCORRECT = 31004, NO_SUCH_USER = 404, REJECTED_BY_BLACKLIST = 405;

    private final Store s;

    ImApi(Store s) {
        this.s = s;
    }

    Map<String, Object> handle(String op, JsonObject req) {
        synchronized (s) {
            String token = str(req, "token");
            User me = s.user(s.imTokens.get(token));
            if (me == null) {
                return m("code", TOKEN_INCORRECT);
            }
            switch (op) {
                case "connect":
                    me.online = true;
                    return m("code", OK, "userId", me.dsuid);
                case "send":
                    return send(me.dsuid, str(req, "targetId"), str(req, "conversationType"), str(req, "objectName"),
                            str(req, "content"), str(req, "extra"));
                case "poll": {
                    long after = req.has("after") ? req.get("after").getAsLong() : 0;
                    List<Object> list = new ArrayList<>();
                    for (ImMessage msg : s.im) {
                        if (msg.to.equals(me.dsuid) && msg.messageId > after) {
                            list.add(json(msg));
                        }
                    }
                    return m("code", OK, "messages", list);
                }
                case "history": {
                    String other = str(req, "targetId");
                    List<Object> list = new ArrayList<>();
                    for (ImMessage msg : s.im) {
                        if ((msg.from.equals(me.dsuid) && msg.to.equals(other)) || (msg.to.equals(me.dsuid) && msg.from.equals(other))) {
                            list.add(json(msg));
                        }
                    }
                    return m("code", OK, "messages", list);
                }
                case "blacklist": {
                    String other = str(req, "userId");
                    String op2 = str(req, "op");
                    if ("add".equals(op2)) {
                        s.blacklist.computeIfAbsent(me.dsuid, k -> new LinkedHashSet<>()).add(other);
                        s.blockedAt.put(me.dsuid + ">" + other, Store.now());
                    } else if ("remove".equals(op2)) {
                        s.blacklist.getOrDefault(me.dsuid, new LinkedHashSet<>()).remove(other);
                    }
                    return m("code", OK, "blocked", s.blocked(me.dsuid, other));
                }
                default:
                    return m("code", NO_SUCH_USER);
            }
        }
    }

    /** Stores a message from one user to another; 405 when the receiver blacklisted the sender. */
    Map<String, Object> send(String from, String to, String conversationType, String objectName, String content,
                             String extra) {
        synchronized (s) {
            if (s.user(to) == null) {
                return m("code", NO_SUCH_USER);
            }
            if (s.blocked(to, from)) {
                return m("code", REJECTED_BY_BLACKLIST);
            }
            ImMessage msg = new ImMessage();
            msg.messageId = s.nextMessageId++;
            msg.uid = UUID.randomUUID().toString();
            msg.from = from;
            msg.to = to;
            msg.conversationType = conversationType.isEmpty() ? "PRIVATE" : conversationType;
            msg.objectName = objectName;
            msg.content = content;
            msg.extra = extra;
            msg.sentTime = System.currentTimeMillis();
            s.im.add(msg);
            return m("code", OK, "messageId", msg.messageId, "uid", msg.uid, "sentTime", msg.sentTime);
        }
    }

    private static Map<String, Object> json(ImMessage msg) {
        return m("messageId", msg.messageId, "uid", msg.uid, "senderUserId", msg.from, "receiverUserId", msg.to,
                "conversationType", msg.conversationType, "objectName", msg.objectName, "content", msg.content,
                "extra", msg.extra, "sentTime", msg.sentTime);
    }

    private static String str(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        return o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : o.get(key).toString();
    }
}
