/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: a text message ("RC:TxtMsg"), encoded as
 * JSON {content, extra, mentionedInfo}.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = JsonCodec.parse(data);
        content = JsonCodec.optString(json, "content");
        extra = JsonCodec.optString(json, "extra");
        setMentionedInfo(JsonCodec.decodeMentioned(json.optJSONObject("mentionedInfo")));
    }

    /**
     * Only content and extra travel through the parcel, so user info and mentioned info are lost
     * here, whereas the SDK's TextMessage parcels both.
     */
    public TextMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonCodec.putOpt(json, "content", content);
        JsonCodec.putOpt(json, "extra", extra);
        JsonCodec.putOpt(json, "mentionedInfo", JsonCodec.encodeMentioned(getMentionedInfo()));
        return JsonCodec.bytes(json);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
