package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.model.bean.EnvelopesDetailsBean
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for EnvelopesDetailsBean.Data, used when parsing received red package entries.
 */
class RedPackageDataToken : TypeToken<EnvelopesDetailsBean.Data>()
