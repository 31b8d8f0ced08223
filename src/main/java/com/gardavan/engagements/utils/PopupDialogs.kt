/*
 * Collects the app's dialogs, popups, picture pickers and keyboard helpers in one singleton that
 * screens call directly. Most show methods create a BaseDialog subclass or a CustomPopupWindow,
 * set a width as a fraction of the screen width, and show it at once. Each dialog gets a mutable
 * holder that is filled with the dialog only after its constructor returns, so its click handlers
 * can reach their own instance. Picker methods hand a request code to PictureSelector, and the
 * result comes back to the calling Activity or Fragment. The only shared state is the last-click
 * time used by isFastClick and the program popup, which is cached together with the fragment that
 * built it.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.ProvinceBean
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.ui.mine.adapter.ChooseResultAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceAdapter
import com.gardavan.engagements.ui.mine.adapter.MenuProvinceTwoAdapter
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.utils.image.ImageEngine
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.CustomPopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

object PopupDialogs {

    /**
     * Elapsed-realtime milliseconds of the previous isFastClick call, shared by every caller of
     * this object.
     */
    private var lastClickTime = 0L
    /**
     * Cached popup from showProgramPopup; it stays null until that method first runs.
     */
    private var programPopup: CustomPopupWindow? = null
    /**
     * Fragment that built programPopup, compared by identity to decide whether the cached popup
     * can be reused; it stays referenced until another fragment replaces it.
     */
    private var programPopupOwner: Fragment? = null

    /**
     * Returns null if showProgramPopup has never been called, so callers must handle a missing
     * popup.
     */
    fun getProgramPopup(): CustomPopupWindow? = programPopup

    /**
     * Every call stores the current time, whether or not it counts as fast, so the next call is
     * measured against it. Example: calls at 1000 and 1300 ms give false then true (300 < 500); a
     * third call at 1900 gives false (600 ≥ 500). Because the time keeps being updated, taps
     * spaced under 500 ms apart keep returning true.
     */
    fun isFastClick(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        return (currentTime - lastClickTime < 500).also {
            lastClickTime = currentTime
        }
    }

    /**
     * 展示VIP会员dialog
     * @param context  上下文
     */
    fun showVipUsersDialog(
        context: Context,
        vipUsersStr: String,
        residualDayStr: String,
        sureStr: String,
        listener: View.OnClickListener
    ) {
        // The holder is created empty and filled after construction, so the dialog class must not
        // read dialog.element inside its constructor; its handlers can use it later, for example
        // to dismiss.
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = MemberBenefitDialog(
            context,
            vipUsersStr,
            residualDayStr,
            sureStr,
            listener,
            dialog,
            context,
            R.layout.dialog_vip_users
        )
        dialog.element.setCanceledOnTouchOutside(true)
        // The multiplication runs before the integer division to keep precision: a 1080-px screen
        // gives 10800 / 11 = 981, while 1080 / 11 * 10 would give 980.
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    fun showCenterDialog(context: Context, listener: View.OnClickListener) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = CenterDialog(context, dialog, listener, context, R.layout.dialog_center)
        dialog.element.setCanceledOnTouchOutside(true)
        // On a 1080-px screen, 1080 * 9 / 10 gives a 972-px dialog.
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showLargeDialog(context: Context, listener: View.OnClickListener) {

        val dialog = ObjectRef<BaseDialog>()
        dialog.element = LargeDialog(listener, dialog, context, context, R.layout.dialog_large)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    /**
     * 跳转到私聊页面
     */
    fun openChatWithUser(context: Context, data: MainHomeBean.Data) {
        openChatAndLogDynamic(context, data)
    }


    fun showToast(message: CharSequence) {
        ToastUtils.show(message)
    }

    /**
     * Builds the city selection popup for a fragment.
     * @param fragment the fragment the popup belongs to
     * @param currentCity the currently selected item
     * @param callback called with the selection
     * @param targetView optional anchor; when given, the popup is shown below it, or dismissed if already showing
     * @return the PopupWindow instance
     */
    fun toggleCityPopup(
        fragment: Fragment,
        currentCity: String,
        callback: SelectCallback,
        targetView: View?
    ): PopupWindow {
        // Holders shared with CityPickerBinder, so the binder and this method see the same
        // province index, popup and lists after the binder changes them.
        val currentProvince = IntRef()
        val popupWindow = ObjectRef<CustomPopupWindow>()
        val cityTitles = ArrayList<String>()
        val rvProvinces = ObjectRef<ArrayList<ProvinceBean>>()
        // This same list object is passed both to the province adapter and, through the holder, to
        // the binder.
        rvProvinces.element = ArrayList()
        // 一级地址适配器 province
        val provinceAdapter = MenuProvinceAdapter(rvProvinces.element)
        val rvProvinces2 = ObjectRef<ArrayList<ProvinceBean.City>>()
        rvProvinces2.element = ArrayList()
        // 二级地址适配器
        val areaAdapter = MenuProvinceTwoAdapter(rvProvinces2.element)
        // cityTitles is shared by the result adapter and the binder.
        val hadChooseArea = ChooseResultAdapter(cityTitles)
        // The builder gets fragment.context, so the fragment should be attached when this is
        // called.
        val builder = CustomPopupWindow.PopupBuilder(fragment.context)
        builder.setLayoutRes(R.layout.layout_options_picker)
        builder.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        builder.setDimAmount(1f)
        builder.setOnItemClickListener(
            CityPickerBinder(
                fragment,
                popupWindow,
                provinceAdapter,
                areaAdapter,
                hadChooseArea,
                rvProvinces,
                currentCity,
                rvProvinces2,
                currentProvince,
                cityTitles,
                callback
            )
        )
        builder.setCancelable(true)

        // The popup is put into the holder only after build(), so the binder's callbacks can reach
        // it only after this line runs.
        popupWindow.element = builder.build()

        // With a null targetView the popup is built but not shown, and the caller must show the
        // returned instance itself.
        targetView?.let {
            if (!popupWindow.element!!.isShowing) {
                popupWindow.element.showAsDropDown(it)
            } else {
                popupWindow.element.dismiss()
            }
        }

        return popupWindow.element
    }

    fun showToastText(message: CharSequence) {
        ToastUtils.show(message)
    }

    //选择视频
    fun openVideoPicker(fragment: Fragment, requestCode: Int) {
        // The picked video comes back to the fragment's onActivityResult under requestCode.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofVideo())
            .isCamera(true)
            .selectionMode(1)
            .compress(true)
            .previewImage(true)
            .loadImageEngine(ImageEngine.getInstance())
            .forResult(requestCode)
    }

    fun showSecondaryDialog(
        context: Context,
        onClickListener2: View.OnClickListener
    ) {
        // Uses the same self-holder pattern as the other dialogs; on a 1080-px screen the width
        // works out to 972 px.
        val dialog = ObjectRef<BaseDialog>()
        dialog.element =
            SecondaryDialog(context, onClickListener2, dialog, context, R.layout.dialog_secondary)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showSureOnlyDialog(
        activity: Activity,
        tips: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The Activity is passed both as the dialog's own argument and as its context.
        dialog.element =
            TipDialog2(activity, tips, onClickListener, dialog, activity, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        // On a 1080-px screen, 1080 * 7 / 9 gives 840 px.
        dialog.element.setWidth(DisplayUtils.getScreenWidth(activity) * 7 / 9)
        dialog.element.show()
    }

    fun showVipNoticeDialog(
        context: Context,
        vipUsersStr: String,
        residualDayStr: String,
        sureStr: String,
        listener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = AvatarBenefitDialog(
            context,
            vipUsersStr,
            residualDayStr,
            sureStr,
            listener,
            dialog,
            context,
            R.layout.dialog_vip_available
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    fun showPromptDialog(context: Context, listener: View.OnClickListener) {
        val dialog = ObjectRef<BaseDialog>()
        // The dialog uses the dialog_thought layout and gets the listener and its own holder.
        dialog.element = PublishChoiceDialog(listener, dialog, context, context, R.layout.dialog_thought)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    /**
     * Returns the shared program popup, building it on first use.
     */
    fun showProgramPopup(fragment: Fragment, listener: ConfirmCallback): CustomPopupWindow {
        // Built once and reused while the same fragment calls it. Another fragment gets a new popup
        // with its own context and callback. This
        // call does not show the popup; the caller must do that.
        if (programPopup == null || programPopupOwner !== fragment) {
            // The popup built for the previous fragment is dismissed before it is replaced, so it
            // is not left on screen without an owner in the cache.
            programPopup?.dismiss()
            // The owner is recorded before the build, and the next call compares its fragment
            // against it with !==.
            programPopupOwner = fragment
            val builder = CustomPopupWindow.PopupBuilder(fragment.context)
            builder.setLayoutRes(R.layout.layout_popup_program)
            builder.setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            builder.setDimAmount(1f)
            // The ConfirmCallback is captured only when the popup is built, so a later call from
            // the same fragment with a different listener keeps the first one.
            builder.setOnItemClickListener(MenuClickBinder(listener))
            programPopup = builder.build()
            // These flags are set after build(), so the popup takes no key focus and a touch
            // outside it does not close it; the caller has to dismiss it.
            programPopup!!.isFocusable = false
            programPopup!!.isOutsideTouchable = false
        }
        // programPopup is always non-null here, because the branch above fills it whenever it was
        // null.
        return programPopup!!
    }

    fun showUserCardDialog(
        context: Context,
        listener1: View.OnClickListener,
        nameStr: String,
        headUrl: String
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The name and head URL strings are passed in for the dialog_user_card_out layout.
        dialog.element = ProfileDialog(
            nameStr,
            context,
            headUrl,
            dialog,
            listener1,
            context,
            R.layout.dialog_user_card_out
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    /**
     * Shows the city selection popup on an Activity, below [showView].
     */

    fun showCityPopupOnActivity(
        activity: Activity,
        currentCity: String,
        callback: SelectCallback,
        showView: View
    ) {
        val currentPro = IntRef()
        // This local holder is separate from the shared programPopup of this object.
        val programPopup = ObjectRef<CustomPopupWindow>()
        val secTwo = ArrayList<String>()
        val oneData = ObjectRef<ArrayList<ProvinceBean>>()
        oneData.element = ArrayList()
        // The same list object is given to the adapter and kept in oneData for
        // CityPickerActivityBinder.
        val proTypeAdapter = MenuProvinceAdapter(oneData.element)
        val secProType = ObjectRef<ArrayList<ProvinceBean.City>>()
        secProType.element = ArrayList()
        val secProTypeAdapter = MenuProvinceTwoAdapter(secProType.element)
        val secChooseAdapter = ChooseResultAdapter(secTwo)
        val builder = CustomPopupWindow.PopupBuilder(activity)
        builder.setLayoutRes(R.layout.layout_options_picker)
        builder.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        builder.setDimAmount(1f)
        builder.setOnItemClickListener(
            CityPickerActivityBinder(
                activity,
                programPopup,
                secTwo,
                proTypeAdapter,
                secProTypeAdapter,
                secChooseAdapter,
                oneData,
                currentCity,
                secProType,
                currentPro,
                callback
            )
        )
        builder.setCancelable(true)

        // The holder is filled before the popup is shown, so the binder can dismiss it from its
        // first click.
        programPopup.element = builder.build()
        programPopup.element!!.showAsDropDown(showView)
    }

    // 显示用户头像更改，选择本地照片或者拍照
    fun showUserImgChange(fragment: Fragment, requestCode: Int) {
        // Picks a single image with a camera option, cropped to a 1:1 square and compressed; the
        // result goes to the fragment's onActivityResult under requestCode.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .selectionMode(1)
            .enableCrop(true)
            .compress(true)
            .freeStyleCropEnabled(true)
            .previewImage(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .withAspectRatio(1, 1)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .scaleEnabled(true)
            .loadImageEngine(ImageEngine.getInstance())
            .forResult(requestCode)
    }

    fun pickAlbumImages(fragment: Fragment, maxNumber: Int, requestCode: Int) {
        // maxNumber limits how many images can be chosen in one pick; the results come back to the
        // fragment under requestCode.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .maxSelectNum(maxNumber)
            .selectionMode(2)
            .compress(true)
            .previewImage(true)
            .loadImageEngine(ImageEngine.getInstance())
            .forResult(requestCode)
    }

    // 设置头像 - 选择图片的入口
    fun pickAvatarForActivity(activity: Activity, requestCode: Int) {
        // Uses the same crop and compression setup as showUserImgChange, but the result is
        // delivered to the Activity instead of a fragment.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(true)
            .selectionMode(1)
            .enableCrop(true)
            .compress(true)
            .freeStyleCropEnabled(true)
            .previewImage(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .circleDimmedLayer(false)
            .withAspectRatio(1, 1)
            .freeStyleCropEnabled(false)
            .scaleEnabled(true)
            .loadImageEngine(ImageEngine.getInstance())
            .forResult(requestCode)
    }

    /**
     * Shows the item control popup below [showView].
     * @param fragment The Fragment context.
     * @param showView The view to anchor the popup to.
     * @param position The position of the item.
     * @param circleData The data bean for the item.
     * @param listener The callback for handling item actions.
     */
    fun showItemControlPopup(
        fragment: Fragment,
        showView: View,
        position: Int,
        circleData: MainHomeBean.Data,
        listener: ItemClickCallback
    ) {
        // A new popup is built on every call; the listener gets the holder so it can dismiss the
        // popup after an action on the item at position.
        val _programPopup = ObjectRef<CustomPopupWindow>()
        // Needs an attached fragment for its context.
        val builder = CustomPopupWindow.PopupBuilder(fragment.context)
        builder.setLayoutRes(R.layout.layout_popup_menu)
        builder.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        builder.setDimAmount(1f)
        builder.setOnItemClickListener(FragmentItemControlListener(fragment, circleData, _programPopup, listener, position))
        builder.setCancelable(true)

        // The holder is filled before showAsDropDown, so the listener's dismiss can reach the
        // popup.
        _programPopup.element = builder.build()
        _programPopup.element!!.showAsDropDown(showView)
    }

    fun showItemControlPopupFromActivity(
        activity: Activity,
        showView: View,
        position: Int,
        circleData: MainHomeBean.Data,
        listener: ItemClickCallback
    ) {
        val _programPopup = ObjectRef<CustomPopupWindow>()
        // Same menu as showItemControlPopup, but built from the Activity and handled by
        // ActivityItemControlListener.
        val builder = CustomPopupWindow.PopupBuilder(activity)
        builder.setLayoutRes(R.layout.layout_popup_menu)
        builder.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        builder.setDimAmount(1f)
        builder.setOnItemClickListener(ActivityItemControlListener(activity, circleData, _programPopup, listener, position))
        builder.setCancelable(true)

        _programPopup.element = builder.build()
        _programPopup.element!!.showAsDropDown(showView)
    }

    fun showTipDialog(
        context: Context,
        title: String,
        tips: String,
        sureStr: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The cast throws ClassCastException if context is not an Activity, so only Activity
        // contexts can use this overload.
        dialog.element =
            ConfirmDialog(context as Activity, title, tips, sureStr, dialog, onClickListener, context, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 7 / 9)
        dialog.element.show()
    }

    fun showCheckSureDialog(
        activity: Activity,
        tips: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element =
            CheckSureDialog(activity, tips, dialog, onClickListener, activity, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(activity) * 7 / 9)
        dialog.element.show()
    }

    fun showCheckSureCancelDialog(
        activity: Activity,
        tips: String,
        sureClick: View.OnClickListener,
        cancelClick: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // cancelClick is passed to the dialog's own buttons and is also used for cancelling below.
        dialog.element =
            TipDialog(activity, tips, cancelClick, dialog, sureClick, activity, R.layout.dialog_tip_2)
        // Cancelling by the back key, or by an outside touch (enabled on the next line), goes to a
        // DialogCancelListener built from cancelClick, so dismissing the dialog without a button
        // still reaches the cancel path.
        dialog.element.setOnCancelListener(DialogCancelListener(cancelClick))
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(activity) * 7 / 9)
        dialog.element.show()
    }

    fun showCheckSureFragmentDialog(
        fragment: Fragment,
        tips: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // fragment.context!! throws NullPointerException when the fragment is not attached, so
        // this must be called while it is attached.
        dialog.element =
            FragmentTipDialog(fragment, tips, dialog, onClickListener, fragment.context!!, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(fragment.context) * 7 / 9)
        dialog.element.show()
    }

    fun showTitledCheckSureFragmentDialog(
        fragment: Fragment,
        title: String,
        tips: String,
        sureStr: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // Same precondition: the fragment must be attached, or the !! throws.
        dialog.element =
            ActionDialog(fragment, title, tips, sureStr, dialog, onClickListener, fragment.context!!, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(fragment.context) * 7 / 9)
        dialog.element.show()
    }

    fun showTitledCheckSureDialog(
        activity: Activity,
        title: String,
        tips: String,
        sureStr: String,
        onClickListener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // Same dialog class as showTipDialog, but it takes an Activity directly, so no cast is
        // needed.
        dialog.element =
            ConfirmDialog(activity, title, tips, sureStr, dialog, onClickListener, activity, R.layout.dialog_tip_2)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(activity) * 7 / 9)
        dialog.element.show()
    }

    fun showAlbumMoneyDialog(
        activity: Activity,
        sureClick: View.OnClickListener,
        cancelClick: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element =
            AlbumMoneyDialog(activity, sureClick, dialog, cancelClick, activity, R.layout.dialog_album_money)
        // As in showCheckSureCancelDialog, cancelling the dialog is routed through a
        // DialogCancelListener built from cancelClick.
        dialog.element.setOnCancelListener(DialogCancelListener(cancelClick))
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(activity) * 9 / 10)
        dialog.element.show()
    }

    fun showImageVipDialog(
        context: Context,
        vipUsersStr: String,
        residualDayStr: String,
        imgStr: String,
        iconRes: Int,
        listener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // iconRes and imgStr go to the dialog together with the two text strings.
        dialog.element = VipBenefitDialog(
            iconRes,
            context,
            vipUsersStr,
            residualDayStr,
            imgStr,
            listener,
            dialog,
            context,
            R.layout.dialog_image_vip
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    fun showPayMoneyDialog(
        context: Context,
        payMoneyStr: String,
        packageMoney: String,
        listener: WithdrawCallback
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The dialog gets both amount strings and reports back through the WithdrawCallback.
        dialog.element = WithdrawDialog(
            payMoneyStr,
            listener,
            dialog,
            packageMoney,
            context,
            context,
            R.layout.dialog_pay_money
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    /**
     * Returns the shown dialog so the caller can dismiss or check it later.
     */
    fun showContentDialog(title: String, content: String, context: Context): BaseDialog {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = MessageDialog(title, content, dialog, context, context, R.layout.dialog_show_tip)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 7 / 9)
        dialog.element.show()
        return dialog.element
    }

    /**
     * 展示不同用户认证的弹框
     */
    fun showIndexedDialog(index: Int, context: Context, onClickListener2: View.OnClickListener) {
        val dialog = ObjectRef<BaseDialog>()

        // index picks which variant the dialog shows; showContactOptions passes 1.
        dialog.element = AuthenticationDialog(
            context,
            index,
            onClickListener2,
            dialog,
            context,
            R.layout.dialog_indexed
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showListDialog(
        context: Context,
        listener: ContactCallback
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The choice is reported through the ContactCallback.
        dialog.element = ListDialog(listener, dialog, context, context, R.layout.dialog_book)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showHelloListDialog(
        helloList: List<String>,
        context: Context,
        onItemClickListener: BaseQuickAdapter.OnItemClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()

        // helloList feeds the dialog's list, and a tap on an item goes to onItemClickListener.
        dialog.element = HelloListDialog(
            context,
            helloList,
            onItemClickListener,
            dialog,
            context,
            R.layout.dialog_hello_list
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showErrorDialog(
        context: Context,
        errorString: String,
        listener: View.OnClickListener
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // Shows errorString in the dialog_error layout, with listener attached to its button.
        dialog.element = ErrorDialog(errorString, context, dialog, listener, context, R.layout.dialog_error)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showContactOptions(
        context: Context,
        circleData: MainHomeBean.Data,
        wxListener: View.OnClickListener,
        callListener: View.OnClickListener
    ) {
        // Every !! here throws if App.appComponent, personalInfo, its data or userInfo is null,
        // and this runs before the sex check, so both branches need the personal info to be
        // loaded.
        val personalInfo = App.appComponent!!.dataManager.personalInfo!!.data!!
        val userInfo = personalInfo.userInfo!!
        val authentication = userInfo.authentication
        // Only the sexes "2" and "1" have a branch; any other value makes this call do nothing.
        when (App.sex2) {
            "2" -> {
                // String comparison: an authentication value other than "1", including null, leads
                // to the indexed dialog.
                if (authentication == "1") {
                    // Trace: sex "2", authentication "1" and status "3" show the tip dialog, whose
                    // confirm opens the profile; any other status opens the chat directly.
                    if (circleData.socialAccountsStatus == "3") {
                        // Show a warning / risk prompt before opening the chat
                        showTipDialog(
                            context,
                            "温馨提示",
                            "她的社交账号存在风险，请谨慎联系",
                            "继续联系",
                            ProfileOpenClickListener(context, circleData)
                        )
                    } else {
                        // Directly open chat interaction
                        openChatAndLogDynamic(context, circleData)
                    }
                } else {
                    // Index 1 selects the dialog variant, and its listener gets the context to
                    // open the authentication flow.
                    showIndexedDialog(1, context, AuthenticationOpenClickListener(context))
                }
            }

            "1" -> {
                // Non-members get the recharge page and the member popup is tracked; members get the
                // card dialog.
                if (!App.isMember) {
                    // The recharge page is started with type 4 and the target's dsuid, and the
                    // tracked tag names this entry point.
                    VipRechargeActivity.startForType(4, circleData.dsuid, context)
                    EventTracker.trackMemberPopUp(context, "约她")
                } else {
                    // Only in this member branch are wxListener and callListener used.
                    val dialog = ObjectRef<BaseDialog>()
                    dialog.element = UserCardDialog(
                        circleData, context, dialog, wxListener, callListener, context, R.layout.dialog_user_card
                    )
                    dialog.element.setCanceledOnTouchOutside(true)
                    dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
                    dialog.element.show()
                }
            }
        }
    }

    /** Opens the VIP recharge page; the listeners, name and head url are not used. */
    fun openVipRechargeWithPrompt(
        context: Context,
        listener1: View.OnClickListener,
        listener2: View.OnClickListener,
        nameStr: String,
        headUrl: String
    ) {
        // Starts the recharge page with type 18 and an empty id, unlike showContactOptions, which
        // passes the target's dsuid.
        VipRechargeActivity.startForType(18, "", context)

    }

    fun showWxQqDialog(
        context: Context,
        wx: String,
        qq: String
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // The wx and qq strings are shown in the dialog_wx_qq layout.
        dialog.element = ContactDialog(wx, qq, context, dialog, context, R.layout.dialog_wx_qq)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    fun showProfileDialog(
        context: Context,
        listener1: View.OnClickListener,
        nameStr: String,
        headUrl: String
    ) {
        val dialog = ObjectRef<BaseDialog>()
        // Gets the same arguments as showUserCardDialog but uses the dialog_vx_check layout.
        dialog.element = WechatUnlockItem(
            nameStr,
            context,
            headUrl,
            dialog,
            listener1,
            context,
            R.layout.dialog_vx_check
        )
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    /**
     * Kotlin picks this overload by its single argument; it takes no listener and uses the
     * dialog_tip_1 layout.
     */
    fun showTipDialog(context: Context) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = SimpleTipDialog(dialog, context, context, R.layout.dialog_tip_1)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 10 / 11)
        dialog.element.show()
    }

    /**
     * 风险用户提醒弹窗
     * @param context  上下文
     */
    fun showSocialRiskDialogIfNeeded(context: Context, type: Int): Boolean {
        // The dialog is shown only when the user's socialAccountsStatus equals "3".
        if (StringUtils.isNotEmpty(App.userInfo.socialAccountsStatus) &&
            App.userInfo.socialAccountsStatus == "3"
        ) {
            val dialog = ObjectRef<BaseDialog>()
            // type is forwarded so the dialog can adapt to the caller's action.
            dialog.element = SocialRiskDialog(type, dialog, context, context, R.layout.dialog_too_short_know)
            dialog.element.setCanceledOnTouchOutside(true)
            dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
            dialog.element.show()
            // Returning true tells the caller the risk dialog is on screen, so it can skip its own
            // action.
            return true
        }
        // False means nothing was shown and the caller can go on.
        return false
    }

    fun showConfirmDialog(context: Context, listener: View.OnClickListener) {
        val dialog = ObjectRef<BaseDialog>()
        dialog.element = ConfirmOptionDialog(dialog, listener, context, context, R.layout.dialog_open_location)
        dialog.element.setCanceledOnTouchOutside(true)
        dialog.element.setWidth(DisplayUtils.getScreenWidth(context) * 9 / 10)
        dialog.element.show()
    }

    /**
     * Opens the soft keyboard for whatever view of the activity has focus.
     */
    fun showInputMethodKeyBoard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view it falls back to the decor view, so the call still has a view to
        // target; SHOW_FORCED asks the system to open the keyboard even without an explicit user
        // request.
        manager.showSoftInput(activity.currentFocus ?: activity.window.decorView, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Closes the soft keyboard of the activity's window.
     */
    fun hideInputMethodKeyBoard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard is hidden whichever view has focus;
        // 0 passes no extra flags.
        manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * 查看大图: the images open full screen in the picture selector's preview, at position.
     * imageView is the thumbnail that was tapped.
     */
    fun showImageViewer(activity: Activity, position: Int, urls: ArrayList<String>, imageView: ImageView) {
        val medias = ArrayList<LocalMedia>()
        // The loop keeps the order of urls, so position refers to the same item in medias; an
        // empty list opens an empty preview.
        for (url in urls) {
            val media = LocalMedia()
            // Each URL goes through ImageLoader.resolveUrl before it becomes the preview path.
            media.path = ImageLoader.resolveUrl(url)
            medias.add(media)
        }
        // position is the index the preview opens at and should be within the bounds of urls.
        PictureSelector.create(activity).externalPicturePreview(position, medias)
    }

    /**
     * Logs the private chat event after the conversation screen has been started, always with the same
     * source tag. A chat opened from a post offers the greetings first.
     */
    private fun openChatAndLogDynamic(context: Context, data: MainHomeBean.Data) {
        // This is shared by openChatWithUser and the direct branch of showContactOptions, so both
        // open the chat the same way.
        ConversationActivity.startSayHelloChat(context, data.dsuid, data.name)
        // Analytics
        EventTracker.trackPrivateChat(context, "动态")
    }
}
