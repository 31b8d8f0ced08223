/*
 * Builds and shows a bottom-anchored, full-width selection sheet with eight option views, a close
 * button and an outer overlay, then slides their child views in. Each call to show() inflates a
 * fresh layout, reassigns every view field and creates a new Dialog, so the lateinit fields are
 * usable only after the first show(). Click handling goes to separate listener objects that
 * receive this instance, which gives them access to dialog and listener. The two entrance
 * animations share the startDelay counter, so the second group's stagger continues where the first
 * group's ended.
 */
package com.gardavan.engagements.widget

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.utils.AppModeUtils

/**
 * listener is the caller's callback; it is not invoked here but reaches the option click listeners
 * through this instance.
 */
class GatheringDialog(private val context: Context, val listener: OnItemClickListener) {
    /**
     * Public and lateinit: reading it before show() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    private lateinit var rootView: View

    private lateinit var overlayLayout: RelativeLayout
    private lateinit var firstGroup: LinearLayout
    private lateinit var secondGroup: LinearLayout
    private lateinit var closeButton: ImageView

    /**
     * Length of each child's entrance animation in milliseconds.
     */
    private val animDuration = 300
    /**
     * Delay for the next child animator; it grows by 100 ms per child across both groups.
     */
    private var startDelay: Long = 0


    private lateinit var optionOne: LinearLayout
    private lateinit var optionTwo: LinearLayout
    private lateinit var optionThree: LinearLayout
    private lateinit var optionFour: LinearLayout
    private lateinit var optionFive: LinearLayout
    private lateinit var optionSix: LinearLayout
    private lateinit var optionSeven: LinearLayout
    private lateinit var optionEight: LinearLayout

    private lateinit var titleView: TextView

    fun show() {
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_gathering, null)
        overlayLayout = rootView.findViewById(R.id.overlay_layout)
        firstGroup = rootView.findViewById(R.id.first_group)
        secondGroup = rootView.findViewById(R.id.second_group)
        closeButton = rootView.findViewById(R.id.close_button)
        optionOne = rootView.findViewById(R.id.option_one)
        optionTwo = rootView.findViewById(R.id.option_two)
        optionThree = rootView.findViewById(R.id.option_three)
        optionFour = rootView.findViewById(R.id.option_four)
        optionFive = rootView.findViewById(R.id.option_five)
        optionSix = rootView.findViewById(R.id.option_six)
        optionSeven = rootView.findViewById(R.id.option_seven)
        optionEight = rootView.findViewById(R.id.option_eight)
        titleView = rootView.findViewById(R.id.first_title)

        // The heading text depends on the app mode reported by AppModeUtils.
        if (AppModeUtils.isActivityMode()) {
            titleView.text = "活动聚会"
        } else {
            titleView.text = "夜蒲聚会"
        }

        bindClickListeners()

        dialog.setContentView(rootView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Bottom gravity plus the full display width makes the dialog span the bottom edge of the
        // screen.
        dialog.window?.run {
            attributes.run {
                gravity = Gravity.BOTTOM
                width = getScreenWidth(context)
            }
            setBackgroundDrawableResource(com.alibaba.security.rp.R.color.white)
        }

        dialog.show()

        // Resetting here stops delays from piling up across repeated show() calls; with 3 and 4
        // children, the first group gets 0, 100 and 200 ms and the second 300, 400, 500 and 600
        // ms.
        startDelay = 0
        animateFirstGroup()
        animateSecondGroup()
    }

    private fun animateFirstGroup() {
        val childCount = firstGroup.childCount
        // 重置
        (0 until childCount).forEach {
            val child = firstGroup.getChildAt(it)
            // Each child starts 600 px below its place and fully transparent, so it is hidden
            // before its animator starts.
            child.translationY = 600f
            child.alpha = 0f
        }
        // 执行动画
        (0 until childCount).forEach {
            val child = firstGroup.getChildAt(it)
            // The value runs from 1 to 0 over animDuration ms; OvershootInterpolator carries it
            // briefly past 0 before it settles, and each frame's value goes to
            // ItemSlideFadeListener for this child.
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = animDuration.toLong()
                interpolator = OvershootInterpolator()
                addUpdateListener(ItemSlideFadeListener(child))
                // The label is needed because inside apply an unqualified startDelay refers to the
                // animator's own property.
                startDelay = this@GatheringDialog.startDelay
                start()
            }
            startDelay += 100
        }
    }


    /**
     * Same reset and staggered start as animateFirstGroup, but for secondGroup and with
     * ListItemSlideFadeListener; it relies on startDelay being left where animateFirstGroup
     * finished.
     */
    private fun animateSecondGroup() {
        val childCount = secondGroup.childCount
        // 重置
        (0 until childCount).forEach {
            val child = secondGroup.getChildAt(it)
            child.translationY = 600f
            child.alpha = 0f
        }
        // 执行动画
        (0 until childCount).forEach {
            val child = secondGroup.getChildAt(it)
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = animDuration.toLong()
                interpolator = OvershootInterpolator()
                addUpdateListener(ListItemSlideFadeListener(child))
                startDelay = this@GatheringDialog.startDelay
                start()
            }
            startDelay += 100
        }

    }

    private fun getScreenWidth(context: Context): Int {
        // Pixel width taken from the resources' current display metrics.
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Wires outside taps, the close button and the eight options to listener objects that each get
     * this dialog instance.
     */
    private fun bindClickListeners() {
        // 点外部 关闭按钮
        overlayLayout.setOnClickListener(CancelClickListener(this))
        closeButton.setOnClickListener(DismissClickListener(this))

        // 点选项 回调用户监听
        optionOne.setOnClickListener(HealthSportClickListener(this))
        optionTwo.setOnClickListener(MeetupClickListener(this))
        optionThree.setOnClickListener(EatClickListener(this))
        optionFour.setOnClickListener(MovieClickListener(this))
        optionFive.setOnClickListener(GameClickListener(this))
        optionSix.setOnClickListener(TravelClickListener(this))
        optionSeven.setOnClickListener(KtvClickListener(this))
        optionEight.setOnClickListener(ShareOtherClickListener(this))
    }

    interface OnItemClickListener {
        fun onItemClick(mode: String)
    }
}
