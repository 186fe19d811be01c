/*
 * Loads the home screen's data: banners, featured items, the main list and navigation tabs. Each
 * is fetched by posting a different action name to the same takeout endpoint. Every method builds
 * a fresh OkHttpClient, wraps it in HttpClient, tags the request with this repository and parses
 * the JSON object reply into its bean before setting the caller's LiveData. The four requests
 * share no state and can be issued in any order. Failures and array-shaped replies are dropped
 * silently, which leaves each LiveData untouched.
 */
package com.soltarix.test.listing

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.net.HttpClient
import com.soltarix.test.util.JsonUtils
import com.obdatix.fanli.bean.EspeciallyBean
import com.obdatix.fanli.bean.MainBanner
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MainTabBean
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal class HomeRepository {
    fun fetchBanners(mainBannerBean: MutableLiveData<MainBanner>) {
        // Timeouts are given in milliseconds, so 30000 is 30 seconds for both connecting and
        // reading.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(builder.build())
        val map = HashMap<String, String>()
        map["action"] = "banner"
        // All four methods use this same repository instance as the request tag.
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                // An empty onError means a failed banner request keeps the previous value and
                // gives observers no signal.
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, data: JSONObject?) {
                    Logger.e("banner==" + data.toString())
                    // setValue must run on the main thread, so this depends on JsonCallback
                    // delivering onSuccess there. A null parse result fails the non-null cast.
                    mainBannerBean.value = JsonUtils.parseObject(data.toString(), MainBanner::class.java) as MainBanner
                }

                override fun onArrayResult(code: Int, data: JSONArray?) {}
            })
    }

    fun fetchEspecially(especiallyBean: MutableLiveData<EspeciallyBean>) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(builder.build())
        val map = HashMap<String, String>()
        map["action"] = "Hometejianlist"
        // Unlike the other home requests, the featured list also sends a fixed class id of 2.
        map["classid"] = "2"
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {

                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, data: JSONObject?) {
                    Logger.e("Hometejianlist==" + data.toString())
                    especiallyBean.value = JsonUtils.parseObject(data.toString(), EspeciallyBean::class.java) as EspeciallyBean
                }

                override fun onArrayResult(code: Int, data: JSONArray?) {}
            })
    }

    fun fetchHomeList(listBean: MutableLiveData<MainBottomListBean>) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(builder.build())
        val map = HashMap<String, String>()
        map["action"] = "Homelist"
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, data: JSONObject?) {
                    Logger.e("Homelist==" + data.toString())
                    listBean.value = JsonUtils.parseObject(data.toString(), MainBottomListBean::class.java) as MainBottomListBean
                }

                override fun onArrayResult(code: Int, data: JSONArray?) {}
            })
    }

    fun fetchHomeTabs(mainTabBean: MutableLiveData<MainTabBean>) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(builder.build())
        val map = HashMap<String, String>()
        map["action"] = "HomeNav"
        // The tab request is the only one here that logs the endpoint before sending.
        Logger.e("url==" + "https://www.takeout-api.example/@wai\$mai@and.php")
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, data: JSONObject?) {
                    Logger.e("HomeNav==" + data.toString())
                    mainTabBean.value = JsonUtils.parseObject(data.toString(), MainTabBean::class.java) as MainTabBean
                }

                override fun onArrayResult(code: Int, data: JSONArray?) {}
            })
    }
}
