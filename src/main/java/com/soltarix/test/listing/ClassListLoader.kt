package com.soltarix.test.listing

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.u6.a0
import com.soltarix.test.util.JsonUtils
import com.obdatix.fanli.bean.MainBottomListBean
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

internal class ClassListLoader {
    fun fetchClassList(listBean: MutableLiveData<MainBottomListBean?>, classid: String) {
        val client = a0.a()
        // Both calls take 30000 ms, which is 30 seconds.
        client.k(30000, TimeUnit.MILLISECONDS)
        client.g0(30000, TimeUnit.MILLISECONDS)
        val httpClient = com.soltarix.test.z2.b(client.f())
        val map = HashMap<String, String>()
        map["action"] = "Classnamelist"
        map["classid"] = classid
        httpClient.g().f("https://www.takeout-api.example/@wai\$mai@and.php").h(map).e(this)
            .c(object : com.soltarix.test.e3.d() {

                // Errors are ignored here, so on failure listBean keeps whatever value it already
                // had.
                override fun b(code: Int, error_msg: String) {
                }

                override fun d(code: Int, object1: JSONObject?) {
                    Logger.e("CouponList==" + object1.toString())
                    // setValue is used rather than postValue, so this callback must run on the
                    // main thread.
                    val listBean1 = JsonUtils.parseObject(object1.toString(), MainBottomListBean()::class.java) as MainBottomListBean
                    listBean.value = listBean1
                }

                // Array-shaped replies are ignored; only an object reply updates listBean.
                override fun c(code: Int, array: JSONArray?) {}
            })
    }

}
