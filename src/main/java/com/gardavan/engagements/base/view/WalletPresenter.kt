/*
 * Declares a presenter type whose IPresenter type argument is WalletView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface WalletPresenter : IPresenter<WalletView>
