/*
 * Binds one circle feed entry per list row, turning each MainHomeBean.Data field into visibility,
 * text, styling and click routing on a recycled BaseViewHolder. convert runs top to bottom and
 * later blocks override earlier ones. The sex block and memberstatus both set the VIP badge, the
 * goddess block and the anonymous block both set the sex icon, and activity mode replaces the ask
 * button's text and listener. Clicks leave the row by two routes: child-click ids registered with
 * the holder for BaseQuickAdapter's item-child listener, or listener objects built with this
 * adapter and the holder. Screens plug in through the setters at the bottom.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

class MainCircleAdapter : BaseQuickAdapter<MainHomeBean.Data, BaseViewHolder> {
    /**
     * Null until setOnItemImgClickListener is called, so any reader must cope with null.
     */
    internal var itemImgClickListener: OnItemImgClickListener? = null
    internal var itemReplayClickListener: OnItemReplayClickListener? = null
    /**
     * Read twice: convert attaches the claim-button listener only when this is non-null, and
     * onRedPackageClick forwards the row position to it.
     */
    private var redPackageListener: ((Int) -> Unit)? = null
    /**
     * Defaults to true. When false, the own-post marker stays hidden even on rows whose dsuid
     * matches App.dsuid2.
     */
    private var showMine: Boolean = true

    /**
     * Every row inflates circle_list_item. The list may be null.
     */
    constructor(list: MutableList<MainHomeBean.Data>?) : super(R.layout.circle_list_item, list)

    /**
     * Both arguments are forced non-null with !!, so a null holder or item throws. Holders are
     * recycled, so almost every branch below sets its views in both outcomes; a view left unset
     * keeps the state of the row bound before.
     */
    override fun convert(helper: BaseViewHolder?, item: MainHomeBean.Data?) {
        val txtName = helper!!.getView<TextView>(R.id.txtName)
        val imgIcon = helper.getView<ImageView>(R.id.imgIcon)
        val imgSex = helper.getView<ImageView>(R.id.imgSex)
        val tvIconRen = helper.getView<TextView>(R.id.tv_iconRen)
        val tvIconVip = helper.getView<TextView>(R.id.tv_iconVip)
        val iconMine = helper.getView<TextView>(R.id.my_circle_icon)
        val circleBg = helper.getView<LinearLayout>(R.id.circle_bg)
        val circleZan = helper.getView<TextView>(R.id.circle_zan)
        val circleEye = helper.getView<TextView>(R.id.circle_eye)
        val circleComment = helper.getView<TextView>(R.id.circle_comment)
        val circleZanLayout = helper.getView<LinearLayout>(R.id.circle_zan_layout)
        val circleCommentLayout = helper.getView<LinearLayout>(R.id.circle_comment_layout)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycle_circle)
        val recycleZan = helper.getView<RecyclerView>(R.id.recycle_zan)
        val recycleComment = helper.getView<RecyclerView>(R.id.recycle_comment)
        val line = helper.getView<View>(R.id.div_dynamicOne)
        val contentOne = helper.getView<LinearLayout>(R.id.hwcontentOne)
        val contentTwo = helper.getView<LinearLayout>(R.id.hwDivTwo)
        val contentThree = helper.getView<LinearLayout>(R.id.hwcontentThree)
        val contentFour = helper.getView<LinearLayout>(R.id.hwcontentTwo)
        val controlLayout = helper.getView<LinearLayout>(R.id.my_circle_conrol_layout)
        val hongbaoLayout = helper.getView<LinearLayout>(R.id.hongbao_layout)
        val redPackageDetail = helper.getView<TextView>(R.id.red_package_detail)
        val redPackageBg = helper.getView<RelativeLayout>(R.id.redpackagebg)
        val hongbaoTips = helper.getView<ImageView>(R.id.hongbao_tips)
        val hongbaoBtn = helper.getView<TextView>(R.id.he_give_you_redPack)
        val redReason = helper.getView<TextView>(R.id.hongbao_reason_tips)
        val askHimHer = helper.getView<TextView>(R.id.ask_him_her)
        val redDistance = helper.getView<ImageView>(R.id.hongbao_got_distance)
        val releaseDistance = helper.getView<TextView>(R.id.release_distance)
        val releaseCity = helper.getView<TextView>(R.id.release_city)
        val goddessFlower = helper.getView<ImageView>(R.id.goddess_flower)
        //头像
        ImageLoader.loadBlurredFromPath(mContext, item!!.headimgurl, imgIcon)
        //性别
        if (item.sex == "1") {
            imgSex.setImageResource(R.drawable.man)
            askHimHer.text = "约他"
            tvIconRen.visibility = View.GONE
        } else {
            imgSex.setImageResource(R.drawable.woman)
            askHimHer.text = "约她"
            tvIconVip.visibility = View.GONE
            if (item.authentication == "1") {
                tvIconRen.visibility = View.VISIBLE
            } else {
                tvIconRen.visibility = View.GONE
            }
        }
        // Runs after the sex block and decides the VIP badge's final visibility for both sexes, so
        // the GONE set in the female branch is only a temporary value.
        if (item.memberstatus == "1") {
            tvIconVip.visibility = View.VISIBLE
        } else {
            tvIconVip.visibility = View.GONE
        }
        //用户昵称
        helper.setText(R.id.txtName, item.name)

        if (item.goddessStatus == "1") {//女神
            txtName.setTextColor(ContextCompat.getColor(mContext, R.color.dynamic_name))
            //气泡背景的处理，，获取本地资源图片
            var bmp: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.liao_bg_r)
            var bitmapDrawable: NinePatchDrawable = NinePatchDrawable(mContext.resources, bmp, bmp.ninePatchChunk, Rect(), null)
            circleBg.background = bitmapDrawable
        } else {
            txtName.setTextColor(ContextCompat.getColor(mContext, R.color.dynamic_content))
            //气泡背景的处理，，获取本地资源图片
            var bmp: Bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.liao_bg)
            var bitmapDrawable: NinePatchDrawable = NinePatchDrawable(mContext.resources, bmp, bmp.ninePatchChunk, Rect(), null)
            circleBg.background = bitmapDrawable
        }

        val stringDistance: String
        if ("-1" == item.distance) {
            stringDistance = "保密"
        } else {
            val intDistance = item.distance.toDouble()
            if (intDistance > 1000) {//判断跟距离大小来去判断单位
                //m转km
                val kilometer = item.distance.toDouble() / 1000
                stringDistance = kilometer.toInt().toString() + "km"
            } else {
                stringDistance = intDistance.toInt().toString() + "m"
            }
        }
        // dsuid "0" marks an anonymous post: only the release time is shown, and distance and city
        // are hidden. releasetime is multiplied by 1000 before DateUtils.formatTime in both
        // branches.
        if (item.dsuid == "0") {//匿名
            helper.setText(R.id.release_time, "" + DateUtils.formatTime(item.releasetime * 1000))
            releaseDistance.visibility = View.GONE
            releaseCity.visibility = View.GONE
        } else {
            helper.setText(R.id.release_time, "" + DateUtils.formatTime(item.releasetime * 1000))
            releaseCity.text = item.city
            releaseCity.visibility = View.VISIBLE
            releaseDistance.visibility = View.VISIBLE
            releaseDistance.text = stringDistance
        }
        if (item.dsuid == App.dsuid2 && showMine) {
            iconMine.visibility = View.VISIBLE
        } else {
            iconMine.visibility = View.GONE
        }
        // Codes "1" to "7" map to fixed labels. Code "2" depends on activity mode. Any other value
        // is shown as it arrives.
        when (item.program) {
            "1" -> helper.setText(R.id.contentTypeFour, "健康运动")
            "2" -> {
                if (AppModeUtils.isActivityMode()) {
                    helper.setText(R.id.contentTypeFour, "活动聚会")
                } else {
                    helper.setText(R.id.contentTypeFour, "夜蒲聚会")
                }
            }
            "3" -> helper.setText(R.id.contentTypeFour, "我是吃货")
            "4" -> helper.setText(R.id.contentTypeFour, "看电影")
            "5" -> helper.setText(R.id.contentTypeFour, "玩游戏")
            "6" -> helper.setText(R.id.contentTypeFour, "结伴旅行")
            "7" -> helper.setText(R.id.contentTypeFour, "KTV")
            else -> helper.setText(R.id.contentTypeFour, item.program)
        }
        // The slot label comes from clienttime, with a fallback label for unknown codes. The
        // literal "clientdate" as the date replaces the whole slot with the no-time-limit label.
        // Otherwise the date is prefixed: date D with clienttime "4" gives D, the evening label, a
        // comma, then the city.
        var timeSlot = ""
        when (item.clienttime) {
            "1" -> timeSlot = "上午"
            "2" -> timeSlot = "中午"
            "3" -> timeSlot = "下午"
            "4" -> timeSlot = "晚上"
            "5" -> timeSlot = "通宵"
            "6" -> timeSlot = "一整天"
            else -> timeSlot = "其他"
        }
        if (item.clientdate == "clientdate") {
            timeSlot = "不限时间，"
        } else {
            timeSlot = item.clientdate + timeSlot + "，"
        }
        helper.setText(R.id.hwdate, timeSlot + item.city)
        helper.setText(R.id.hwcoterieTo, "期望对象：" + item.expect)
        // In activity mode, every occurrence of the first phrase in the content is swapped for the
        // second before display. The check below still uses the unmodified content.
        if (AppModeUtils.isActivityMode()) {
            helper.setText(R.id.hwcontentOneInfo, item.content.replace("约我", "联系我"))
        } else {
            helper.setText(R.id.hwcontentOneInfo, item.content)
        }

        val contentString = item.content
        // Content that is only whitespace hides the content block.
        if (StringUtils.isEmpty(contentString.trim())) {
            contentFour.visibility = View.GONE
        } else {
            contentFour.visibility = View.VISIBLE
        }
        //点赞
        if (item.fabulousCount == "" || item.fabulousCount == "0") {
            circleZan.text = "0"
        } else {
            circleZan.text = item.fabulousCount
        }
        circleZan.isSelected = item.fabulousStatus == "1"
        //查看
        if (item.rsidcount == "" || item.rsidcount == "0") {
            circleEye.text = "0"
        } else {
            circleEye.text = item.rsidcount
        }
        // nocomment "1" relabels the comment button and disables it. Every other value re-enables
        // it.
        if (item.nocomment == "1") {
            circleComment.text = "评论已关闭"
            circleComment.isEnabled = false
        } else {
            circleComment.text = "评论"
            circleComment.isEnabled = true
        }
        //圈子动态的样式
        if (item.rstype == "1") {//动态
            contentOne.visibility = View.VISIBLE
            contentTwo.visibility = View.VISIBLE
            contentThree.visibility = View.VISIBLE
        } else {
            contentOne.visibility = View.GONE
            contentTwo.visibility = View.GONE
            contentThree.visibility = View.GONE
        }

        //是否显示评论
        if ((item.dynamictComment?.size ?: 0) > 0) {//大于0有评论
            circleCommentLayout.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            val gridLayoutManager = LinearLayoutManager(mContext)
            //方向垂直
            gridLayoutManager.orientation = OrientationHelper.VERTICAL
            val mainCircleThemeAdapter = MainCircleCommentAdapter(item.dynamictComment)
            mainCircleThemeAdapter.onItemClickListener = ReplyItemClickListener(this, item, helper)//点击
            mainCircleThemeAdapter.onItemLongClickListener = ReplyItemLongClickListener(this, item, helper)
            recycleComment.isNestedScrollingEnabled = false
            recycleComment.layoutManager = gridLayoutManager
            //设置适配器
            recycleComment.adapter = mainCircleThemeAdapter
        } else {
            // The divider is hidden only here. The like-list branch below can show it again even
            // when there are no comments.
            circleCommentLayout.visibility = View.GONE
            line.visibility = View.GONE
        }
        //动态图片显示
        if (item.imglist != null) {
            var gridLayoutManager: GridLayoutManager? = null
            if (item.imglist!!.size < 2) {
                gridLayoutManager = GridLayoutManager(mContext, 1)
            } else {
                gridLayoutManager = GridLayoutManager(mContext, 3)
            }
            //动态信息图片
            val mainCircleAdapter = MainCircleImgAdapter(item.imglist)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = gridLayoutManager
            //设置适配器
            recyclerView.adapter = mainCircleAdapter

            mainCircleAdapter.onItemClickListener = ImgClickListener(this, helper)

        } else {
            // Clearing the adapter stops a recycled row from showing the previous item's images.
            // The old layout manager stays attached.
            recyclerView.adapter = null
        }

        //赞布局的列表
        if (item.fabulousList == null) {
            circleZanLayout.visibility = View.GONE
        } else {
            if (item.fabulousList?.size == 0) {
                circleZanLayout.visibility = View.GONE
            } else {
                circleZanLayout.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                //返回一个specifySpanCount跨度的网格管理器
                val gridLayoutManagerZan = GridLayoutManager(mContext, 8)
                val mainCircleThemeAdapter = MainCircleZanAdapter(item.fabulousList)
                recycleZan.isNestedScrollingEnabled = false
                recycleZan.layoutManager = gridLayoutManagerZan
                //设置适配器
                recycleZan.adapter = mainCircleThemeAdapter
            }
        }

        // 显示红包布局
        if (item.rstype == "4") {
            hongbaoLayout.visibility = View.VISIBLE
            val tvPaint = redPackageDetail.paint
            // Assigning flags replaces every paint flag with underline only, so anti-aliasing has
            // to be switched on again on the next line.
            tvPaint.flags = Paint.UNDERLINE_TEXT_FLAG  //下划线
            tvPaint.isAntiAlias = true  //抗锯齿
            val alreadyCount = item.alreadyCount
            val redEnvelopesCount = item.RedEnvelopesCount
            val redEnvelopesMoney = item.RedEnvelopesMoney
            // The money is rounded half-up to one decimal, so 12.35 shows as 12.4. The
            // claimed/total counts are shown as received.
            redPackageDetail.text = "已领取" + alreadyCount + "/" + redEnvelopesCount + "，共" + BigDecimal(redEnvelopesMoney).setScale(1, RoundingMode.HALF_UP) + "元>>"
            //正常
            when (item.WhetherReceive) {
                "0" -> {
                    redPackageBg.alpha = 0.6f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.INVISIBLE
                    redReason.visibility = View.VISIBLE
                    redReason.setBackgroundResource(R.drawable.shape_red_not_female)
                }
                "1" -> {
                    redPackageBg.alpha = 1f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.VISIBLE
                    hongbaoBtn.alpha = 1f
                    hongbaoBtn.text = "点击领取"
                    redReason.visibility = View.GONE
                }
                "2" -> {
                    redPackageBg.alpha = 0.6f
                    hongbaoTips.visibility = View.VISIBLE
                    hongbaoBtn.visibility = View.VISIBLE
                    hongbaoBtn.alpha = 0.6f
                    hongbaoBtn.text = "点击领取"
                    redReason.visibility = View.GONE
                }
                "3" -> {
                    redPackageBg.alpha = 0.6f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.VISIBLE
                    hongbaoBtn.alpha = 0.6f
                    hongbaoBtn.text = "红包已领取"
                    redReason.visibility = View.GONE
                }
                "4" -> {
                    redPackageBg.alpha = 1f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.VISIBLE
                    hongbaoBtn.alpha = 1f
                    hongbaoBtn.text = "点击领取"
                    redReason.visibility = View.GONE
                }
                "5" -> {
                    redPackageBg.alpha = 0.6f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.INVISIBLE
                    redReason.visibility = View.VISIBLE
                    redReason.setBackgroundResource(R.drawable.shape_red_femal_man)
                }
                "6" -> {
                    redPackageBg.alpha = 0.6f
                    hongbaoTips.visibility = View.GONE
                    hongbaoBtn.visibility = View.INVISIBLE
                    redReason.visibility = View.VISIBLE
                    redReason.setBackgroundResource(R.drawable.shape_red_receivefinish)
                }
            }
            // Null, empty and "0.00" all count as no distance limit, so the distance icon is
            // hidden.
            // The claim button reports to the screen's red-packet listener when one is set; without
            // one the tap falls through to the redpackagebg child click.
            if (redPackageListener != null) {
                hongbaoBtn.setOnClickListener(RedPackageClickListener(this, helper))
            }
            if (item.withinDistance == null || item.withinDistance == "" || item.withinDistance == "0.00") {
                redDistance.visibility = View.GONE
            } else {
                redDistance.visibility = View.VISIBLE
            }
        } else {
            hongbaoLayout.visibility = View.GONE
        }

        // For status "2", the control area, like button and comment button get fixed listener
        // objects. For other statuses, like and comment become child clicks instead. The row body
        // and the red-packet detail text are always child clicks.
        if (item.status == "2") {
            controlLayout.setOnClickListener(ControlLayoutClickListener)
            helper.addOnClickListener(R.id.item_circle_main)
            circleZan.setOnClickListener(ZanClickListener)
            circleComment.setOnClickListener(CommentButtonClickListener)
        } else {
            helper.addOnClickListener(R.id.item_circle_main, R.id.circle_zan, R.id.circle_comment)
        }
        helper.addOnClickListener(R.id.red_package_detail)

        // When this condition holds, the red-packet card gets a direct listener and is not
        // registered as a child click. Otherwise it goes to the item-child listener.
        if (App.userInfo.newauthentication == null && App.userInfo.authentication == "1" && App.sex2 == "2") {
            //用户为未认证的女用户
            redPackageBg.setOnClickListener(LoginRequiredClickListener(this))
        } else {
            helper.addOnClickListener(R.id.redpackagebg)
        }
        // The ask button is hidden on rows whose dsuid matches App.dsuid2. When the poster's sex
        // differs from App.sex2 and the post is not anonymous, it is shown. A female poster on an
        // rstype "2" post gets AskClickListener; everyone else goes through the child click.
        // Same-sex and anonymous rows fall to the else branch, where anonymous rows end up hidden.
        if (item.dsuid == App.dsuid2) {
            askHimHer.visibility = View.GONE
        } else {
            if (item.sex != App.sex2 && item.dsuid != "0") {
                askHimHer.visibility = View.VISIBLE
                if (item.sex == "2" && item.rstype == "2") {
                    askHimHer.setOnClickListener(AskClickListener(this, item))
                } else {
                    helper.addOnClickListener(R.id.ask_him_her)
                }
            } else {
                askHimHer.visibility = View.VISIBLE
                if (item.dsuid == "0") {
                    askHimHer.visibility = View.GONE
                } else {
                    askHimHer.visibility = View.VISIBLE
                }
                askHimHer.setOnClickListener(AnonymousClickListener)
            }
        }
        // Activity mode runs last, so its text and listener replace whatever the branch above set.
        // Visibility is left as that branch chose.
        if (AppModeUtils.isActivityMode()) {
            askHimHer.text = "私聊"
            askHimHer.setOnClickListener(SecretChatClickListener(this, item))
            contentThree.visibility = View.GONE
        }
        // The flower takes the place of the sex icon for goddess rows, and the verification badge
        // switches background.
        if (item.goddessStatus == "1") {
            goddessFlower.visibility = View.VISIBLE
            imgSex.visibility = View.GONE
            tvIconRen.setBackgroundResource(R.drawable.icon_day_g)
        } else {
            goddessFlower.visibility = View.GONE
            imgSex.visibility = View.VISIBLE
            tvIconRen.setBackgroundResource(R.drawable.icon_dynamic_renzheng_r)
        }
        // This block decides the sex icon's final visibility, overriding the goddess block for
        // every non-anonymous row. Only non-anonymous rows register the avatar as a child click.
        if (item.dsuid == "0") {
            controlLayout.visibility = View.GONE
            imgSex.visibility = View.GONE
        } else {
            controlLayout.visibility = View.VISIBLE
            imgSex.visibility = View.VISIBLE
            helper.addOnClickListener(R.id.imgIcon)
        }
    }

    /**
     * position is the feed row; imgPosition is the index inside that row's image grid.
     */
    interface OnItemImgClickListener {
        fun onImgClick(position: Int, imgPosition: Int)
    }

    /**
     * Both callbacks carry the feed row position plus the reply's id, user id and user name.
     */
    interface OnItemReplayClickListener {
        fun onReplyClick(position: Int, replyId: String, replyUserId: String, replyUserName: String)

        fun onReplyLongClick(position: Int, replyId: String, replyUserId: String, replyUserName: String)
    }

    fun setOnItemImgClickListener(itemImgClickListener: OnItemImgClickListener) {
        this.itemImgClickListener = itemImgClickListener
    }

    fun setOnItemReplayClickListener(itemReplayClickListener: OnItemReplayClickListener) {
        this.itemReplayClickListener = itemReplayClickListener
    }

    /**
     * Must be set before rows are bound, because convert only attaches the claim-button listener
     * when this is already set.
     */
    fun setOnRedPackageListener(redPackageListener: (Int) -> Unit) {
        this.redPackageListener = redPackageListener
    }

    /**
     * Does nothing when no red-packet listener has been set.
     */
    internal fun onRedPackageClick(position: Int) {
        redPackageListener?.invoke(position)
    }

    /**
     * Takes effect only when rows are bound again. Rows already on screen keep their own-post
     * marker until rebound.
     */
    fun setShowMine(showMine: Boolean) {
        this.showMine = showMine
    }


}
