/*
 * Encrypts and decrypts strings with DES in ECB mode with PKCS5 padding, turning ciphertext bytes
 * into text and back through ByteStringCodec. Both directions derive the same 8-byte key from the
 * key string with buildKey, so decrypt inverts encrypt only when both use the same key string.
 */
package com.gardavan.engagements.utils;

import com.gardavan.engagements.utils.codec.ByteStringCodec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {

    /** Key of the DES fields in server replies (the qq/wx numbers of another user's profile). */
    public static final String KEY = "DES_KEY_PLACEHOLDER";

    public static byte[] buildKey(String key) {
        // getBytes without a charset uses the platform default encoding.
        byte[] source = key.getBytes();
        byte[] actual = new byte[8];
        // Copies at most 8 bytes: a 5-byte key gives its 5 bytes followed by 3 zero bytes, and a
        // longer key is cut to its first 8.
        for (int i = 0; i < actual.length && i < source.length; i++) {
            actual[i] = source[i];
        }
        SecretKeySpec spec = new SecretKeySpec(actual, "DES");
        return spec.getEncoded();
    }

    public static String encrypt(String message, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(buildKey(key), "DES"));
        // Padding rounds the UTF-8 bytes up to the next multiple of 8, e.g. a 5-byte message gives
        // 8 bytes of ciphertext and an 8-byte message gives 16.
        byte[] bytes = cipher.doFinal(message.getBytes("UTF-8"));
        return ByteStringCodec.encode(bytes);
    }

    public static String decrypt(String message, String key) throws Exception {
        byte[] bytesrc = ByteStringCodec.decode(message);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(buildKey(key), "DES"));
        // If the padding does not check out, as usually happens with a wrong key or altered text,
        // doFinal throws and the exception reaches the caller.
        byte[] retByte = cipher.doFinal(bytesrc);
        return new String(retByte, "UTF-8");
    }
}
