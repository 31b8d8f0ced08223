/*
 * Base for fragments built on SupportFragment. onAttach keeps the host as both Activity and
 * Context, and onCreateView inflates the subclass's layoutId and stores the result in mView.
 * onLazyInitView sets isInit and then calls the subclass's initEventAndData.
 */
package com.gardavan.engagements.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment : SupportFragment() {

    var mActivity : Activity? = null
    var mContext : Context? = null
    var mView : View? = null
    var isInit : Boolean = false

    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity, or this cast fails.
        mActivity = context as Activity
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(layoutId, null)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Data and listeners are set up lazily, once the fragment is first shown.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // isInit is set before initEventAndData runs, so subclass code in that call already sees
        // it as true.
        isInit = true
        initEventAndData()
    }

    protected abstract fun initEventAndData()

}
