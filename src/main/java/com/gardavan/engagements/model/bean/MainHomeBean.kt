/*
 * Models a home feed response: a nullable ParentData holds three post lists, where gfRedData and
 * qqdata use the full Data shape and gfdata uses the slimmer GfData. Each Data post carries
 * author, content, red envelope, like and want-to-meet state, plus nested AppointmentList and
 * DynamictComment lists. All types are inner classes, so each instance belongs to a MainHomeBean.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class MainHomeBean : SimpleResponse<MainHomeBean>() {
    /**
     * Defaults to null rather than an empty ParentData, so every reader must handle a response
     * without it.
     */
    var data: ParentData? = null

    inner class ParentData {
        /**
         * Typed as List<Data>, so these entries carry the full post shape.
         */
        var gfRedData: List<Data>? = null
        var gfdata: List<GfData>? = null
        var qqdata: List<Data>? = null
    }

    /**
     * Counts and red envelope amounts here are strings, so an unset "" must be checked before
     * toInt(), which throws on it; "12" parses to 12.
     */
    inner class Data {
        /**
         * Numeric unlike most fields here, so posts can be ordered by it without parsing.
         */
        var releasetime: Long = 0

        /**
         * 此条动态的ID号
         */
        var rsid: String = ""

        /**
         * 用户ID号
         */
        var dsuid: String = ""

        /**
         * 用户昵称
         */
        var name: String = ""

        /**
         * 用户头像
         */
        var headimgurl: String = ""

        /**
         * 用户分享文本内容
         */
        var content: String = ""

        /**
         33-圈子有图文动态，34-圈子有视频动态，35-圈子有文本动态
         36-圈子不能发动态，37-自己,38精选,39-付费
         */
        var rstype: String = ""

        //空键
        var nocomment: String = ""
        //同姓
        var samesurname: String = ""

        /**
         * 图片列表
         */
        var imglist: List<String>? = null

        /**
         * 是否发暗红包，
         * 0没有
         * 1有
         * 用户自己看自己的动态，
         * 2领取了，
         * 3未领取  此状态就是0
         *
         */
        var WhetherReceive: String = ""

        /**
         * 暗红包的金额
         */
        var RedEnvelopesMoney: String = ""

        /**
         * 暗红包个数
         */
        var RedEnvelopesCount: String = ""

        /**
         * 红包已经领取个数
         */
        var alreadyCount: String = ""

        /**
         * 红包已经领取金额
         */
        var alreadyMoney: String = ""

        /**
         * 领取件数
         */
        var alreadyReceive: String = ""

        /**
         * 距离
         */
        var distance: String = ""

        /*
         * 性别
         */
        var sex: String = ""

        /**
         * 圈子名称
         */
        var program: String = ""

        /**
         * 行业
         */
        var expect: String = ""

        /**
         * 城市
         */
        var city: String = ""

        /**
         * 客户日期
         */
        var clientdate: String = ""

        /**
         * 客户时间
         */
        var clienttime: String = ""

        /**
         * Null when absent; each entry is one AppointmentList person record.
         */
        var appointmentList: List<AppointmentList>? = null

        /**
         * 是否更改手机号，暂时没有用
         */
        var memberstatus: String = ""

        /**
         * 是否是实名验证 0 未验证，1已验证
         */
        var authentication: String = ""

        /**
         * 点赞人数
         */
        var fabulousCount: String = ""

        /**
         * 是否点赞，
         * "1":点赞
         * "2":没点赞
         */
        var fabulousStatus: String = ""

        /**
         * 想认识人数
         */
        var appointmentCount: String = ""

        /**
         * 是否想认识，
         * "1":是
         * "2":否
         */
        var appointmentStatus: String = ""

        //动态类型
        /**
         * 动态属性 暂停 1 删除 2 推广 3
         */
        var status: String = ""

        /**
         * 录入 0 没录入 1 次月接单 2 本月接单
         */
        var rsidcount: String = ""

        var goddessStatus: String = ""//1：女神；2：普通用户

        var socialAccountsStatus: String = ""//1：已认证官方社交账号；2：未认证官方社交账号

        /**
         * Nullable, so a post without comments may come as null rather than an empty list.
         */
        var dynamictComment: List<DynamictComment>? = null//评论列表
        /**
         * Plain strings, unlike the structured comment list above; null when not sent.
         */
        var fabulousList: List<String>? = null

        var withinDistance: String = ""  //距离自己5000米内

        /**
         * 付费查看的价格和封面；展开全文 is kept on the client only.
         */
        var price: Int = 0
        var frontImgUrl: String = ""
        /**
         * Starts false on each new Data, so expand state does not survive replacing a post with a
         * freshly parsed one.
         */
        var isShowAll: Boolean = false
    }

    /**
     * One comment record; dsuid/name and pdsuid/pname form two id and name pairs, and comment
     * holds nested strings that may be null.
     */
    inner class DynamictComment {
        var comment: List<String>? = null
        var dsuid: String = ""
        var name: String = ""
        var pdsuid: String = ""
        var pname: String = ""
        var token: String = ""
        var stauts: String = ""
        var content: String = ""
    }

    inner class AppointmentList {
        var name: String = ""
        var headimgurl: String = ""
        var sex: String = ""
        var dsuid: String = ""
        var time: String = ""
        var img: String = ""
    }

    /**
     * Slimmer post shape used by gfdata, holding only identity, author, program, content and
     * rstype without any like, comment or red envelope state.
     */
    inner class GfData {
        var releasetime: Long = 0
        var rsid: String = ""
        var dsuid: String = ""
        var name: String = ""
        var headimgurl: String = ""
        var program: String = ""
        var content: String = ""
        var rstype: String = ""
    }

    inner class GfRedData {
        var releasetime: Long = 0
        var rsid: String = ""
        var dsuid: String = ""
        var name: String = ""
        var headimgurl: String = ""
        var program: String = ""
        var content: String = ""
        var rstype: String = ""
        var nocomment: String = ""
        var samesurname: String = ""

        var WhetherReceive: String = ""
        var RedEnvelopesMoney: String = ""
        var RedEnvelopesCount: String = ""
        var alreadyCount: String = ""
        var alreadyMoney: String = ""
        var alreadyReceive: String = ""
    }

}
