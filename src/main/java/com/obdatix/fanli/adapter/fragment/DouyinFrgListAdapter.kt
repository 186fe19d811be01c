/*
 * Fills item_douyin_item_list rows from ProductSelect.Product entries. Each row gets the name, a
 * monthly-sales label, the current and struck-through original price, the nearest store name, the
 * sale tags and a rounded product image. tvGetBuy and tvCopy are registered as child clicks, so
 * the adapter's child-click listener handles those buttons.
 */
package com.obdatix.fanli.adapter.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obdatix.fanli.R
import com.obdatix.fanli.api.dy.ProductSelect

class DouyinFrgListAdapter(data: MutableList<ProductSelect.Product>) : BaseQuickAdapter<ProductSelect.Product, BaseViewHolder>(
    R.layout.item_douyin_item_list, data) {
    @SuppressLint("DefaultLocale")
    override fun convert(viewHolder: BaseViewHolder, item: ProductSelect.Product) {
        viewHolder.setText(com.pelbemex.douquan.R.id.tvTitle, item.name)
            .setText(R.id.tvSoldCount,formatSoldCount(item.blurred_sold_count))
            .setText(R.id.tvPrice,"¥ ${String.format("%.2f", item.price?.let { it / 100.0 })}")
            .setText(R.id.tvOldPrice,"¥ ${String.format("%.2f", item.origin_price?.let { it / 100.0 })}")
            .setText(R.id.ivDian,item.nearest_poi?.name)
            .setText(R.id.ivTag,item.sale_tags?.joinToString(" ") ?: "") // 拼接标签为空格分割的字符串
            .addOnClickListener(R.id.tvGetBuy)
            .addOnClickListener(R.id.tvCopy)
        // OR-ing in the flag keeps the view's other paint flags, and binding the same recycled
        // view again leaves the result unchanged.
        val oldPriceView = viewHolder.getView<TextView>(R.id.tvOldPrice)
        oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Loads the first URL in url_list, or an empty string when product_img, its list or the
        // first element is missing; ic_default shows while loading and on failure.
        Glide.with(viewHolder.itemView.context)
            .load(item.product_img?.url_list?.getOrNull(0) ?: "")
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .placeholder(R.mipmap.ic_default)
            .error(R.mipmap.ic_default)
            .into(viewHolder.getView<ImageView>(R.id.ivIcon))
    }
    /**
     * A null count yields the bare label; otherwise surrounding whitespace is trimmed, so " 1200 "
     * becomes "月销量:1200".
     */
    fun formatSoldCount(count: String?): String {
        if (count == null) {
            return "月销量:"
        }
        val trimmed = count.trim()
        return "月销量:$trimmed"
    }
}
