/*
 * Builds a bottom-anchored share sheet that sends a link, title and memo to a WeChat chat, the
 * WeChat timeline, QQ or Qzone. show() inflates the layout and looks up the panels. It then binds
 * one click listener per panel and plays a bounce on the root and staggered slide-ins on the items
 * before logging a share event. Each panel's listener calls one of the internal share methods.
 * That method builds the link from getShareUrl(), lazily creates the SDK client cached on App,
 * sends the request and cancels the dialog. The dialog field is assigned only in show(), so every
 * listener and share method needs show() to have run first.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.analytics.EventTracker
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import java.io.ByteArrayOutputStream
import java.util.ArrayList

class EngagementShareDialog {
	/**
	 * Assigned only in show(). Reading it earlier throws, and the click listeners cancel the sheet
	 * through this field.
	 */
	internal lateinit var dialog: Dialog

	/**
	 * RootSlideListener reads this on every frame of the root bounce, so it must be set before
	 * animateRootIn runs.
	 */
	internal var rootLayout: RelativeLayout? = null
	private var itemContainer: LinearLayout? = null

	private var wechatFriendButton: LinearLayout? = null
	private var wechatMomentsButton: LinearLayout? = null
	private var qqButton: LinearLayout? = null
	private var qzoneButton: LinearLayout? = null
	private var cancelButton: TextView? = null

	private var context: Context? = null
	private var contentView: View? = null

	private val animationDuration = 500

	private var title: String? = null
	private var memo: String? = null
	private var listener: IUiListener? = null

	/**
	 * The share methods later cast this context to Activity for QQ and Qzone, so it must be an
	 * Activity on those paths.
	 */
	constructor(context: Context, listener: IUiListener, title: String, memo: String) {
		this.context = context
		this.listener = listener
		this.title = title
		this.memo = memo
	}

	companion object


	fun show() {
		dialog = Dialog(context!!, R.style.DialogTheme)
		val inflater = LayoutInflater.from(context)
		contentView = inflater.inflate(R.layout.widget_dialog_share_engagement, null)

		itemContainer = contentView!!.findViewById(R.id.wdes_items)
		rootLayout = contentView!!.findViewById(R.id.wdes_root)
		cancelButton = contentView!!.findViewById(R.id.wdes_cancel)
		wechatFriendButton = contentView!!.findViewById(R.id.wdes_wechat_friend_panel)
		wechatMomentsButton = contentView!!.findViewById(R.id.wdes_wechat_moments_panel)
		qqButton = contentView!!.findViewById(R.id.wdes_qq_panel)
		qzoneButton = contentView!!.findViewById(R.id.wdes_qzone_panel)

		// Binding needs the panel fields looked up above, and any id missing from the layout makes
		// the !! calls throw.
		bindClickListeners()

		dialog.setContentView(contentView!!)
		dialog.setCanceledOnTouchOutside(true)
		dialog.setCancelable(true)

		val window = dialog.window
		if (window != null) {
			// Pins the sheet to the bottom and stretches it to the full display width in pixels.
			val lp = window.attributes
			lp.gravity = Gravity.BOTTOM
			lp.width = getScreenWidth(context!!)
			window.setBackgroundDrawableResource(android.R.color.transparent)
		}
		dialog.show()
		// Both animations run at the same time: the root dips 20 pixels and returns while the
		// items slide in one after another.
		animateRootIn()
		animateItemsIn()

		EventTracker.trackAppShare(context!!)
	}

	private fun getScreenWidth(context: Context): Int {
		val resources = context.resources
		val dm = resources.displayMetrics
		return dm.widthPixels
	}

	private fun animateItemsIn() {
		val count = itemContainer!!.childCount

		var delay: Long = 0

		// Hides every child first, so items still waiting on their start delay do not show in
		// their resting place.
		for (i in 0 until count) {
			val v = itemContainer!!.getChildAt(i)
			v.translationY = 600f
			v.alpha = 0f
		}

		for (i in 0 until count) {
			val v = itemContainer!!.getChildAt(i)
			val animator = ValueAnimator.ofFloat(1f, 0f)
			animator.duration = animationDuration.toLong()
			animator.interpolator = OvershootInterpolator()
			animator.addUpdateListener(ChildSlideFadeListener(v))
			// Child i starts at i·100 ms. With four children, the last one starts at 300 ms and
			// finishes at 800 ms.
			animator.startDelay = delay
			animator.start()
			delay += 100
		}
	}

	private fun animateRootIn() {
		// The values 1→0→1 with distance 20 move the root 0, then 20, then back to 0 pixels down.
		val animator = ValueAnimator.ofFloat(1f, 0f, 1f)
		animator.duration = animationDuration.toLong()
		animator.interpolator = OvershootInterpolator()
		animator.addUpdateListener(RootSlideListener(this, 20))
		animator.start()
	}

	private fun getShareUrl(): String {
		// A share path containing "http" is used as is. Any other path is appended to the
		// configured base URL.
		return if (AppConfig.getSharePath().contains("http")) {
			AppConfig.getSharePath()
		} else {
			AppConfig.config.baseUrl + AppConfig.getSharePath()
		}
	}


	private fun bindClickListeners() {
		cancelButton!!.setOnClickListener(DialogCancelClickListener(this))

		wechatFriendButton!!.setOnClickListener(WechatFriendClickListener(this))
		wechatMomentsButton!!.setOnClickListener(WechatMomentsClickListener(this))
		qqButton!!.setOnClickListener(QqClickListener(this))
		qzoneButton!!.setOnClickListener(QzoneClickListener(this))
	}


	internal fun shareToQQ() {
		// Every share link carries the current dsuid and show=look as query parameters after the
		// share URL.
		val url = getShareUrl() + "?dsuid=" + App.dsuid2 + "&show=look"
		val params = Bundle()
		params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url)
		params.putString(QQShare.SHARE_TO_QQ_TITLE, title)
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "")
		params.putString(QQShare.SHARE_TO_QQ_SUMMARY, memo)
		params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用")
		params.putString(QQShare.SHARE_TO_QQ_SITE, "示例应用YOUR_QQ_APP_ID")

		// The Tencent client is created once and cached on App, so later shares reuse it.
		if (App.tencent == null) {
			App.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.instance())
		}
		if (!App.tencent!!.isQQInstalled(context)) {
			ToastUtils2.show("您手机尚未安装QQ，请安装后再登录")
		}

		// The cast needs an Activity context. The dialog is cancelled only after the share call
		// returns.
		App.tencent!!.shareToQQ(context as Activity, params, listener)

		dialog.cancel()
	}

	internal fun shareToQzone() {
		val url = getShareUrl() + "?dsuid=" + App.dsuid2 + "&show=look"

		val params = Bundle()
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, 0) //类型
		params.putString(QzoneShare.SHARE_TO_QQ_TITLE, "示例应用") //标题
		params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, memo) //摘要
		params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url) //内容地址
		params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, ArrayList()); //图片地址

		if (App.tencent == null) {
			App.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.instance())
		}
		if (!App.tencent!!.isQQInstalled(context)) {
			ToastUtils2.show("您手机尚未安装QQ，请安装后再登录")
		}

		App.tencent!!.shareToQzone(context as Activity, params, listener)

		dialog.cancel()
	}

	internal fun shareToWechatFriend() {
		// 257 and 514 are the only codes that shareToWeChat maps to a scene: chat and timeline
		// respectively.
		shareToWeChat(257)
	}

	internal fun shareToWechatMoments() {
		shareToWeChat(514)
	}

	private fun shareToWeChat(iwechat: Int) {
		val url = getShareUrl() + "?dsuid=" + App.dsuid2 + "&show=look"

		val wxWebpage = WXWebpageObject()
		wxWebpage.webpageUrl = url

		val msg = WXMediaMessage(wxWebpage)
		msg.title = title
		msg.description = memo
		// compressBitmap recycles the thumbnail decoded here, so it cannot be used afterwards.
		val thumb = BitmapFactory.decodeResource(context!!.resources, R.drawable.open_share)
		msg.thumbData = compressBitmap(thumb, true)

		val req = SendMessageToWX.Req()
		req.transaction = buildTransactionId("Req")
		req.message = msg
		// Any code other than 257 or 514 leaves scene unassigned here.
		when (iwechat) {
			257 -> req.scene = SendMessageToWX.Req.WXSceneSession
			514 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
		}

		if (App.wxApi == null) {
			App.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
		}
		// When WeChat is missing, the method returns after the toast, so the dialog stays open and
		// nothing is sent.
		if (!App.wxApi!!.isWXAppInstalled) {
			ToastUtils2.show("您手机尚未安装微信，请安装后再登录")
			return
		}

		// Registration runs on every share, just before the request is sent.
		App.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
		App.wxApi?.sendReq(req)

		dialog.cancel()
	}

	private fun buildTransactionId(type: String?): String {
		// Gives the type followed by the current milliseconds, e.g. "Req" plus those digits. A
		// null type gives only the digits.
		return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
	}

	private fun compressBitmap(bitmap: Bitmap, isRecycle: Boolean): ByteArray {
		val output = ByteArrayOutputStream()
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
		// Recycling happens after compress has read the pixels, so callers passing true must not
		// touch the bitmap again.
		if (isRecycle) {
			bitmap.recycle()
		}
		val result = output.toByteArray()
		try {
			output.close()
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return result
	}

}
