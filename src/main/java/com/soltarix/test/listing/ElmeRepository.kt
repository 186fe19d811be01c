/*
 * Requests Eleme listings through ApiClient by action name: the default list with class id 37, the
 * same list for a caller-given class id, and the class list itself. Each reply is turned back into
 * text, parsed into its bean and set with setValue, so ResultCallback is expected to run on the
 * main thread. The code argument is never checked.
 */
package com.soltarix.test.listing

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.util.ApiClient
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.ResultCallback
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MtClassListBean

internal class ElmeRepository {
    /**
     * This is the same request as fetchElmeListByClass with the class id fixed, so the two write
     * the same bean type.
     */
    fun fetchElmeList(listBean: MutableLiveData<MainBottomListBean>) {
        val map = HashMap<String, String>()
        map["classid"] = "37"
        ApiClient.requestActionWithParams("elemelist", ResultCallback { code, response ->
            Logger.e("ElmFrg getlist==" + response.toString())
            listBean.value = JsonUtils.parseObject(response.toString(), MainBottomListBean::class.java) as MainBottomListBean
        }, map)
    }

    fun fetchElmeListByClass(listBean: MutableLiveData<MainBottomListBean>, classid: String) {
        val map = HashMap<String, String>()
        map["classid"] = classid
        ApiClient.requestActionWithParams("elemelist", ResultCallback { code, response ->
            Logger.e("getNewElmList==" + response.toString())
            listBean.value = JsonUtils.parseObject(response.toString(), MainBottomListBean::class.java) as MainBottomListBean
        }, map)
    }

    fun fetchElmeClassList(listBean: MutableLiveData<MtClassListBean>) {
        ApiClient.requestAction("elemeapi", ResultCallback { code, response ->
            Logger.e("elemeapi==" + response.toString())
            listBean.value = JsonUtils.parseObject(response.toString(), MtClassListBean::class.java) as MtClassListBean
        })
    }
}
