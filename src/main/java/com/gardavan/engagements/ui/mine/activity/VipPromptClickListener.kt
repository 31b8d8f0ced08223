package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View

/**
 * Confirm of the "become a member" prompt: opens the member overlay for this prompt type (the
 * vipPlace reported with the order) and the user it is about.
 */
class VipPromptClickListener(private val context: Context, private val type: Int, private val tdsuid: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(context, VipRechargeActivity::class.java)
        intent.putExtra("vipPlace", type)
        intent.putExtra("tdsuid", tdsuid)
        context.startActivity(intent)
    }
}
