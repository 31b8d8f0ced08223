/*
 * Response for a ranking board, with an old and a new variant side by side. Each Rank bundles a
 * config, the user's own ranking and a ranking list for each version. Every field there is
 * nullable, so readers must null-check it. The prize config holds exactly three gift slots.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class MonthLevelBean :SimpleResponse<MonthLevelBean>(){
    var data:Data = Data()

    inner class Data{
        var old:Rank? = null//旧版本
        var new:Rank? = null//新版本

    }
    inner class Rank{
        var config:Config? = null//参数配置
        var oldRanking:Ranking? = null//旧版本用户当前排名数据
        var oldRanklist:ArrayList<Ranklist>? = null//旧版本排行榜
        var newRanking:Ranking? = null//新版本用户当前排名数据
        var newRanklist:ArrayList<Ranklist>? = null//新版本排行榜
    }
    inner class Ranking{
        var rank:String = ""//排名
        var integral:String = ""//积分
    }
    inner class Ranklist{
        var dsuid:String = ""
        var name:String = ""
        var headimgurl:String = ""
        var city:String = ""
        var sex:String = ""
        /**
         * Score kept as a string, in the same form as Ranking.integral.
         */
        var integral:String = ""
    }
    inner class Config{
        var introduce:String = ""//排行介绍
        var prize = Gift()//奖品配置
    }
    inner class Gift{
        var one = GiftInfo()
        var two = GiftInfo()
        var three = GiftInfo()
    }
    inner class  GiftInfo{
        var url:String = ""
        var name:String = ""
    }
}
