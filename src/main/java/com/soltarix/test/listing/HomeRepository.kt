package com.soltarix.test.listing

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.u6.a0
import com.soltarix.test.util.JsonUtils
import com.obdatix.fanli.bean.EspeciallyBean
import com.obdatix.fanli.bean.MainBanner
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MainTabBean
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

internal class HomeRepository {
    /**
     * Each fetch builds a new client with 30000 ms passed to both calls. It then posts one action
     * to the same endpoint. Only the action, and classid for Hometejianlist, differ between
     * fetches.
     */
    fun fetchBanners(mainBannerBean: MutableLiveData<MainBanner?>) {
        val client = a0.a()
        client.k(30000, TimeUnit.MILLISECONDS)
        client.g0(30000, TimeUnit.MILLISECONDS)
        val httpClient = com.soltarix.test.z2.b(client.f())
        val map = HashMap<String, String>()
        map["action"] = "banner"
        httpClient.g().f("https://www.takeout-api.example/@wai\$mai@and.php").h(map).e(this)
            .c(object : com.soltarix.test.e3.d() {
                // An empty error handler leaves mainBannerBean unchanged when the request fails.
                override fun b(code: Int, error_msg: String) {
                }

                override fun d(code: Int, object1: JSONObject?) {
                    Logger.e("banner==" + object1.toString())
                    val mainBanner1 = JsonUtils.parseObject(object1.toString(), MainBanner()::class.java) as MainBanner
                    // setValue, not postValue, so this callback must arrive on the main thread.
                    mainBannerBean.value = mainBanner1
                }

                // Array replies are dropped; only an object reply is parsed.
                override fun c(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchEspecially(especiallyBean: MutableLiveData<EspeciallyBean?>) {
        val client = a0.a()
        client.k(30000, TimeUnit.MILLISECONDS)
        client.g0(30000, TimeUnit.MILLISECONDS)
        val httpClient = com.soltarix.test.z2.b(client.f())
        val map = HashMap<String, String>()
        map["action"] = "Hometejianlist"
        // The classid is fixed at "2" for this action.
        map["classid"] = "2"
        httpClient.g().f("https://www.takeout-api.example/@wai\$mai@and.php").h(map).e(this)
            .c(object : com.soltarix.test.e3.d() {

                // Failures are ignored and especiallyBean keeps its previous value.
                override fun b(code: Int, error_msg: String) {
                }

                override fun d(code: Int, object1: JSONObject?) {
                    Logger.e("Hometejianlist==" + object1.toString())
                    val especiallyBeans = JsonUtils.parseObject(object1.toString(), EspeciallyBean()::class.java) as EspeciallyBean
                    // Main-thread delivery is required by setValue.
                    especiallyBean.value = especiallyBeans
                }

                override fun c(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchHomeList(listBean: MutableLiveData<MainBottomListBean?>) {
        val client = a0.a()
        client.k(30000, TimeUnit.MILLISECONDS)
        client.g0(30000, TimeUnit.MILLISECONDS)
        val httpClient = com.soltarix.test.z2.b(client.f())
        val map = HashMap<String, String>()
        map["action"] = "Homelist"
        httpClient.g().f("https://www.takeout-api.example/@wai\$mai@and.php").h(map).e(this)
            .c(object : com.soltarix.test.e3.d() {
                // On error listBean is left as it was.
                override fun b(code: Int, error_msg: String) {
                }

                override fun d(code: Int, object1: JSONObject?) {
                    Logger.e("Homelist==" + object1.toString())
                    val mainBannerBeans = JsonUtils.parseObject(object1.toString(), MainBottomListBean()::class.java) as MainBottomListBean
                    // setValue: the callback must run on the main thread.
                    listBean.value = mainBannerBeans
                }

                override fun c(code: Int, array: JSONArray?) {}
            })
    }

    fun fetchHomeTabs(mainTabBean: MutableLiveData<MainTabBean?>) {
        val client = a0.a()
        client.k(30000, TimeUnit.MILLISECONDS)
        client.g0(30000, TimeUnit.MILLISECONDS)
        val httpClient = com.soltarix.test.z2.b(client.f())
        val map = HashMap<String, String>()
        map["action"] = "HomeNav"
        // The endpoint is logged before the HomeNav request is sent.
        Logger.e("url==" + "https://www.takeout-api.example/@wai\$mai@and.php")
        httpClient.g().f("https://www.takeout-api.example/@wai\$mai@and.php").h(map).e(this)
            .c(object : com.soltarix.test.e3.d() {
                // Errors leave mainTabBean unchanged.
                override fun b(code: Int, error_msg: String) {
                }

                override fun d(code: Int, object1: JSONObject?) {
                    Logger.e("HomeNav==" + object1.toString())
                    val mainTabBeans = JsonUtils.parseObject(object1.toString(), MainTabBean()::class.java) as MainTabBean
                    // setValue requires main-thread delivery.
                    mainTabBean.value = mainTabBeans
                }

                override fun c(code: Int, array: JSONArray?) {}
            })
    }
}
