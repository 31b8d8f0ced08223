/*
 * Serializable envelope: string code, message, and a nullable typed body.
 */
package com.gardavan.engagements.model.http.response

import java.io.Serializable

open class SimpleResponse<T> : Serializable {

    var code: String = ""

    var msg: String = ""

    var body: T? = null
}
