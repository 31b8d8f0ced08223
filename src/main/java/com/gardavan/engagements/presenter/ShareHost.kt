package com.gardavan.engagements.presenter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

/**
 * 红包: the sender, the packet's count and amount, and the "开" button that opens it. type is the
 * post's position, handed back with the result.
 */
class ShareHost(
    val presenter: PersonalPresenter,
    private val name: String,
    private val headImg: String,
    val pdsuid: String,
    val rsid: String,
    private val redNum: String,
    private val redMoney: String,
    val type: Int,
    context: Context?,
    layoutId: Int
) : BaseDialog(context, layoutId) {

    /**
     * The order and pay type of a paid opening; none for a free packet.
     */
    var orderNo = ""
    var payType = ""

    override fun bindView(holder: DialogViewHolder) {
        val context = presenter.context!!
        ImageLoader.loadBlurredFromPath(context, headImg, holder.findView(R.id.head_img))
        holder.findView<TextView>(R.id.name).text = name
        val timeText = holder.findView<TextView>(R.id.time_tv)
        timeText.text = "${redNum}个红包，共${redMoney}元"
        val coinView = holder.findView<ImageView>(R.id.coin_img)
        val coinFrames = AnimationDrawable()
        coinFrames.addFrame(ContextCompat.getDrawable(context, R.drawable.hongbao_2)!!, 100)
        coinFrames.addFrame(ContextCompat.getDrawable(context, R.drawable.shape_hong)!!, 100)
        coinView.setImageDrawable(coinFrames)
        val kaiView = holder.findView<ImageView>(R.id.kai_img)
        kaiView.setOnClickListener(CoinAnimationClickListener(this, kaiView, coinView,
            holder.findView<RelativeLayout>(R.id.outer_layout), holder.findView<RelativeLayout>(R.id.inner_layout),
            timeText, holder.findView<RelativeLayout>(R.id.root_layout)))
    }
}
