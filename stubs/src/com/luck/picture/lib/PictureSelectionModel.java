/*
 * Stands in for PictureSelectionModel of the PictureSelector fork the app uses
 * (com.luck.picture.lib), which no registry serves. A small local replacement holding the options
 * of one picking or preview request.
 */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Options that shape the result (kind, single/multiple, counts, GIFs, compression, crop ratio and
 * quality, preselected media) are handed to PictureSelectorActivity. The options of the library's
 * own grid and crop screens (camera tile, preview button, zoom animation, span count, crop frame,
 * grid, dimmed circle, bottom controls, scaling) have no screen here, because picking goes through
 * the system picker, and are accepted without effect.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private int themeStyleId;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private boolean gif;
    private boolean compress;
    private int minimumCompressSizeKb = 100;
    private boolean enableCrop;
    private boolean freeStyleCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cropQuality = 90;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelector.imageEngine = engine;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** Whether GIF pictures may be picked. */
    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Media already picked: they stay in the result and count towards maxSelectNum. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures up to this size (KB) are kept as they are by compression. */
    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        this.minimumCompressSizeKb = sizeKb;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /** A free crop frame (the user's choice); without a crop screen the whole picture is kept. */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    /** JPEG quality of cropped pictures. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        this.cropQuality = quality;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enabled) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enabled) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    /** Starts picking; the result arrives in onActivityResult with this request code. */
    public void forResult(int requestCode) {
        boolean single = selectionMode == PictureConfig.SINGLE;
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, single ? 1 : maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_GIF, gif)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, minimumCompressSizeKb)
                .putExtra(PictureSelectorActivity.EXTRA_CROP, enableCrop)
                .putExtra(PictureSelectorActivity.EXTRA_ASPECT_X, freeStyleCrop ? 0 : aspectRatioX)
                .putExtra(PictureSelectorActivity.EXTRA_ASPECT_Y, freeStyleCrop ? 0 : aspectRatioY)
                .putExtra(PictureSelectorActivity.EXTRA_CROP_QUALITY, cropQuality)
                .putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED,
                        single ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia));
        selector.startForResult(intent, requestCode);
    }

    /** Shows medias full screen, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        selector.startPreview(position, medias, themeStyleId);
    }
}
