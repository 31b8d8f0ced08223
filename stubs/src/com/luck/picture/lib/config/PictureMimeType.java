/*
 * Stands in for config.PictureMimeType of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement.
 */
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Gallery kind: pictures. */
    public static int ofImage() {
        return 1;
    }

    /** Gallery kind: videos. */
    public static int ofVideo() {
        return 2;
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.US).equals("image/gif");
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** MIME type read from a path's file extension; pictures without a known extension are JPEG. */
    public static String fileToTypeName(String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.US);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            case "webm":
                return "video/webm";
            case "avi":
                return "video/avi";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "image/jpeg";
        }
    }
}
