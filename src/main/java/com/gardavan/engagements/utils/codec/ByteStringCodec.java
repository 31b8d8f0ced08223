package com.gardavan.engagements.utils.codec;

import android.util.Base64;

/**
 * Text form of the encrypted request bytes, as agreed with the server: Base64 without line
 * breaks.
 */
public class ByteStringCodec {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
