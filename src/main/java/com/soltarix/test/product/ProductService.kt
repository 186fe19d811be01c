/*
 * Retrofit turns each function into a form-encoded POST on its path, resolved against the base
 * URL. Retrofit requires that base URL to end with "/", and ApiHost.resolve keeps that slash.
 */
package com.soltarix.test.product

import com.obdatix.fanli.api.dy.ProductLink
import com.obdatix.fanli.api.dy.ProductSelect
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The Douyin product calls of the product API; null fields are left out of the form.
 */
interface ProductService {
    /**
     * Int and Double values are sent as their toString text. Form names follow the Field
     * annotations, not the Kotlin parameter names.
     */
    @FormUrlEncoded
    @POST("douyin/product/search")
    fun search(
        @Field("cursor") cursor: Int,
        @Field("keyword") keyword: String?,
        @Field("category_id") categoryId: Int?,
        @Field("order_by") orderBy: Int,
        @Field("sort_by") sortBy: Int,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Observable<ProductSelect>

    @FormUrlEncoded
    @POST("douyin/product/link")
    fun link(@Field("product_id") productId: String): Observable<ProductLink>

    companion object {
        const val BASE_URL = "https://www.api.example/"
    }
}
