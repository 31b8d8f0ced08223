package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.luck.picture.lib.config.PictureConfig

/**
 * Opens the avatar picker for both head images; onActivityResult tells them apart by sex.
 */
internal class ManHeadClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupDialogs.pickAvatarForActivity(activity, PictureConfig.CHOOSE_REQUEST)
    }
}
