package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.widget.InputDialog

/**
 * Sends what was typed in the comment box: actionType "1" comments on the post, "2" answers the
 * comment's author (selectedUid).
 */
internal class ShareDialogCancelListener(private val activity: CircleProgramActivity) : InputDialog.InputCallback {
    override fun onConfirm(input: String) {
        val item = activity.dataList[activity.selectedPosition]
        val data = RequestData()
        data.rsid = item.rsid
        data.content = input
        if (activity.actionType == "1") {
            activity.mPresenter.addComment(data, activity.selectedPosition)
        } else {
            data.pdsuid = activity.selectedUid
            activity.mPresenter.replyDynamic(data, activity.selectedPosition)
        }
    }
}
