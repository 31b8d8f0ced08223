/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: an image message ("RC:ImgMsg"). There is
 * no media upload here, so the image travels as its uri string in JSON {imageUri, extra}.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private String extra;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = JsonCodec.parse(data);
        String uri = JsonCodec.optString(json, "imageUri");
        remoteUri = uri == null ? null : Uri.parse(uri);
        extra = JsonCodec.optString(json, "extra");
    }

    public ImageMessage(Parcel in) {
        String thum = ParcelUtils.readFromParcel(in);
        String local = ParcelUtils.readFromParcel(in);
        String remote = ParcelUtils.readFromParcel(in);
        thumUri = thum == null ? null : Uri.parse(thum);
        localUri = local == null ? null : Uri.parse(local);
        remoteUri = remote == null ? null : Uri.parse(remote);
        extra = ParcelUtils.readFromParcel(in);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    /**
     * Only a uri string is sent: the remote one if set, otherwise the sender's local one. The
     * SDK's ImageMessage also sends a base64 thumbnail under "content". A copy decoded here has
     * only remoteUri, so its getThumUri returns that same uri.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        Uri uri = getMediaUrl();
        JsonCodec.putOpt(json, "imageUri", uri == null ? null : uri.toString());
        JsonCodec.putOpt(json, "extra", extra);
        return JsonCodec.bytes(json);
    }

    /**
     * The remote uri once the message came from the server, else the local one.
     */
    public Uri getMediaUrl() {
        return remoteUri != null ? remoteUri : localUri;
    }

    public Uri getThumUri() {
        return thumUri != null ? thumUri : getMediaUrl();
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
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
        ParcelUtils.writeToParcel(dest, remoteUri == null ? null : remoteUri.toString());
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
