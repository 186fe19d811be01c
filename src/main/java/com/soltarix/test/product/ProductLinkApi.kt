/*
 * Holds the settings for one request. command must be set before the request runs, because
 * getObservable reads it at that moment and sends it as product_id.
 */
package com.soltarix.test.product

import android.content.Context
import com.soltarix.test.net.ApiHost
import com.obdatix.fanli.api.dy.ProductLink
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit

/**
 * The share links and copy command of one Douyin product; command is the product id.
 */
class ProductLinkApi(listener: HttpOnNextListener<ProductLink>, context: Context) :
    BaseApi<ProductLink>(listener, context) {
    /**
     * command is empty until set, and an empty value is sent as it is.
     */
    var command = ""

    init {
        // baseUrl goes through ApiHost, so the fanli.api property redirects this call as well.
        baseUrl = ApiHost.resolve(ProductService.BASE_URL)
    }

    override fun getObservable(retrofit: Retrofit): Observable<ProductLink> =
        retrofit.create(ProductService::class.java).link(command)
}
