/*
 * Renders each MtListBean row in a list. convert builds the title from the pack name plus a
 * suffix, where the suffix is chosen by displayMode and by the coupon and store counts. It then
 * fills in the brand, price, original price and sales texts, and loads the pack image and the
 * brand logo through Glide. displayMode is the only state that updateDisplayMode and convert
 * share, and convert reads it again on every bind.
 */
package com.obdatix.fanli.adapter.fragment

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MtListBean

/**
 * Binds one MtListBean per row. The title suffix depends on displayMode, which is set directly or
 * through updateDisplayMode.
 */
class MtMoneyFrgListAdapter(data: MutableList<MtListBean>) : BaseQuickAdapter<MtListBean, BaseViewHolder>(R.layout.item_mt_money_list, data) {

    //显示类型，为 1 时标题优先附带券张数，否则附带通用门店数
    // Setting it only assigns the field. Rows already bound keep their old title until they are
    // rebound.
    var displayMode = 1

    /**
     * Runs on every bind, including recycled rows, so each view's visibility is set in both
     * branches rather than only hidden.
     */
    override fun convert(viewHolder: BaseViewHolder, item: MtListBean) {
        viewHolder.apply {
            val suffix = StringBuilder()
            // A null count, or a count of 0 or 1, adds no suffix. For example, mode 1 with
            // couponNum 3 gives "*3张". couponNum 1 with availablePoiNum 5 gives " | 5门店通用". In any
            // mode other than 1, only the store count is checked.
            if (displayMode == 1 && (item.couponPackDetail?.couponNum ?: 0) > 1) {
                suffix.append("*")
                suffix.append(item.couponPackDetail?.couponNum)
                suffix.append("张")
            } else if ((item.availablePoiInfo?.availablePoiNum ?: 0) > 1) {
                suffix.append(" | ")
                suffix.append(item.availablePoiInfo?.availablePoiNum)
                suffix.append("门店通用")
            }

            // A null name is appended as the text "null", because StringBuilder.append writes null
            // that way.
            setText(com.pelbemex.douquan.R.id.tvTitle, StringBuilder().append(item.couponPackDetail?.name).append(suffix.toString()).toString())
            setText(R.id.tvTip, item.brandInfo?.brandName)
            setText(R.id.tvPrice, StringBuilder().append("¥").append(item.couponPackDetail?.sellPrice).toString())
            setText(R.id.tvUnit,StringBuilder().append("¥").append(item.couponPackDetail?.originalPrice).toString())
            setText(R.id.tvJdGet,item.couponPackDetail?.saleVolume)
            // The flags are OR-ed, so the paint keeps its other flags, and binding the same view
            // again sets the strike bit only once.
            getView<TextView>(R.id.tvUnit).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }//用来绘制删除线


            if (TextUtils.isEmpty(item.couponPackDetail?.saleVolume)) {
                viewHolder.setVisible(R.id.tvJdGet, false)
            }else {
                viewHolder.setVisible(R.id.tvJdGet, true)
            }

            if (item.couponPackDetail?.platform == 1) {
                viewHolder.setVisible(R.id.tvPlatform, true)
            }else {
                viewHolder.setVisible(R.id.tvPlatform, false)
            }


            // The main image gets a corner radius of 20 and no placeholder, while the brand logo
            // below gets a radius of 5 and a default image.
            Glide.with(mContext).load(item.couponPackDetail?.headUrl)
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(getView<ImageView>(R.id.ivIcon))
            // Without a logo URL the brand name is hidden too, so tvTip never shows without its
            // icon.
            if (TextUtils.isEmpty(item.brandInfo?.brandLogoUrl)) {
                viewHolder.setVisible(R.id.ivSmallIcon, false)
                viewHolder.setVisible(R.id.tvTip, false)
            }else {
                viewHolder.setVisible(R.id.ivSmallIcon, true)
                viewHolder.setVisible(R.id.tvTip, true)
                Glide.with(mContext).load(item.brandInfo?.brandLogoUrl)
                        .placeholder(R.mipmap.ic_default_bis)
                        .apply(RequestOptions().transform(RoundedCorners(5)))
                        .into(getView<ImageView>(R.id.ivSmallIcon))
            }

        }
    }


    fun updateDisplayMode(mode: Int) {
        this.displayMode = mode
    }

}
