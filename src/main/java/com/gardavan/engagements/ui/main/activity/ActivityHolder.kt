package com.gardavan.engagements.ui.main.activity

/**
 * Hands the paid-album option to the price dialog's buttons.
 */
internal class ActivityHolder(val parent: RadioTwoClickListener)
