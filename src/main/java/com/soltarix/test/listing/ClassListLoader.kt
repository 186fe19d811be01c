/*
 * Fetches the class-name list for one class id by posting an action name and the id to the takeout
 * endpoint, then parses the JSON object reply into MainBottomListBean and sets it on the caller's
 * LiveData. Each call builds its own client with 30-second connect and read timeouts. Errors and
 * array-shaped replies are ignored, so on failure the LiveData keeps its last value.
 */
package com.soltarix.test.listing

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.net.HttpClient
import com.soltarix.test.util.JsonUtils
import com.obdatix.fanli.bean.MainBottomListBean
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal class ClassListLoader {
    fun fetchClassList(listBean: MutableLiveData<MainBottomListBean>, classid: String) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        val httpClient = HttpClient(builder.build())
        val map = HashMap<String, String>()
        map["action"] = "Classnamelist"
        map["classid"] = classid
        httpClient.post().url("https://www.takeout-api.example/@wai\$mai@and.php").params(map).tag(this)
            .enqueue(object : JsonCallback() {

                override fun onError(code: Int, message: String) {
                }

                override fun onSuccess(code: Int, data: JSONObject?) {
                    Logger.e("CouponList==" + data.toString())
                    // setValue must run on the main thread, so this depends on JsonCallback
                    // delivering onSuccess there.
                    listBean.value = JsonUtils.parseObject(data.toString(), MainBottomListBean::class.java) as MainBottomListBean
                }

                override fun onArrayResult(code: Int, data: JSONArray?) {}
            })
    }

}
