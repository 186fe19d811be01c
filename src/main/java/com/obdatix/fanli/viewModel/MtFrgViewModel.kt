/*
 * Every loader turns its arguments into a string map and passes it to the private load with an
 * action name. load calls ApiClient.requestActionWithParams, parses the reply text into the
 * requested bean class with JsonUtils, and stores the bean in the matching LiveData for screens to
 * observe. bottomList and classItems use the same action and bean type and differ only in classid.
 * Keeping them in separate LiveData stops one list from replacing the other.
 */
package com.obdatix.fanli.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MtBean
import com.obdatix.fanli.bean.MtClassListBean
import com.obdatix.fanli.bean.MtLink
import com.soltarix.test.util.ApiClient
import com.soltarix.test.util.JsonUtils

/**
 * Meituan data: the red-envelope offers (the first is the header's), the coupon classes and one
 * class's offers, the coupon packs near a location, and one pack's link.
 */
class MtFrgViewModel : ViewModel() {
    val bottomList = MutableLiveData<MainBottomListBean>()
    val classItems = MutableLiveData<MainBottomListBean>()
    val classList = MutableLiveData<MtClassListBean>()
    val mtBean = MutableLiveData<MtBean>()
    val mtLink = MutableLiveData<MtLink>()

    fun loadBottomList() {
        // classid is fixed at 38 here, while loadClassItems sends the caller's id.
        load("meituanlist", hashMapOf("classid" to "38"), bottomList, MainBottomListBean::class.java)
    }

    fun loadClassItems(classId: String) {
        load("meituanlist", hashMapOf("classid" to classId), classItems, MainBottomListBean::class.java)
    }

    fun loadClassList() {
        load("meituanapi", HashMap(), classList, MtClassListBean::class.java)
    }

    /**
     * lat and lon are in millionths of a degree; keyword and searchId are sent only for a search.
     */
    fun searchItems(type: Int, lat: Int, lon: Int, page: Int, keyword: String?, searchId: String?) {
        // All values are sent as strings. For example, type 1, lat 39904200 and page 2 become "1",
        // "39904200" and "2".
        val params = hashMapOf("type" to "$type", "lat" to "$lat", "lon" to "$lon", "page" to "$page")
        // A null keyword or searchId leaves its key out of the map, so no empty value is sent.
        keyword?.let { params["keyword"] = it }
        searchId?.let { params["searchId"] = it }
        load("meituansearch", params, mtBean, MtBean::class.java)
    }

    fun loadSkuInfo(type: Int, platform: Int, skuViewId: String) {
        val params = hashMapOf("type" to "$type", "platform" to "$platform", "skuViewId" to skuViewId)
        load("meituanlink", params, mtLink, MtLink::class.java)
    }

    // A failed call posts nothing, so each screen keeps what it shows.
    private fun <T : Any> load(action: String, params: HashMap<String, String>, live: MutableLiveData<T>, type: Class<T>) {
        // Setting value is allowed only on the main thread. type.cast throws ClassCastException if
        // the parsed object is not of the requested class.
        ApiClient.requestActionWithParams(action, { _, response ->
            live.value = type.cast(JsonUtils.parseObject(response.toString(), type))
        }, params)
    }
}
