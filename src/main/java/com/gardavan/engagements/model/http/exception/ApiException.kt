/*
 * Runtime exception carrying a server message and an optional code; the one-argument constructor
 * leaves code empty.
 */
package com.gardavan.engagements.model.http.exception

/**
 * 服务器err
 */
class ApiException : RuntimeException {

    var code: String = ""

    var msg: String = ""

    constructor(msg: String) : super(msg) {
        this.msg = msg
    }

    constructor(msg: String, code: String) : super(msg) {
        this.msg = msg
        this.code = code
    }

}
