/*
 * Implementations override all three methods. PostRequestBuilder calls exactly one of them per
 * enqueue, with the HTTP status as code.
 */
package com.soltarix.test.callback

import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives one reply of PostRequestBuilder.enqueue on the main thread: a JSON object, a JSON array,
 * or an error (code 0 when no reply came).
 */
abstract class JsonCallback {
    abstract fun onSuccess(code: Int, data: JSONObject?)

    abstract fun onArrayResult(code: Int, data: JSONArray?)

    abstract fun onError(code: Int, message: String)
}
