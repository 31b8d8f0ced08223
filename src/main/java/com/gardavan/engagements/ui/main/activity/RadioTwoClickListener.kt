package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 相册付费查看: asks for the price; cancelling puts the earlier choice back.
 */
internal class RadioTwoClickListener(val activity: PrivacySettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupDialogs.showAlbumMoneyDialog(activity, PayMoneyInputListener(ActivityHolder(this)), RestoreRadioListener(ActivityHolder(this)))
    }
}
