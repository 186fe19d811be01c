/*
 * All builders share one OkHttpClient, and each post() returns a fresh builder.
 */
package com.soltarix.test.net

import com.soltarix.test.request.PostRequestBuilder
import okhttp3.OkHttpClient

/**
 * Small HTTP helper over OkHttp: each call starts with post() and ends with enqueue.
 */
class HttpClient(private val client: OkHttpClient) {
    fun post(): PostRequestBuilder = PostRequestBuilder(client)
}
