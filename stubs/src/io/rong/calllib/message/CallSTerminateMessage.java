/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: the summary message a finished call
 * leaves in the conversation ("RC:VCSummary"); calls are not rebuilt, the type is decoded only
 * so such messages are recognised. JSON {extra}.
 */
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    private String extra;

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        try {
            // Only extra is read, unlike RongCloud's class, which also decodes fields such as the
            // call's duration, reason and media type; this stub drops those fields, and encode
            // writes back only extra.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = json.isNull("extra") ? null : json.optString("extra");
        } catch (JSONException e) {
            extra = null;
        }
    }

    public CallSTerminateMessage(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("extra", extra);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<CallSTerminateMessage> CREATOR = new Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel source) {
            return new CallSTerminateMessage(source);
        }

        @Override
        public CallSTerminateMessage[] newArray(int size) {
            return new CallSTerminateMessage[size];
        }
    };
}
