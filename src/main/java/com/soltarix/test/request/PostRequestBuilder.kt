/*
 * The setters return the builder, so calls chain as url, params and tag, then enqueue, which reads
 * the fields at that moment. url goes through ApiHost.resolve as soon as it is set. OkHttp runs
 * the call on its own threads, and both outcomes are posted through a Handler on the main looper,
 * so callbacks may touch views.
 */
package com.soltarix.test.request

import android.os.Handler
import android.os.Looper
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.net.ApiHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException

/**
 * Builds one form POST. enqueue sends it off the main thread and delivers the parsed JSON reply,
 * or the error, to the callback on the main thread.
 */
class PostRequestBuilder(private val client: OkHttpClient) {
    /**
     * url must be called before enqueue, because Request.Builder rejects the empty default with
     * IllegalArgumentException.
     */
    private var url = ""
    private var params: Map<String, String> = emptyMap()
    private var tag: Any? = null

    fun url(url: String): PostRequestBuilder = apply { this.url = ApiHost.resolve(url) }

    fun params(params: Map<String, String>): PostRequestBuilder = apply { this.params = params }

    fun tag(tag: Any): PostRequestBuilder = apply { this.tag = tag }

    fun enqueue(callback: JsonCallback) {
        val body = FormBody.Builder()
        // Each pair becomes one form field, and an empty map sends an empty form body.
        params.forEach { (key, value) -> body.add(key, value) }
        // A null tag means the call has no tag. A set tag lets the caller find the call on the
        // OkHttpClient later, for example to cancel it.
        val request = Request.Builder().url(url).post(body.build()).tag(tag).build()
        val main = Handler(Looper.getMainLooper())
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // e.toString() gives the exception class with its message.
                main.post { callback.onError(0, e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                // The body is read and the response closed on the OkHttp thread before posting, so
                // the main thread sees only the string. A missing body counts as empty text.
                val text = response.use { it.body?.string() ?: "" }
                main.post {
                    // Any non-2xx status is reported with its code, even when the body is JSON.
                    if (!response.isSuccessful) {
                        callback.onError(code, "HTTP $code")
                        return@post
                    }
                    // JSONTokener reads only the first value, so "{...}" goes to onSuccess and
                    // "[...]" goes to onArrayResult. Anything else goes to onError with the raw
                    // text: a bare number, empty text, or malformed JSON, which runCatching turns
                    // into null.
                    when (val json = runCatching { JSONTokener(text).nextValue() }.getOrNull()) {
                        is JSONObject -> callback.onSuccess(code, json)
                        is JSONArray -> callback.onArrayResult(code, json)
                        else -> callback.onError(code, "not JSON: $text")
                    }
                }
            }
        })
    }
}
