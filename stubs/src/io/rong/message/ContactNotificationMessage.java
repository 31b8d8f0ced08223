/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: a friend-request notification
 * ("RC:ContactNtf"): operation ("Request", "AcceptResponse", ...), source and target user, a text
 * and an extra, JSON-encoded.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    protected ContactNotificationMessage() {
    }

    public ContactNotificationMessage(byte[] data) {
        JSONObject json = JsonCodec.parse(data);
        operation = JsonCodec.optString(json, "operation");
        sourceUserId = JsonCodec.optString(json, "sourceUserId");
        targetUserId = JsonCodec.optString(json, "targetUserId");
        message = JsonCodec.optString(json, "message");
        extra = JsonCodec.optString(json, "extra");
    }

    public ContactNotificationMessage(Parcel in) {
        operation = ParcelUtils.readFromParcel(in);
        sourceUserId = ParcelUtils.readFromParcel(in);
        targetUserId = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        ContactNotificationMessage content = new ContactNotificationMessage();
        content.operation = operation;
        content.sourceUserId = sourceUserId;
        content.targetUserId = targetUserId;
        content.message = message;
        return content;
    }

    /**
     * Only the five string fields are encoded here. The SDK's ContactNotificationMessage also
     * writes the sender's user info under "user", so getUserInfo on a copy decoded in this stub
     * stays null.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonCodec.putOpt(json, "operation", operation);
        JsonCodec.putOpt(json, "sourceUserId", sourceUserId);
        JsonCodec.putOpt(json, "targetUserId", targetUserId);
        JsonCodec.putOpt(json, "message", message);
        JsonCodec.putOpt(json, "extra", extra);
        return JsonCodec.bytes(json);
    }

    public String getOperation() {
        return operation;
    }

    public String getMessage() {
        return message;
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
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, sourceUserId);
        ParcelUtils.writeToParcel(dest, targetUserId);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<ContactNotificationMessage> CREATOR = new Creator<ContactNotificationMessage>() {
        @Override
        public ContactNotificationMessage createFromParcel(Parcel source) {
            return new ContactNotificationMessage(source);
        }

        @Override
        public ContactNotificationMessage[] newArray(int size) {
            return new ContactNotificationMessage[size];
        }
    };
}
