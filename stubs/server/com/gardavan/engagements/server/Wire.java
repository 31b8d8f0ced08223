/*
 * Handles the HTTP side of a small backend on the JDK's HttpExchange. readBody first fills a
 * Body's fields from the URL query, then from the request bytes, either as multipart parts split
 * on the Content-Type boundary or as a url-encoded form, so a body field with the same name
 * replaces the query value. Request text is Base64 (plain, URL-safe or line-wrapped, with padding
 * rebuilt) over DES/ECB/PKCS5 ciphertext, keyed by the first 8 UTF-8 bytes of DES_KEY, zero-filled
 * if shorter; decryptInfo undoes this and encrypt reverses it into standard Base64. unquote reads
 * a value sent as a quoted JSON string, and parseObject gives an empty object for JSON that is not
 * an object. Replies go out through send, which closes the response stream, or through sendJson
 * with Gson. solidPng builds a one-colour RGB PNG from IHDR, one deflated IDAT and IEND chunks,
 * each with its CRC32, and isPicture matches an upload's leading bytes against common image
 * signatures.
 */
package com.gardavan.engagements.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in backend: the HTTP plumbing (form and multipart bodies, JSON replies), the
 * request cipher the app uses (DES/ECB/PKCS5Padding, Base64 text) and the plain PNG squares the
 * server hands out as pictures.
 */
final class Wire {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The app's request key: the first 8 bytes of this text (see utils/DesUtils.buildKey). */
    static final String DES_KEY = "DES_KEY_PLACEHOLDER";

    private Wire() {
    }

    // ---- request cipher ----

    static String decryptInfo(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "DES"));
        return new String(cipher.doFinal(decodeBase64(text)), StandardCharsets.UTF_8);
    }

    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "DES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] key() {
        byte[] source = DES_KEY.getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[8];
        System.arraycopy(source, 0, key, 0, Math.min(8, source.length));
        return key;
    }

    /** Accepts plain, MIME (line-wrapped) and URL-safe Base64, with or without padding. */
    static byte[] decodeBase64(String text) {
        String s = text.trim().replace(' ', '+').replace('-', '+').replace('_', '/')
                .replaceAll("[\\r\\n\\t]", "");
        s = s.replace("=", "");
        while (s.length() % 4 != 0) {
            s += "=";
        }
        return Base64.getMimeDecoder().decode(s);
    }

    // ---- request bodies ----

    /** One uploaded part: its file name, content type and bytes. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Text fields and file parts of a request body (form or multipart). */
    static final class Body {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Body readBody(HttpExchange ex) throws IOException {
        Body body = new Body();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, body);
        }
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(raw, boundary(type), body);
        } else if (raw.length > 0) {
            parseForm(new String(raw, StandardCharsets.UTF_8), body);
        }
        return body;
    }

    private static void parseForm(String text, Body body) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            body.fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(byte[] raw, String boundary, Body body) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(raw, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            String type = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    body.files.put(name, new Part(filename, type, content));
                } else {
                    body.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(param + "=")) {
                    String v = p.substring(param.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * The {@code info} value as sent: one multipart call sends it as a JSON string literal
     * (quoted, maybe with unicode escapes such as for "="), so a quoted value is read back as JSON first.
     */
    static String unquote(String info) {
        String s = info.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return new JsonParser().parse(s).getAsString();
        }
        return s;
    }

    static JsonObject parseObject(String json) {
        JsonElement e = new JsonParser().parse(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- replies ----

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendJson(HttpExchange ex, Object reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ---- pictures ----

    /** Whether bytes begin as a PNG, JPEG, GIF, BMP or WebP picture does. */
    static boolean isPicture(byte[] bytes) {
        String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u0089PNG") || head.startsWith("\u00ff\u00d8\u00ff") || head.startsWith("GIF8")
                || head.startsWith("BM") || head.startsWith("RIFF") && head.endsWith("WEBP");
    }

    /** A square PNG of one solid colour (rgb = 0xRRGGBB). */
    static byte[] solidPng(int rgb, int size) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < size; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) {
                zipped.write(buf, 0, deflater.deflate(buf));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, size);
            writeInt(ihdr, size);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
