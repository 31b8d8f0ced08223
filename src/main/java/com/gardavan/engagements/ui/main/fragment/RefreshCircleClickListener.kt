/*
 * Confirm action that closes CircleRefreshHolder's dialog. It then calls the fragment presenter's
 * deleteReply, with RequestData built from the holder's pdsuid, cid and type and the rsid of
 * circleData at its position.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.model.bean.RequestData

internal class RefreshCircleClickListener(private val owner: CircleRefreshHolder) :
    OnClickListener {

    override fun onClick(view: View) {
        val dialog = owner.owner.dialogRef
        dialog?.dismiss()
        val requestData = RequestData()
        requestData.pdsuid = owner.owner.pdsuid
        // position must be a valid index into circleData, or this throws before any request is
        // sent.
        requestData.rsid = owner.owner.fragment.circleData[owner.owner.position].rsid
        requestData.cid = owner.owner.cid
        requestData.type = owner.owner.type
        owner.owner.fragment.mPresenter.deleteReply(requestData, owner.owner.position)
    }
}
