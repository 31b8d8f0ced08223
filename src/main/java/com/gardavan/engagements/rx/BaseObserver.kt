/*
 * Base subscriber for network Flowables that turns errors into toasts and RxBus events and tells
 * the bound IView to leave its loading state. onComplete closes loading and switches the view to
 * its main state. onError maps ApiException codes and common network or parsing exceptions to a
 * message, logs the throwable and closes loading. It shows the error state only when stateOnError
 * is set. Subclasses supply onNext.
 */
package com.gardavan.engagements.rx

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.event.ClosedErrorLoginEvent
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.TokenErrorLoginEvent
import com.gardavan.engagements.model.http.exception.ApiException
import com.gardavan.engagements.utils.LogUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.google.gson.JsonSyntaxException
import io.reactivex.subscribers.ResourceSubscriber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseObserver<T>(view: IView) : ResourceSubscriber<T>() {
    /**
     * Nullable so that onError can return early; when it is null, no toast, log or view call
     * happens on error.
     */
    private var view: IView?=null
    /**
     * 是否开启错误状态监听
     */
    private var stateOnError = false
    /**
     * 默认错误提示
     */
    private var defaultErrorMessage = ""


    init {
        this.view = view
    }

    /**
     * The success path closes loading before switching to the main state; onError never calls
     * stateMain.
     */
    override fun onComplete() {
        view?.closeLoading()
        view?.stateMain()
    }

    override fun onError(e: Throwable) {
        if (view == null) {
            return
        }
        // Codes 205 and 243 only post login events on RxBus for whoever observes them; 242 shows a
        // toast and posts a refresh event; any other code shows the server's e.msg.
        if (e is ApiException) {
            when (e.code) {
                "205" -> RxBus.instance.post(TokenErrorLoginEvent())
                "243" -> RxBus.instance.post(ClosedErrorLoginEvent())
                "242" -> {
                    ToastUtils2.show("会员已过期")
                    RxBus.instance.post(EditPersonalRefreshEvent())
                }
                else -> ToastUtils2.show(e.msg)
            }
        } else if (e is HttpException) {
            // Transport failures use defaultErrorMessage when it is set, otherwise fixed text per
            // exception type; for example a SocketTimeoutException with an empty default shows the
            // timeout text.
            val errorMsg =
                if (defaultErrorMessage.isEmpty()) "网络请求失败" else defaultErrorMessage
            ToastUtils2.show(errorMsg)
        } else if (e is SocketTimeoutException) {
            val errorMsg =
                if (defaultErrorMessage.isEmpty()) "网络访问超时" else defaultErrorMessage
            ToastUtils2.show(errorMsg)
        } else if (e is UnknownHostException) {
            val errorMsg =
                if (defaultErrorMessage.isEmpty()) "网络不可用" else defaultErrorMessage
            ToastUtils2.show(errorMsg)
        } else if (e is ConnectException) {
            val errorMsg =
                if (defaultErrorMessage.isEmpty()) "链接服务器失败" else defaultErrorMessage
            ToastUtils2.show(errorMsg)
        } else if (e is NullPointerException) {
            val errorMsg =
                if (defaultErrorMessage.isNotEmpty()) defaultErrorMessage else "数据格式错误"
            ToastUtils2.show(errorMsg)
        } else if (e is JsonSyntaxException) {
            val errorMsg =
                if (defaultErrorMessage.isNotEmpty()) defaultErrorMessage else "数据格式错误"
            ToastUtils2.show(errorMsg)
        } else if (e is JSONException) {
            val errorMsg =
                if (defaultErrorMessage.isNotEmpty()) defaultErrorMessage else "数据格式错误"
            ToastUtils2.show(errorMsg)
        } else {
            // Any other throwable gets fixed text and ignores defaultErrorMessage.
            ToastUtils2.show("未知错误")
        }
        // Runs for every throwable that gets past the null-view check, whichever branch showed the
        // toast.
        LogUtils.debug(e.toString())
        view!!.closeLoading()
        // The error state is opt-in; by default only loading is closed and the view keeps its
        // current state.
        if (stateOnError) {
            view!!.stateError()
        }
    }
}
