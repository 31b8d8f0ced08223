/*
 * Opens the PictureSelector gallery when the image adapter's add button is tapped. The gallery is
 * limited to images, with a camera entry, multiple selection of up to 6, compression and preview.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.image.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

internal class GalleryOpenListener(val activity: ReleaseAppointmentActivity) : ImageAdapter.OnAddPicClickListener {
    override fun onAddPicClick() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(6)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .previewImage(true)
                .selectionMedia(activity.selectedMedia)
                .loadImageEngine(ImageEngine.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
