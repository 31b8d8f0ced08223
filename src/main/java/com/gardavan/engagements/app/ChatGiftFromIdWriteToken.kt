/*
 * Gson type token that saveChatGiftCount uses to parse the gift-count map before changing it.
 */
package com.gardavan.engagements.app

import com.gardavan.engagements.model.bean.ChatGiftFromIdBean
import com.google.gson.reflect.TypeToken

class ChatGiftFromIdWriteToken internal constructor() : TypeToken<ChatGiftFromIdBean>()
