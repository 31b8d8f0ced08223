/*
 * Opens a full-screen PictureSelector preview of the release form's selected pictures, starting at
 * the tapped position.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.image.ImageEngine
import com.luck.picture.lib.PictureSelector

internal class ImagePreviewListener(val activity: ReleaseAppointmentActivity) : ImageAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // With no selected media there is nothing to preview, so the tap is ignored.
        if (activity.selectedMedia.isNotEmpty()) {
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(ImageEngine.getInstance())
                    .openExternalPreview(position, activity.selectedMedia)
        }
    }
}
