/*
 * Holds the settings for one request. All fields are read only when getObservable runs, so set
 * them before the request starts. Changing them afterwards affects only the next request built
 * from this object.
 */
package com.soltarix.test.product

import android.content.Context
import com.soltarix.test.net.ApiHost
import com.obdatix.fanli.api.dy.ProductSelect
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit

/**
 * One page of Douyin products from cursor on, for a keyword or a category, sorted by sortBy in
 * orderBy direction, measured from the location when one is set.
 */
class ProductSearchApi(listener: HttpOnNextListener<ProductSelect>, context: Context) :
    BaseApi<ProductSelect>(listener, context) {
    /**
     * cursor starts at 0, and a caller moves to a later page by assigning a new value before the
     * next request.
     */
    var cursor = 0
    var keyword: String? = null
    var categoryId: Int? = null
    /**
     * Without changes, orderBy 0 and sortBy 1 are sent.
     */
    var orderBy = 0
    var sortBy = 1
    var latitude: Double? = null
    var longitude: Double? = null

    init {
        // baseUrl goes through ApiHost, so the fanli.api property redirects this call too.
        baseUrl = ApiHost.resolve(ProductService.BASE_URL)
    }

    override fun getObservable(retrofit: Retrofit): Observable<ProductSelect> =
        retrofit.create(ProductService::class.java)
            .search(cursor, keyword, categoryId, orderBy, sortBy, latitude, longitude)
}
