/*
 * Sends POST requests to one fixed endpoint, each identified by an action form parameter.
 * requestAction delegates to requestActionWithParams, which builds a fresh HTTP client, merges the
 * action into the caller's parameters and enqueues the call. buildActionRequest stops before
 * sending and hands back the configured builder. Responses flow through ActionCallback, which logs
 * them and forwards object results to the ResultCallback.
 */
package com.soltarix.test.util

import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.log.Logger
import com.soltarix.test.net.HttpClient
import com.soltarix.test.request.PostRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 通用的 API 请求客户端
 * 用于处理带有 action 参数的接口请求
 */
object ApiClient {

    /**
     * 构建一个配置好的请求构建器
     */
    fun buildActionRequest(action: String): PostRequestBuilder {
        // A new OkHttpClient is built per call with 30-second connect and read timeouts, so
        // requests share no connection pool.
        val builder = OkHttpClient.Builder()
        val httpClient = HttpClient(builder
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .build())

        val map = HashMap<String, String>()
        map["action"] = action

        // The caller still has to enqueue the returned builder; requests here use the ApiClient
        // object itself as tag.
        return httpClient.post()
            .url("https://www.api.example/@wai\$mai@and.php")
            .params(map)
            .tag(this)
    }

    /**
     * 发送简单 action 请求
     */
    fun requestAction(action: String, callback: ResultCallback?) {
        // A new empty map is passed each time, so no parameters carry over between calls.
        requestActionWithParams(action, callback, HashMap<String, String>())
    }

    /**
     * 发送带参数的 action 请求
     */
    fun requestActionWithParams(action: String, callback: ResultCallback?, params: HashMap<String, String>) {
        val builder = OkHttpClient.Builder()
        val httpClient = HttpClient(builder
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .build())

        // Writes into the caller's map and replaces any existing action entry, so the map stays
        // changed after the call.
        params["action"] = action

        httpClient.post()
            .url("https://www.api.example/@wai\$mai@and.php")
            .params(params)
            .tag(this)
            .enqueue(ActionCallback(action, callback))
    }

    /**
     * 内部回调类
     */
    private class ActionCallback(private val action: String, private val callback: ResultCallback?) : JsonCallback() {
        /**
         * Only this override calls back; array results and errors end in the empty methods below
         * and never reach the callback.
         */
        override fun onSuccess(code: Int, data: JSONObject?) {
            Logger.e("action:$action,response==$data")
            callback?.onResult(code, data)
        }

        override fun onArrayResult(code: Int, data: JSONArray?) {
            // 不处理
        }

        override fun onError(code: Int, message: String) {
            // 不处理
        }
    }
}
