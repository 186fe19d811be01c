/*
 * Receives a response code and a possibly null JSON object.
 */
package com.soltarix.test.util

import org.json.JSONObject

/**
 * 结果回调接口
 */
fun interface ResultCallback {
    fun onResult(code: Int, data: JSONObject?)
}
