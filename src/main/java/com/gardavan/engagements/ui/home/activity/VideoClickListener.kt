/*
 * Opens the picture library's video player on the profile's goddess verification video.
 */
package com.gardavan.engagements.ui.home.activity

import android.content.Intent
import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.luck.picture.lib.PictureVideoPlayActivity

/**
 * Plays the goddess verification video; an empty goddessUrl does nothing.
 */
internal class VideoClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // personalData may still be null here, which leaves url null too.
        val url = activity.personalData?.goddessUrl
        if (StringUtils.isEmpty(url)) return
        if (PopupDialogs.isFastClick()) return
        val intent = Intent(activity, PictureVideoPlayActivity::class.java)
        // The player activity reads its source from the "video_path" extra, so this key must match
        // the one it reads.
        intent.putExtra("video_path", ImageLoader.resolveUrl(url))
        activity.startActivity(intent)
    }
}
