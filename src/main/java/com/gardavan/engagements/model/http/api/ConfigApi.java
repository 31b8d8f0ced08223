package com.gardavan.engagements.model.http.api;

import com.gardavan.engagements.model.bean.ConfigBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * description 配置请求，走固定的配置服务器
 */
public interface ConfigApi {
    //获取配置开关
    @FormUrlEncoded
    @POST("getApi.php")
    Flowable<ConfigBean> configSwitch(@FieldMap Map<String, Object> fields);
}
