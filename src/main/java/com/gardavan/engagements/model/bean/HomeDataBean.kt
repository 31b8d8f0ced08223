/*
 * A response bean holding a list of user entries. Each entry carries profile, online status,
 * location and relationship fields, all stored as strings that default to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class HomeDataBean:SimpleResponse<HomeDataBean>() {
    /**
     * This stays null until it is assigned, so readers must handle a missing list separately from
     * an empty one.
     */
    var data:List<Data>?=null
    /**
     * This is an inner class, so each entry is tied to an instance of the enclosing bean.
     */
    inner class Data {
        //距离
        var distance:String = ""
        //用户id
        var dsuid:String = ""
        //昵称
        var name:String = ""
        //头像
        var headimgurl:String = ""
        //性别
        var sex:String = ""
        //城市
        var city:String = ""

        var birthday:String = ""
        //职业
        var occupation:String = ""
        //是否在线
        var online:String = ""
        //离开时间
        var offlinetime:String = ""
        //认证
        var authentication:String = ""
        //是否vip
        var memberstatus:String = ""

        /**
         * Longitude and latitude are kept as strings here, so they must be parsed before any
         * numeric use.
         */
        var lng:String = ""

        var lat:String = ""
        //注册时间
        var register:String = ""
        //关注状态
        var followstatus:String = ""

        var tdetails:String = ""

        var paymoney:String = ""

        var albumkeycount:String = ""
        //专享女神状态
        var goddessStatus:String = ""

        var goddessUrl:String = ""
        //打招呼状态
        var sayHelloStatus:String = ""
    }
}
