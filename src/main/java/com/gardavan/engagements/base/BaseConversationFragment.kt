/*
 * Wraps the chat library's ConversationFragment with a setup hook: onCreateView keeps the view
 * built by the superclass in mView and calls initEventAndData before returning it.
 */
package com.gardavan.engagements.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.rong.imkit.fragment.ConversationFragment

abstract class BaseConversationFragment : ConversationFragment() {
    private var context: Context? = null
    private var hostActivity: Activity? = null

    var mView: View? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        hostActivity = context as Activity
        this.context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        initEventAndData()
        return mView
    }

    protected abstract fun initEventAndData()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
