/*
 * Turns the server's reply to a yztel request into a RepositoryBean<String> and stores it in the
 * LiveData that AuthRepository passes in.
 */
package com.soltarix.test.account2

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.callback.JsonCallback
import com.soltarix.test.log.Logger
import com.soltarix.test.util.ResponseParser
import com.obdatix.fanli.bean.RepositoryBean
import org.json.JSONArray
import org.json.JSONObject

class TelCodeCallback(val liveData: MutableLiveData<RepositoryBean<String>>) : JsonCallback() {
    override fun onFailure(code: Int, error_msg: String) {
        val responseBean = RepositoryBean<String>()
        responseBean.status = 1
        // Failure gives status 1 and the same server-failure message in error and data; code and
        // error_msg are ignored.
        responseBean.error = "访问服务器失败"
        responseBean.data = "访问服务器失败"
        liveData.value = responseBean
    }

    override fun onSuccess(code: Int, responseArray: JSONArray?) {

    }

    override fun onSuccess(code: Int, json: JSONObject?) {
        Logger.e("loginBean==$json")
        // The raw JSON is logged, then parsed with String as the data type.
        liveData.value =
            ResponseParser.parseResponse<String>("$json", String::class.java)
    }
}
