/*
 * Holds a user profile response that Gson fills from JSON: the bean's data wraps a UserInfoBean
 * under the "UserInfo" key. That profile nests several small Serializable holders for payout,
 * frequency and greeting settings. Only userInfo has a @SerializedName, so every other field is
 * matched by its exact Kotlin name, mixed casing included. Renaming a field such as
 * DestructionCount or Surplus silently stops it from being filled.
 */
package com.gardavan.engagements.model.bean

import com.google.gson.annotations.SerializedName
import com.gardavan.engagements.model.http.response.SimpleResponse
import java.io.Serializable

class PersonalInfoBean : SimpleResponse<PersonalInfoBean>() {
    /**
     * Stays null when the response carries no data object, so readers must null-check before
     * reaching userInfo.
     */
    var data: Data? = null

    inner class Data {
        /**
         * The JSON key is capitalized while the property is not, which is why this is the one
         * field with an explicit name.
         */
        @SerializedName("UserInfo")
        var userInfo: UserInfoBean? = null

        inner class UserInfoBean : Serializable {
            /**
             * Unlike labelData, this list has no empty default and may be null.
             */
            var albumlist: ArrayList<String>? = null
            var deductionVolumeCount: Int = 0
            /**
             * Holds GiftListBean.Data entries, not a number.
             */
            var giftCount: ArrayList<GiftListBean.Data>? = null
            var dsuid: String = ""
            var name: String = ""
            var sex: String = ""
            var city: String = ""
            var range: String = ""
            var birthday: String = ""
            var occupation: String = ""
            var program: String = ""
            var expectobject: String = ""
            var qq: String = ""
            var wx: String = ""
            var newqq: String = ""
            var newwx: String = ""
            var height: String = ""
            var weight: String = ""
            var autograph: String = ""
            var headimgurl: String = ""
            var DestructionCount: String = ""
            var BrowseCount: String = ""
            var Surplus: String = ""
            var sayHello: String = ""
            var authenticationCode: String = ""

            /**
             * These four flags are strings that start as "1" rather than empty, unlike most
             * fields.
             */
            var maleSeeRequest: String = "1"
            var maleSeeSocialContact: String = "1"
            var maleRedEnvelopesPhoto: String = "1"
            var maleSendOutSocialAccount: String = "1"

            var authentication: String = ""                         // 真人认证
            var newauthentication: String = ""                      // 新微信号认证
            var authenticationVideoSwith: String = ""               // 视频语音认证开关
            var authenticationvideo: String = ""                    // 视频语音认证
            var accountsSwitch: String = ""                         // 公开社交账号开关
            var tdetails: String = ""                               // 余额

            /**
             * Both start as "0", not empty.
             */
            var parklist: String = "0"
            var distance: String = "0"

            // 会员中心
            var privatechat: String = "1"        // 是否可以发起私聊
            /**
             * Like privatechat above, this starts as "1".
             */
            var newappointment: String = "1"        // 是否可以发起约
            var femaleSeeRequest: String = "1"      // 是否可以查看公开社交账户

            // 虚拟人会员状态
            var memberstatus: String = ""
            var membersexpiretime: String = ""

            // 上线状态
            var goonlineremind: String = ""

            var Appointment: String = ""
            var dynamiccount: String = ""
            var online: String = ""
            var offlinetime: String = ""
            var like: String = ""
            var paymoney: String = ""
            var browsedata: String = ""
            var browsepay: String = ""
            var Albumfrequency: String = ""      // 查看相册频率
            var Photofrequency: String = ""      // 	查看照片频率
            var Privatechatfrequency: String = ""    // 	私聊频率
            var paymentornot: String = ""        // 	打赏非打赏
            var openid: String = ""              // 	必填：提现用

            /**
             * Amounts and counts such as money, Cwmoney and BrowseCount are stored as strings.
             * They must be parsed before any arithmetic, and parsing the empty default with toInt
             * throws NumberFormatException.
             */
            var phone: String = ""
            var money: String = ""       // 用户餘額
            var Cwmoney: String = ""     // 可提现金额

            /**
             * The nested holders here and below are created at field initialization, so they start
             * as empty objects rather than null.
             */
            var zfbbddata: Zfbbddata = Zfbbddata()

            var ExtensionWhiteList: String = ""
            var Prohibitiontime: String = ""

            var frequency: String = ""
            var headimgurlSecondary: String = ""
            var headimgurlSecondaryStatus: String = ""
            var goddessStatus: String = ""
            var goddessUrl: String = ""
            var frequencyData: FrequencyData = FrequencyData()
            var sayHelloData: SayHelloData = SayHelloData()
            /**
             * Elements reuse PersonalOtherBean.LabelData, so a change to that type reshapes this
             * list too.
             */
            var labelData: ArrayList<PersonalOtherBean.LabelData> = arrayListOf()

            // 个人主页功能权限
            var sayHellData: SayHellData = SayHellData()

            var register: String = ""

            var RedEnvelopesMinimumSum: String = ""
            var socialAccountsStatus: String = ""

            var whetherChat: String = "1"
        }
    }

    /**
     * Backs the sayHellData field and is a different type from SayHelloData, despite the
     * near-identical name.
     */
    inner class SayHellData : Serializable{
        var switch: String = ""
        var distance: String = ""
        var content: String = ""
    }

    /**
     * Holds an account name and number pair used by zfbbddata.
     */
    inner class Zfbbddata : Serializable {
        var zfbname: String = ""
        var zfbnumber: String = ""
    }

    /**
     * Three of these names also exist as flat fields on UserInfoBean. Each copy is read from its
     * own JSON key, so the two are not kept in sync.
     */
    inner class FrequencyData : Serializable {
        var Albumfrequency: String = ""      // 查看相册频率
        var Photofrequency: String = ""      // 	查看照片频率
        var Privatechatfrequency: String = ""    // 	私聊频率
        var LianMaifrequency: String = ""        // 	连麦频率
    }

    inner class SayHelloData : Serializable {
        var quickSayHelloCount: String = ""
        var dailyChatCount: String = ""
    }

    /**
     * 相册数据
     */
    inner class AlbumList : Serializable {
        /**
         * Starts false and is not set by any other code in this file.
         */
        var isSelected: Boolean = false
        var path: String = ""
        var picturetype: String = ""             // 1 公开相册  2:私用相册
        var imgtoken: String = ""            // 七牛图片ID
        var vidourl: String = ""
        var oneself: String = ""
    }
}
