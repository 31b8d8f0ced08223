/*
 * Declares a presenter type whose IPresenter type argument is ActionView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ActionPresenter2 : IPresenter<ActionView2>
