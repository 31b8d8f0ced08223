/*
 * Declares a presenter type whose IPresenter type argument is MineListView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface MineListPresenter : IPresenter<MineListView>
