/*
 * Gson TypeToken carrying the generic type PersonalInfoBean.AlbumList for deserialization.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.google.gson.reflect.TypeToken

class AlbumListTypeToken : TypeToken<PersonalInfoBean.AlbumList>()
