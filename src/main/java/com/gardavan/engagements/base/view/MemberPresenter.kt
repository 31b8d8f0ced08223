/*
 * Presenter contract typed to MemberView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface MemberPresenter : IPresenter<MemberView>
