/*
 * Fills item_mt_new_list rows from MainListBean entries with a title, tip, amount and rounded
 * picture. The icon is registered as a child click, so taps on it are passed to the adapter's
 * child-click listener.
 */
package com.obdatix.fanli.adapter.fragment

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MainListBean

/**
 * This has the same binding rules as ElmFrgListAdapter but uses its own layout and a 40px corner
 * radius.
 */
class MtFrgListAdapter(data: MutableList<MainListBean>) : BaseQuickAdapter<MainListBean, BaseViewHolder>(
    R.layout.item_mt_new_list, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MainListBean) {
        // The tip text is description unless that is null or empty; for example, description ""
        // with miaoshu "Fast" shows "Fast".
        var miaoShu = item.description
        if(TextUtils.isEmpty(item.description)){
            miaoShu = item.miaoshu
        }
        viewHolder.setText(com.pelbemex.douquan.R.id.tvTitle, item.title)
            .setText(R.id.tvTip,miaoShu)
            .setText(R.id.tvPrice,item.jine)
            .addOnClickListener(R.id.ivIcon)
        // An empty or null jine hides both the price and the unit label. The else branch shows
        // them again so a recycled row does not stay hidden.
        if(TextUtils.isEmpty(item.jine)){
            viewHolder.setVisible(R.id.tvPrice, false)
                .setVisible(R.id.tvUnit, false)
        }else{
            viewHolder.setVisible(R.id.tvPrice, true)
                .setVisible(R.id.tvUnit, true)
        }

        // No placeholder or error image is set here, unlike the Douyin adapter.
        Glide.with(mContext)
            .load(item.picurl)
            .apply(RequestOptions().transform(RoundedCorners(40)))
            .into(viewHolder.getView<ImageView>(R.id.ivIcon))

    }
}
