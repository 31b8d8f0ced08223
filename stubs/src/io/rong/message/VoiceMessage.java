/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: a voice message ("RC:VcMsg"): the uri of
 * the recording and its duration in seconds, JSON {uri, duration, extra}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String extra;

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = JsonCodec.parse(data);
        String value = JsonCodec.optString(json, "uri");
        uri = value == null ? null : Uri.parse(value);
        duration = json.optInt("duration");
        extra = JsonCodec.optString(json, "extra");
    }

    public VoiceMessage(Parcel in) {
        String value = ParcelUtils.readFromParcel(in);
        uri = value == null ? null : Uri.parse(value);
        duration = in.readInt();
        extra = ParcelUtils.readFromParcel(in);
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    /**
     * The SDK's VoiceMessage sends the recorded audio itself, base64-encoded under "content". This
     * stub sends only the uri string, so a receiver gets the sender's uri and no audio data.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonCodec.putOpt(json, "uri", uri == null ? null : uri.toString());
        JsonCodec.putOpt(json, "duration", duration);
        JsonCodec.putOpt(json, "extra", extra);
        return JsonCodec.bytes(json);
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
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
        ParcelUtils.writeToParcel(dest, uri == null ? null : uri.toString());
        dest.writeInt(duration);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) {
            return new VoiceMessage(source);
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
