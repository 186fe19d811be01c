/*
 * Groups a coupon pack detail with brand and poi info; each may be null.
 */
package com.obdatix.fanli.bean

data class MtListBean(
    var couponPackDetail: MtCouponPackDetail?,
    var brandInfo: MtBrandInfo?,
    var availablePoiInfo: MtPoiInfo?
)
