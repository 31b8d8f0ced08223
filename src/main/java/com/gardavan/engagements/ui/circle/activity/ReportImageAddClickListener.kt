/*
 * Opens the image picker for the report page, pre-selecting the pictures already chosen.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.image.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * The "+" cell opens the picker for up to 8 pictures; the result replaces the selection in
 * onActivityResult.
 */
internal class ReportImageAddClickListener(private val activity: ReportActivity) : ImageAdapter.OnAddPicClickListener {
    override fun onAddPicClick() {
        // Images only, several at once, compressed and previewable; the result returns under
        // CHOOSE_REQUEST with the current selection pre-checked.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(8)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .previewImage(true)
                .selectionMedia(ReportActivity.getSelectedMedia(activity))
                .loadImageEngine(ImageEngine.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
