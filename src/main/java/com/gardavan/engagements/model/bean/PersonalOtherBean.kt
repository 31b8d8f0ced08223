/*
 * Models a profile response: a SimpleResponse whose data field holds one Data record of mostly
 * string fields. Data also holds a LabelData list, nullable album and gift lists, and the qqDES
 * and wxDES getters. Those getters decrypt qq and wx with DesUtils on every read. LabelData
 * defines a sort order by count, then by id.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import com.gardavan.engagements.utils.DesUtils
import java.io.Serializable

class PersonalOtherBean : SimpleResponse<PersonalOtherBean>() {
    /**
     * Starts as an empty Data, so a freshly built bean exposes only the default field values.
     */
    var data: Data = Data()

    /**
     * Being inner, each Data instance keeps a reference to the PersonalOtherBean that created it.
     */
    inner class Data : Serializable {
        var dsuid: String = ""
        var name: String = ""
        var sex: String = ""
        var city: String = ""
        var range: String = ""
        var birthday: String = ""
        var occupation: String = ""
        var program: String = ""
        var expectobject: String = "" //期望对象
        var qq: String = ""
        var wx: String = ""
        var height: String = ""
        var weight: String = ""
        var autograph: String = ""
        var headimgurl: String = ""

        var authenticationCode: String = ""

        // These switch fields default to "1", where most other fields default to an empty string.
        var maleSeeRequest: String = "1"
        var maleSeeSocialContact: String = "1" //开关 显示 查看社交账号
        var maleRedEnvelopesPhoto: String = "1" //发红包照片 显示开关
        var maleSendOutSocialAccount: String = "1" //男性送出社交账户开关
        var authentication: String = ""
        var authenticationVideoSwith: String = ""
        var authenticationvideo: String = ""
        var memberstatus: String = ""
        var accountsSwitch: String = ""
        var tdetails: String = ""
        // parklist and distance default to "0" rather than empty.
        var parklist: String = "0"
        var distance: String = "0"
        var privatechat: String = "1"
        var newappointment: String = "1"
        var femaleSeeRequest: String = "1"

        var Appointment: String = ""
        var dynamiccount: String = ""
        var online: String = ""
        var offlinetime: String = ""
        var like: String = "" //喜欢
        var paymoney: String = ""
        var browsedata: String = ""
        var browsepay: String = ""

        var Albumfrequency: String = ""
        var Photofrequency: String = ""
        var Privatechatfrequency: String = ""
        var paymentornot: String = ""

        // The only numeric field in Data; its default is 0.
        var LianMaifrequency: Int = 0
        var evaluatestatus: String = ""
        var ifchat: String = ""

        //////女神认证部分参数
        var goddessStatus: String = ""
        var goddessUrl: String = ""

        //////喜好标签列表
        var labelData: ArrayList<LabelData> = ArrayList()

        var register: String = ""
        var socialAccountsStatus: String = ""
        var chatWhetherStatus: String = ""

        // Nullable with no default list, unlike labelData, so readers must check for null.
        var albumlist: ArrayList<AlbumList>? = null

        var giftCount: ArrayList<GiftListBean.Data>? = null

        // Nothing is cached; each read calls DesUtils.decrypt on the current qq with DesUtils.KEY.
        val qqDES: String
            get() {
                if (qq == null) {
                    return ""
                }
                return DesUtils.decrypt(qq, DesUtils.KEY)
            }

        val wxDES: String
            get() {
                if (wx == null) {
                    return ""
                }
                return DesUtils.decrypt(wx, DesUtils.KEY)
            }
    }

    inner class LabelData : Serializable, Comparable<LabelData> {
        var id: Int = 0
        var count: Int = 0
        var name: String = ""
        var status: String = ""

        // Higher count first; equal counts ordered by ascending id
        override fun compareTo(other: LabelData): Int {
            // With this count 5 and other count 3, num is -2, so this entry sorts first. With
            // equal counts and ids 2 and 7, the result is -5, so id 2 comes first.
            val num: Int = other.count - count
            if (num == 0) {
                return id - other.id
            }
            return num
        }
    }

    inner class AlbumList : Serializable {
        var path: String = ""
        var picturetype //图片类型
                : String = ""
        var imgtoken: String = ""

        var Bar: String = ""
        var Pay: String = ""
        var vidourl: String = ""
        var oneself: String = ""
    }
}
