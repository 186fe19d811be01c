/*
 * Coupon pack display data: text fields default to empty, but platform and couponNum must be
 * passed.
 */
package com.obdatix.fanli.bean

data class MtCouponPackDetail(
    var name: String = "",
    var headUrl: String = "",
    var saleVolume: String = "",
    var originalPrice: String = "",
    var sellPrice: String = "",
    var skuViewId: String = "",
    var platform: Int,
    var couponNum: Int
)
