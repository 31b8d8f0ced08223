/*
 * A serializable, mutable holder of request parameters, with one public property per parameter and
 * a default on each, so callers set only the fields a given request needs. Most defaults are empty
 * strings. Channel, lbs, version, idfa, huaweiSwitch and systemVersion are instead read from
 * app-level state once, when each instance is constructed. Because of the `!!` on
 * App.appComponent, creating an instance before appComponent is assigned throws a
 * NullPointerException.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.utils.AppModeUtils
import java.io.Serializable

class RequestData:Serializable {
    /**
     * Paging defaults to page 1 with 10 items per page, so a request that never touches these asks
     * for that page.
     */
    var page: Int = 1
    var pageSize: Int = 10
    var phone: String = ""
    var dsuid: String = ""
    /**
     * Evaluated once per instance at construction, so a later change to the channel does not reach
     * objects already built.
     */
    var channel: String = AppModeUtils.getChannel(App.appComponent!!.getContext())
    var openid: String = ""
    var logintype: String = ""
    /**
     * A snapshot of dataManager.lbs taken when the object is created; later location updates are
     * not reflected here.
     */
    var lbs: String = App.appComponent!!.dataManager.lbs
    var rand: String = ""
    var headimgurl: String = ""
    var accountsSwitch: String = ""
    var autograph: String = ""
    var weight: String = ""
    var height: String = ""
    var wx: String = ""
    var qq: String = ""
    var expectobject: String = ""
    var program: String = ""
    var occupation: String = ""
    var birthday: String = "" //生日
    var range: String = ""
    var name: String = ""//昵称
    /**
     * Defaults to "1" rather than empty, so a request that never sets sex still carries "1".
     */
    var sex: String = "1"
    var type: String = ""
    var tdetails: String = ""
    var parklist: String = ""
    var distance: String = ""
    var paymoney: String = ""
    var privatechat: String = ""
    var newappointment: String = ""
    /**
     * The only nullable field and the only map; it stays null unless a caller assigns one.
     */
    var imgTypeData: HashMap<String, String>? = null
    var femaleSeeRequest: String = ""
    var maleSeeRequest: String = ""
    var maleSeeSocialContact: String = ""
    var maleRedEnvelopesPhoto: String = ""
    var maleSendOutSocialAccount: String = ""
    var switch: String = ""
    var did: String = ""
    var imtoken: String = ""
    var picturetype: String = ""
    var timetype: String = ""
    var sextype: String = ""
    var citytype: String = ""
    var expect: String = ""
    var city: String = ""
    var clientdate: String = ""//客户端日期
    var clienttime: String = ""//客户端时间
    var nocomment: String = ""
    var samesurname: String = ""
    var rstype: String = ""
    var content: String = ""
    var pdsuid: String = ""
    var rsid: String = ""
    var yid: String = ""
    var oid: String = ""
    var reportreason: String = ""
    var supplement: String = ""
    var cid: String = ""
    var authenticationCode: String = ""
    var authentication: String = ""
    var authenticationVideoSwith: String = ""
    var authenticationvideo: String = ""
    var search: String = ""
    var onlinestatus: String = ""
    var coverdsuid: String = ""
    var evaluate: String = ""
    var accountnumber: String = ""
    var rptype:String= ""
    var status: String = ""
    var id: String = ""
    var registrationID: String = ""
    var price: String = ""
    var paytype: String = ""
    /**
     * Fixed default that identifies the client platform on every request.
     */
    var phoneType: String = "android"
    var order: String = ""
    var month: String = ""
    var monthmoney: String = ""
    var nummoney: String = ""
    var discountMoney: String = ""
    var wxzfbnummoney: String = ""
    var paymentmoney: String = ""
    var tdsuid: String = ""
    var out_trade_no: String = ""
    var giftdata: String = ""
    var zfbname: String = ""
    var zfbnumber: String = ""
    var cwmoney: String = ""
    var version: String = App.getVersionName()
    var deviceName: String = ""
    var idfa: String = App.getIdfa()
    var networkingInfo: String = ""
    var language: String = ""
    var startime: String = ""
    var endtime: String = ""
    var goonlineremind: String = ""
    var address: String = ""
    var saydsuid: String = ""
    /**
     * Defaults to "0" rather than empty.
     */
    var goddessStatusSwitch: String = "0"
    var withinDistance: String = ""
    var RedEnvelopesMoney: String = ""
    var RedEnvelopesCount: String = ""
    var DeductionVolume: String = ""
    var payMoney: String = ""
    /**
     * Each instance gets its own new empty list, so instances never share it.
     */
    var userget: ArrayList<String> = arrayListOf<String>()
    /**
     * Copied from AppConfig at construction time, like the other app-derived defaults.
     */
    var huaweiSwitch: String = AppConfig.huaweiSwitch
    var ytype: String = ""
    var transfertype: String = ""
    var messgeUid: String = ""
    var systemVersion: String = AppModeUtils.getSystemVersion()
}
