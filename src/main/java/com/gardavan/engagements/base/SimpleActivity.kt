/*
 * Base activity that drives setup from onCreate: it sets the layout from getLayoutId, calls
 * initEventAndData, applies an ImmersionBar status bar with dark font and then calls initViews,
 * and it releases ImmersionBar in onDestroy. Android 8.0 throws when a translucent or floating
 * activity requests a fixed orientation. On that release, if the window is translucent or
 * floating, this class clears the recorded orientation through reflection before super.onCreate
 * and ignores later setRequestedOrientation calls. It also hides the keyboard on back.
 */
package com.gardavan.engagements.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.gardavan.engagements.utils.LogUtils
import com.gyf.barlibrary.ImmersionBar
import me.yokeyword.fragmentation.SupportActivity
import java.lang.reflect.Method

abstract class SimpleActivity : SupportActivity() {
    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews()
    protected open fun initEventAndData() {}

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the private mActivityInfo so the platform sees no
     * fixed orientation. Any reflection failure is printed and yields false, which onCreate only
     * logs.
     */
    private fun unlockScreenOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val info = field[this] as ActivityInfo
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    /**
     * Reads the internal Window styleable array, resolves it against the activity theme and passes
     * the result to the hidden static ActivityInfo.isTranslucentOrFloating. Any failure leaves the
     * result false, and the TypedArray is recycled either way.
     */
    private fun isWindowTranslucent(): Boolean {
        var result = false
        var ta: TypedArray? = null
        try {
            val cls = Class.forName("com.android.internal.R\$styleable")
            val f = cls.getField("Window")
            val arr: IntArray = f.get(null) as IntArray
            ta = obtainStyledAttributes(arr)
            val isTranslucentOrFloating: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            isTranslucentOrFloating.isAccessible = true
            result = isTranslucentOrFloating.invoke(null, ta) as Boolean
            isTranslucentOrFloating.isAccessible = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            ta?.recycle()
        }

        return result
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && isWindowTranslucent()
        ) {
            LogUtils.info("avoid calling setRequestedOrientation when Oreo.")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Hides the keyboard before delegating to super.onBackPressedSupport().
     */
    override fun onBackPressedSupport() {
        hideSoftInput()
        super.onBackPressedSupport()
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftInput() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * 显示/隐藏键盘
     */
    fun toggleSoftInput2() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            val result = unlockScreenOrientation()
            LogUtils.info("onCreate fixOrientation when Oreo, result = $result")
        }

        super.onCreate(savedInstanceState)
        // The layout is set before initEventAndData, so subclass setup and initViews can find
        // views in it.
        setContentView(getLayoutId())
        initEventAndData()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }
}
