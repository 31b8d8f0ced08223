package com.gardavan.engagements.app

import com.gardavan.engagements.model.bean.RegularSeleTwoBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic type, so Gson can parse RegularSeleTwoBean through getType().
 */
class RegularSeleTwoTypeToken internal constructor() : TypeToken<RegularSeleTwoBean>()
