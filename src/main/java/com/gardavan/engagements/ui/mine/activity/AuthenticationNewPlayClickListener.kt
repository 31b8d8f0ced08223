/*
 * Plays the user's uploaded goddess video in the picture library's video player, reading its URL
 * from the cached personal info.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.luck.picture.lib.PictureVideoPlayActivity

class AuthenticationNewPlayClickListener(private val activity: AuthenticationNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return

        // Assumes personal info and its user info are already loaded; a null anywhere in this
        // chain throws.
        val datas = App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!
        val upload = datas.goddessUrl
        // With no uploaded URL the click does nothing.
        if (StringUtils.isEmpty(upload)) return

        val intent = Intent()
        val bundle = Bundle()
        // The stored value goes through the image loader's resolver before it reaches the player
        // under the video_path key.
        bundle.putString("video_path", ImageLoader.resolveUrl(upload!!))
        intent.putExtras(bundle)
        intent.setClass(activity, PictureVideoPlayActivity::class.java)
        activity.startActivity(intent)
    }

}
