/*
 * Small local replacement of RongCloud IMKit/IMLib 2.x: RongCloud CallKit (audio/video calls).
 * A call needs RongCloud's media service and the device, which are not rebuilt: starting one
 * tells the user calls are not available.
 */
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

public class RongCallKit {
    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Toast.makeText(context, "暂不支持通话", Toast.LENGTH_SHORT).show();
    }
}
