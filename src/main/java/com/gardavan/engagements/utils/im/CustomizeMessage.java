/*
 * Custom RongIM message content registered under the tag "APP:HongBaoMsg" and counted as unread.
 * It carries four strings: content, doctorName, extra and wxType. It has two matching forms:
 * encode() and the byte[] constructor convert it to and from UTF-8 JSON, while writeToParcel and
 * the Parcel constructor, used through CustomizeMessageCreator, move it across Parcels.
 * CustomizeMessageProvider chooses how to draw it from the value of extra.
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

@MessageTag(value = "APP:HongBaoMsg", flag = MessageTag.ISCOUNTED)
public class CustomizeMessage extends MessageContent {
    /**
     * Every field defaults to "", so a payload that lacks a key leaves that field empty rather
     * than null.
     */
    private String content = "";
    private String extra = "";
    private String wxType = "";
    private String doctorName = "";

    public CustomizeMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            json.put("doctorName", doctorName);
            json.put("extra", extra);
            json.put("wxType", wxType);

        } catch (JSONException e) {
            // A failed put is only logged, and the object is still encoded with whatever keys were
            // already written.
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

    public String getWxType() {
        return wxType;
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

    public void setWxType(String wxType) {
        this.wxType = wxType;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order here is content, doctorName, extra, wxType. The Parcel constructor must
        // read in this same order, or the fields get swapped.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, doctorName);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, wxType);
    }

    ;

    public static final Creator<CustomizeMessage> CREATOR = new CustomizeMessageCreator();

    public CustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is copied only if present, so absent keys keep their "" default. For
            // example, {"extra":"1"} gives extra "1" and leaves the other three fields "".
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");

            if (jsonObj.has("doctorName"))
                doctorName = jsonObj.optString("doctorName");

            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");

            if (jsonObj.has("wxType"))
                wxType = jsonObj.optString("wxType");

        } catch (JSONException e) {
            // Unparseable JSON is logged, and every field keeps its "" default.
            RLog.e(CustomizeMessage.class.getName(), "JSONException" + e.getMessage());
        }

    }

    public  CustomizeMessage(Parcel in) {
        // Reads in the same order that writeToParcel writes.
        content = ParcelUtils.readFromParcel(in);
        doctorName = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        wxType = ParcelUtils.readFromParcel(in);

    }
    @Override
    public int describeContents() {
        return 0;
    }
}
