package com.gardavan.engagements.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Passes the tap on to the caller's listener, then closes the phrase list.
 */
internal class HelloItemClickListener(private val owner: HelloListDialog) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        owner.itemClickListener.onItemClick(adapter, view, position)
        owner.dialogRef.element?.dismissIfShowing()
    }
}
