package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.circle.adapter.ImageAdapter
import com.gardavan.engagements.utils.image.ImageEngine
import com.luck.picture.lib.PictureSelector

internal class ImagePreviewListener(val activity: ReleaseAppointmentActivity) : ImageAdapter.ItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        // With nothing selected there is nothing to preview, so the tap is ignored. position
        // indexes into selectedMedia.
        if (activity.selectedMedia.isNotEmpty()) {
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(ImageEngine.create())
                    .openExternalPreview(position, activity.selectedMedia)
        }
    }
}
