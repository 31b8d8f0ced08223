/*
 * Gson type token that getChatGiftCount uses to parse the stored gift-count map.
 */
package com.gardavan.engagements.app

import com.gardavan.engagements.model.bean.ChatGiftFromIdBean
import com.google.gson.reflect.TypeToken

class ChatGiftFromIdReadToken internal constructor() : TypeToken<ChatGiftFromIdBean>()
