package com.gardavan.engagements.model.event

/**
 * 用户钱包余额刷新
 */
class WalletBalanceRefreshEvent
