/*
 * Response carrying two lists, privilege entries and meal plans; both start empty, so callers can
 * iterate without null checks.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import java.io.Serializable

class MemberCoreBean:SimpleResponse<MemberCoreBean>() {

    var data: Data = Data()

    inner class Data(){
        var privilege:ArrayList<Privilege> = ArrayList()
        var meal:ArrayList<Meal> = ArrayList()
    }

    inner class Privilege(){
        var order: String = ""
        var title: String = ""
        var content: String = ""
    }

    inner class  Meal():Serializable{
        var order: String = ""
        var month: String = ""
        var monthmoney: String = ""
        var nummoney: String = ""
        /**
         * Per-meal selection flag, false by default; nothing here sets it.
         */
        var isSelect:Boolean = false
    }
}
