/*
 * Custom RongIM message content registered under the tag "APP:RongGiftMsg" and counted as unread.
 * It carries six strings: content, doctorName, extra, giftsum, giftname and giftimgurl. Like
 * CustomizeMessage, it has two matching forms: UTF-8 JSON through encode() and the byte[]
 * constructor, and a Parcel form through writeToParcel, the Parcel constructor and
 * RongGiftMessageCreator. giftsum is stored as text, and no numeric check is made on it.
 */
package com.gardavan.engagements.utils.im;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "APP:RongGiftMsg", flag = MessageTag.ISCOUNTED)
public class RongGiftMessage extends MessageContent {
    /**
     * All fields default to "", so keys missing from a payload leave empty strings rather than
     * null.
     */
    private String content = "";
    private String extra = "";
    private String doctorName = "";
    private String giftsum = "";
    private String giftname = "";
    private String giftimgurl = "";

    public RongGiftMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            json.put("doctorName", doctorName);
            json.put("extra", extra);
            json.put("giftsum", giftsum);
            json.put("giftname", giftname);
            // These JSON key names must match the ones read in the byte[] constructor, or the
            // fields arrive empty.
            json.put("giftimgurl", giftimgurl);


        } catch (JSONException e) {
            // A failed put is only logged, and the keys already written are still encoded.
            Log.e("JSONException", e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // null is returned only if UTF-8 is unsupported, and Java requires every platform to
        // support it.
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExtra() {
        return extra;
    }

    public String getGiftimgurl() {
        return giftimgurl;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getGiftsum() {
        return giftsum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGiftimgurl(String giftimgurl) {
        this.giftimgurl = giftimgurl;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setGiftsum(String giftsum) {
        this.giftsum = giftsum;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order here is content, doctorName, extra, giftsum, giftname, giftimgurl. The Parcel
        // constructor must read in the same order.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, doctorName);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, giftsum);
        ParcelUtils.writeToParcel(dest, giftname);
        ParcelUtils.writeToParcel(dest, giftimgurl);
    }

    ;

    public static final Creator<RongGiftMessage> CREATOR = new RongGiftMessageCreator();

    public RongGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Only keys that are present are copied. optString turns non-string values into text,
            // so {"giftsum":3} gives giftsum "3" and leaves the other five fields "".
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");

            if (jsonObj.has("doctorName"))
                doctorName = jsonObj.optString("doctorName");

            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");

            if (jsonObj.has("giftsum"))
                giftsum = jsonObj.optString("giftsum");

            if (jsonObj.has("giftname"))
                giftname = jsonObj.optString("giftname");

            if (jsonObj.has("giftimgurl"))
                giftimgurl = jsonObj.optString("giftimgurl");

        } catch (JSONException e) {
            // If the payload cannot be parsed, the error is logged and all six fields stay "".
            RLog.e(RongGiftMessage.class.getName(), "JSONException" + e.getMessage());
        }

    }

    public  RongGiftMessage(Parcel in) {
        // Reads in the same order that writeToParcel writes.
        content = ParcelUtils.readFromParcel(in);
        doctorName = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        giftsum = ParcelUtils.readFromParcel(in);
        giftname = ParcelUtils.readFromParcel(in);
        giftimgurl = ParcelUtils.readFromParcel(in);


    }
    @Override
    public int describeContents() {
        return 0;
    }
}
