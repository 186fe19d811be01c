/*
 * Loads Douyin categories from a bundled asset and issues two network requests through
 * HttpManager. One turns a product id into a share link and then either copies its command or
 * opens it. The other searches products with a paging cursor, sorting, an optional keyword and
 * category, and an optional saved location. Results reach caller-supplied LiveData through
 * postValue, so callbacks may run on any thread. fetchLink shows the progress HUD itself and hides
 * it on both outcomes, while fetchProducts only hides it on error.
 */
package com.soltarix.test.listing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.product.ProductLinkApi
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.product.ProductSearchApi
import com.soltarix.test.util.AssetReader
import com.soltarix.test.util.ClipboardUtils
import com.soltarix.test.util.ProductLinkOpener
import com.soltarix.test.util.ProgressHudHolder
import com.soltarix.test.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.obdatix.fanli.api.dy.DouyinCategoryItem
import com.obdatix.fanli.api.dy.ProductLink
import com.obdatix.fanli.api.dy.ProductSelect
import com.obdatix.fanli.bean.LocationBean
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener

internal class DouyinRepository {
    companion object {
        /**
         * Values for fetchLink's type argument: TYPE_COPY copies the share command, and any other
         * value, not only TYPE_SHARE, opens the link.
         */
        const val TYPE_COPY = 0
        const val TYPE_SHARE = 1
    }

    fun fetchCategories(ctx: Context, categories: MutableLiveData<List<DouyinCategoryItem>>) {
        val reader = AssetReader(ctx)
        val json = reader.readAssetFile("category.json")
        val gson = GsonBuilder().create()
        // The anonymous TypeToken subclass keeps the generic List type at runtime so Gson can
        // build the list elements. The asset is read and parsed on the calling thread.
        categories.postValue(gson.fromJson(json, object : TypeToken<List<DouyinCategoryItem?>?>() {}.type))
    }

    fun fetchLink(ctx: Context, productLink: MutableLiveData<ProductLink>, productId: String = "", type: Int) {
        // The progress HUD is dismissed once the link arrives or the request fails.
        ProgressHudHolder.show(ctx)
        val api = ProductLinkApi(object : HttpOnNextListener<ProductLink>() {
            override fun onNext(t: ProductLink) {
                Logger.print("douyin getLink==$t")
                productLink.postValue(t)
                ProgressHudHolder.dismiss()
                if (type == TYPE_COPY) {
                    // A missing share command copies an empty string, and the success toast still
                    // shows.
                    ClipboardUtils.copyToClipboard(ctx, t.command_share_info?.dy_share_command ?: "")
                    ToastUtils.showShortToast(ctx, "复制成功～")
                } else {
                    t.command_share_info?.let { info -> ProductLinkOpener.openProductLink(ctx, info) }
                }
            }

            override fun onError(e: Throwable?) {
                e?.printStackTrace()
                ProgressHudHolder.dismiss()
            }
        }, ctx)
        // The product id travels as the api's command field, and the default empty id still sends
        // the request.
        api.command = productId
        HttpManager.getInstance().doHttpDeal(api)
    }

    fun fetchProducts(
        listBean: MutableLiveData<ProductSelect>,
        ctx: Context,
        cursor: Int = 0,
        keyword: String? = null,
        orderBy: Int = 0,
        sortBy: Int = 1,
        categoryId: Int? = null
    ) {
        Logger.print("douyin getList>>> start")
        val api = ProductSearchApi(object : HttpOnNextListener<ProductSelect>() {
            override fun onNext(t: ProductSelect) {
                Logger.print("douyin getList==$t")
                listBean.postValue(t)
            }

            override fun onError(e: Throwable?) {
                e?.printStackTrace()
                // The search screen's progress HUD waits for this reply.
                ProgressHudHolder.dismiss()
            }
        }, ctx)
        api.cursor = cursor
        api.keyword = keyword
        api.categoryId = categoryId
        api.orderBy = orderBy
        api.sortBy = sortBy
        // A saved location, stored as LocationBean JSON under this key, adds latitude and
        // longitude to the search. An empty string skips it, and a null lat or lon leaves that
        // coordinate null.
        val addressStr = PreferenceStore.get("MtLcation", "")
        if (addressStr.isNotEmpty()) {
            val addressBean = Gson().fromJson(addressStr, LocationBean::class.java)
            addressBean?.let {
                api.latitude = it.lat?.toDouble()
                api.longitude = it.lon?.toDouble()
            }
        }
        HttpManager.getInstance().doHttpDeal(api)
    }
}
