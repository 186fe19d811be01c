/*
 * Models one listing response: a cursor value, a has_more flag and a list of products, each
 * carrying nested category, marketing, location, image and item-detail records. Every property is
 * nullable but has a non-null default, so building any of these classes with no arguments gives
 * empty strings, zeros, false and empty lists, and Kotlin generates a no-argument constructor for
 * each class. An explicit null can still be passed for any property.
 */
package com.obdatix.fanli.api.dy

data class ProductSelect(
    val cursor: Int? = 0,
    val has_more: Boolean? = false,
    val product_list: List<Product?>? = listOf()
) {
    /**
     * Entries of product_list may themselves be null, so code walking the list has to skip null
     * products.
     */
    data class Product(
        val blurred_sold_count: String? = "",
        val commission_amount: Int? = 0, // 佣金
        val commission_rate: Int? = 0,
        val dy_h5_url: String? = "", // 抖音h5
        val first_category: FirstCategory? = FirstCategory(),
        val id: Long? = 0L,
        val marketing_info: MarketingInfo? = MarketingInfo(),
        val name: String? = "",
        val nearest_poi: NearestPoi? = NearestPoi(),
        val origin_price: Int? = 0, // 原价
        val poi_count: Int? = 0,
        val price: Int? = 0, // 现价
        val product_img: ProductImg? = ProductImg(),
        val product_item_detail: List<ProductItemDetail>? = listOf(),
        val sale_tags: List<String>? = listOf(),
        val second_category: SecondCategory? = SecondCategory(),
        val sell_out: Boolean? = false,
        val sold_time_begin: Int? = 0, // 开售时间
        val sold_time_end: Int? = 0, // 结束售卖时间
        val third_category: ThirdCategory? = ThirdCategory(),
        val type: Int? = 0
    ) {
        data class FirstCategory(
            val id: Int? = 0,
            val name: String? = ""
        )

        /**
         * By default marketing_info holds a SeckillInfo whose amounts, times and status are all
         * zero rather than null.
         */
        data class MarketingInfo(
            val seckill_info: SeckillInfo? = SeckillInfo()
        ) {
            data class SeckillInfo(
                val discount_amount: Int? = 0, // 邀请下单立减金额
                val end_time: Int? = 0,
                val start_time: Int? = 0,
                val status: Int? = 0
            )
        }

        data class NearestPoi(
            val distance: Double? = 0.0, // 距离
            val name: String? = ""
        )

        data class ProductImg(
            val url_list: List<String?>? = listOf()
        )

        /**
         * The product_item_detail list holds non-null groups, but each group's item_list may
         * contain null items, just as url_list in ProductImg may contain null strings.
         */
        data class ProductItemDetail(
            val item_list: List<Item?>? = listOf(),
            val title: String? = ""
        ) {
            data class Item(
                val count: Int? = 0,
                val name: String? = "", // 菜品（或项目）
                val price: Int? = 0,
                val unit: String? = ""
            )
        }

        data class SecondCategory(
            val id: Int? = 0,
            val name: String? = ""
        )

        data class ThirdCategory(
            val id: Int? = 0,
            val name: String? = ""
        )
    }
}
