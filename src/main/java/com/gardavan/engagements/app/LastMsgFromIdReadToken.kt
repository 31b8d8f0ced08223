/*
 * Gson type token that getLastMsg uses to parse the stored last-message map.
 */
package com.gardavan.engagements.app

import com.gardavan.engagements.model.bean.LastMsgFromIdBean
import com.google.gson.reflect.TypeToken

class LastMsgFromIdReadToken internal constructor() : TypeToken<LastMsgFromIdBean>()
