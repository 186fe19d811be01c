/*
 * Fills each row from one MainListBean using the item_mt_new_list layout. convert runs for every
 * bound position, so each text, visibility and image is set every time; this overwrites whatever a
 * recycled row last showed.
 */
package com.obdatix.fanli.adapter.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MainListBean

/**
 * One coupon per row: title, description (or miaoshu when empty), price and picture; the whole
 * row takes the tap.
 */
class CouponListAdapter(data: ArrayList<MainListBean>) : BaseQuickAdapter<MainListBean, BaseViewHolder>(
    R.layout.item_mt_new_list, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MainListBean) {
        // Price and unit follow one rule: both are visible only when jine is non-empty, so a jine
        // of "" hides the price and its unit together.
        viewHolder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTip, item.description.ifEmpty { item.miaoshu })
            .setText(R.id.tvPrice, item.jine)
            .setVisible(R.id.tvPrice, item.jine.isNotEmpty())
            .setVisible(R.id.tvUnit, item.jine.isNotEmpty())
        // Loads picurl into ivIcon, with RoundedCorners(20) rounding the corners by a radius given
        // in pixels.
        Glide.with(viewHolder.itemView.context)
            .load(item.picurl)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(viewHolder.getView<ImageView>(R.id.ivIcon))
    }
}
