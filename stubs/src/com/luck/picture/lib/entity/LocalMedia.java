/*
 * Stands in for entity.LocalMedia of the (older, android.support) PictureSelector fork the app
 * was built with (com.luck.picture.lib), which no registry serves. A small local replacement
 * holding the fields the app and the picker stand-in use, including the app's own flags.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked (or previewed) picture or video. */
public class LocalMedia implements Parcelable {

    /**
     * Only the fields the app reads are kept; the library's LocalMedia also carries others, such
     * as the item's position and selection number.
     */
    private String path;
    private String cutPath;
    private String compressPath;
    /** Copy of the media inside the app's own storage (what uploads read from Android 10 on). */
    private String androidQToPath;
    private String mimeType;
    /** Video length in milliseconds. */
    private long duration;
    private int width;
    private int height;
    private boolean compressed;
    private boolean cut;
    // The app's own flags (its photo album: own photo, burn-after-reading, paid, goddess).
    private boolean mine;
    private boolean haveFire;
    private boolean fireOver;
    private boolean hongOver;
    private boolean goddess;
    private String appPictureType;

    public LocalMedia() {
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }

    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }

    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }

    public boolean isMine() { return mine; }
    public void setMine(boolean mine) { this.mine = mine; }

    public boolean isHaveFire() { return haveFire; }
    public void setHaveFire(boolean haveFire) { this.haveFire = haveFire; }

    public boolean isFireOver() { return fireOver; }
    public void setFireOver(boolean fireOver) { this.fireOver = fireOver; }

    public boolean isHongOver() { return hongOver; }
    public void setHongOver(boolean hongOver) { this.hongOver = hongOver; }

    public boolean isGoddess() { return goddess; }
    public void setGoddess(boolean goddess) { this.goddess = goddess; }

    public String getAppPictureType() { return appPictureType; }
    public void setAppPictureType(String appPictureType) { this.appPictureType = appPictureType; }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        androidQToPath = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        compressed = flags[0];
        cut = flags[1];
        mine = flags[2];
        haveFire = flags[3];
        fireOver = flags[4];
        hongOver = flags[5];
        goddess = flags[6];
        appPictureType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(androidQToPath);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeBooleanArray(new boolean[]{compressed, cut, mine, haveFire, fireOver, hongOver, goddess});
        dest.writeString(appPictureType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
