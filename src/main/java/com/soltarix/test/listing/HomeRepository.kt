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
    /**
     * Each fetch builds a new client with 30000 ms passed to both calls. It then posts one action
     * to the same endpoint. Only the action, and classid for Hometejianlist, differ between
     * fetches.
     */
    fun fetchBanners(mainBannerBean: MutableLiveData<MainBanner>) {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30000, TimeUnit.MILLISECONDS)
        client.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(client.build())
        val map = HashMap<String, String>()
        map["action"] = "banner"
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                // An empty error handler leaves mainBannerBean unchanged when the request fails.
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, object1: JSONObject?) {
                    Logger.e("banner==" + object1.toString())
                    val mainBanner1 = JsonUtils.parseObject(object1.toString(), MainBanner()::class.java) as MainBanner
                    // setValue, not postValue, so this callback must arrive on the main thread.
                    mainBannerBean.value = mainBanner1
                }

                // Array replies are dropped; only an object reply is parsed.
                override fun onArrayResult(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchEspecially(especiallyBean: MutableLiveData<EspeciallyBean>) {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30000, TimeUnit.MILLISECONDS)
        client.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(client.build())
        val map = HashMap<String, String>()
        map["action"] = "Hometejianlist"
        // The classid is fixed at "2" for this action.
        map["classid"] = "2"
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {

                // Failures are ignored and especiallyBean keeps its previous value.
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, object1: JSONObject?) {
                    Logger.e("Hometejianlist==" + object1.toString())
                    val especiallyBeans = JsonUtils.parseObject(object1.toString(), EspeciallyBean()::class.java) as EspeciallyBean
                    // Main-thread delivery is required by setValue.
                    especiallyBean.value = especiallyBeans
                }

                override fun onArrayResult(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchHomeList(listBean: MutableLiveData<MainBottomListBean>) {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30000, TimeUnit.MILLISECONDS)
        client.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(client.build())
        val map = HashMap<String, String>()
        map["action"] = "Homelist"
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                // On error listBean is left as it was.
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, object1: JSONObject?) {
                    Logger.e("Homelist==" + object1.toString())
                    val mainBannerBeans = JsonUtils.parseObject(object1.toString(), MainBottomListBean()::class.java) as MainBottomListBean
                    // setValue: the callback must run on the main thread.
                    listBean.value = mainBannerBeans
                }

                override fun onArrayResult(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchHomeTabs(mainTabBean: MutableLiveData<MainTabBean>) {
        val client = OkHttpClient.Builder()
        client.connectTimeout(30000, TimeUnit.MILLISECONDS)
        client.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(client.build())
        val map = HashMap<String, String>()
        map["action"] = "HomeNav"
        // The endpoint is logged before the HomeNav request is sent.
        Logger.e("url==" + "https://www.takeout-api.example/@wai\$mai@and.php")
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {
                // Errors leave mainTabBean unchanged.
                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, object1: JSONObject?) {
                    Logger.e("HomeNav==" + object1.toString())
                    val mainTabBeans = JsonUtils.parseObject(object1.toString(), MainTabBean()::class.java) as MainTabBean
                    // setValue requires main-thread delivery.
                    mainTabBean.value = mainTabBeans
                }

                override fun onArrayResult(code: Int, array: JSONArray?) {}
            })
    }
}
