/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: shared JSON helpers of the built-in
 * message types (not an SDK class).
 */
package io.rong.message;

import io.rong.common.RLog;
import io.rong.imlib.model.MentionedInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class JsonCodec {
    private JsonCodec() {
    }

    static JSONObject parse(byte[] data) {
        if (data == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            RLog.e("JsonCodec", "JSONException " + e.getMessage());
            return new JSONObject();
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void putOpt(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException e) {
            RLog.e("JsonCodec", "JSONException " + e.getMessage());
        }
    }

    static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    static JSONObject encodeMentioned(MentionedInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // The type goes out as its enum name, such as "PART". The SDK's own text messages send a
        // number instead, which decodeMentioned reads as a string such as "1"; valueOf rejects it,
        // so the mention decodes as NONE.
        putOpt(json, "type", info.getType().name());
        putOpt(json, "userIdList", new JSONArray(info.getMentionedUserIdList()));
        putOpt(json, "mentionedContent", info.getMentionedContent());
        return json;
    }

    static MentionedInfo decodeMentioned(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        }
        MentionedInfo.MentionedType type;
        try {
            type = MentionedInfo.MentionedType.valueOf(json.optString("type", "NONE"));
        } catch (IllegalArgumentException e) {
            type = MentionedInfo.MentionedType.NONE;
        }
        return new MentionedInfo(type, ids, optString(json, "mentionedContent"));
    }
}
