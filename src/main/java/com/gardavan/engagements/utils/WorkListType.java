/*
 * A Gson TypeToken subclass capturing List<WorkBean>, so AssetDataLoader can deserialize the work
 * JSON as a typed list.
 */
package com.gardavan.engagements.utils;

import com.gardavan.engagements.model.bean.WorkBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WorkListType extends TypeToken<List<WorkBean>> {}
