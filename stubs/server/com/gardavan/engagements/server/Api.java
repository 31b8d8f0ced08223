/*
 * Turns one encrypted request into a reply map: call unwraps and decrypts info, reads tid, ftoken
 * and data with empty defaults, and looks up the handler that the constructor had AccountApi,
 * SocialApi, CircleApi and PayApi register. It runs that handler while holding a lock on the
 * store. A request that fails to decode, an unknown tid and a Refusal thrown by a handler all
 * become a code and msg map without data; ok replies keep code, msg and data in insertion order.
 */
package com.gardavan.engagements.server;

import com.gardavan.engagements.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend: one {@code getApi.php} call (decrypted), the tid table and the
 * reply envelope {@code {"code","msg","data"}}.
 */
final class Api {

    /** A refused call: a non-200 code with a message like the app's. */
    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Map<String, Object> handle(Call c) throws Refusal;
    }

    /** The decrypted request: {tid, ftoken, data} plus uploaded files. */
    static final class Call {
        final String tid;
        final String ftoken;
        final JsonObject data;
        final Map<String, Wire.Part> files;
        final Store store;

        Call(String tid, String ftoken, JsonObject data, Map<String, Wire.Part> files, Store store) {
            this.tid = tid;
            this.ftoken = ftoken;
            this.data = data;
            this.files = files;
            this.store = store;
        }

        /** A field as text ("" when absent or null; arrays and objects as their JSON). */
        String s(String key) {
            JsonElement e = data.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        /** The app sends "pageSize" (RequestData.pageSize); "pagesize" is accepted too. */
        int pageSize() {
            int n = i("pageSize", i("pagesize", 10));
            return n <= 0 ? 10 : n;
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = data.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            }
            return out;
        }

        /** The session's user; an unknown or replaced ftoken answers 205 (the app logs out). */
        User me() throws Refusal {
            String id = store.sessions.get(ftoken);
            User u = id == null ? null : store.user(id);
            if (u == null) {
                throw new Refusal("205", "登录已过期，请重新登录");
            }
            return u;
        }

        /** The user named by the first non-empty field among keys. */
        User other(String... keys) throws Refusal {
            for (String k : keys) {
                if (!s(k).isEmpty()) {
                    User u = store.user(s(k));
                    if (u == null) {
                        throw new Refusal("201", "用户不存在");
                    }
                    return u;
                }
            }
            throw new Refusal("201", "参数错误");
        }
    }

    static Map<String, Object> ok(String msg) {
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("code", "200");
        r.put("msg", msg);
        return r;
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> r = ok(msg);
        r.put("data", data);
        return r;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    static Refusal refuse(String msg) {
        return new Refusal("201", msg);
    }

    // ---- dispatch ----

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Store store;
    final PayApi pay;

    Api(Store store, StandInServer server) {
        this.store = store;
        this.pay = new PayApi(store);
        new AccountApi(store, server).register(handlers);
        new SocialApi(store).register(handlers);
        new CircleApi(store).register(handlers);
        pay.register(handlers);
    }

    /** Decrypts {@code info}, runs its tid and returns the reply envelope. */
    Map<String, Object> call(String info, Map<String, Wire.Part> files) {
        JsonObject req;
        try {
            req = Wire.parseObject(Wire.decryptInfo(Wire.unquote(info)));
        } catch (Exception e) {
            return fail("201", "请求数据错误");
        }
        String tid = req.has("tid") && !req.get("tid").isJsonNull() ? req.get("tid").getAsString() : "";
        String ftoken = req.has("ftoken") && !req.get("ftoken").isJsonNull() ? req.get("ftoken").getAsString() : "";
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        Handler h = handlers.get(tid);
        if (h == null) {
            return fail("201", "未知的请求：" + tid);
        }
        synchronized (store) {
            try {
                return h.handle(new Call(tid, ftoken, data, files, store));
            } catch (Refusal r) {
                return fail(r.code, r.getMessage());
            }
        }
    }
}
