/*
 * Pairs an Android Uri with a string id, both reassignable after construction.
 */
package com.gardavan.engagements.model.event

import android.net.Uri

data class ImageErrorVipEvent(var mediaPath: Uri, var messageUid: String)
