/*
 * A Gson TypeToken subclass capturing List<ProvinceBean>, so AssetDataLoader can deserialize the
 * province JSON as a typed list.
 */
package com.gardavan.engagements.utils;

import com.gardavan.engagements.model.bean.ProvinceBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ProvinceListType extends TypeToken<List<ProvinceBean>> {}
