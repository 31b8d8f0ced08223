/*
 * Gives Gson a reified type for parsing one PersonalInfoBean.AlbumList value.
 */
package com.gardavan.engagements.ui.mine.adapter

import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.google.gson.reflect.TypeToken

class AlbumListTypeToken internal constructor() :
    TypeToken<PersonalInfoBean.AlbumList>()
