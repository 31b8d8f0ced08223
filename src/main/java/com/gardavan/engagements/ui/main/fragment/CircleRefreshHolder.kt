package com.gardavan.engagements.ui.main.fragment

/**
 * Hands the delete-comment dialog to its confirm button.
 */
internal class CircleRefreshHolder(val owner: PopupHostFragment)
