/*
 * Gson type token that saveLastMsg uses to parse the last-message map before changing it.
 */
package com.gardavan.engagements.app

import com.gardavan.engagements.model.bean.LastMsgFromIdBean
import com.google.gson.reflect.TypeToken

class LastMsgFromIdWriteToken internal constructor() : TypeToken<LastMsgFromIdBean>()
