/*
 * Binds each MtListBean to a row that shows only the pack name in tvTitle.
 */
package com.obdatix.fanli.adapter.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.douquan.R
import com.obdatix.fanli.bean.MtListBean

class MtMoneyTabAdapter(data: MutableList<MtListBean>) : BaseQuickAdapter<MtListBean, BaseViewHolder>(com.obdatix.fanli.R.layout.item_mt_money_tab_list, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MtListBean) {
        viewHolder.apply {
            // Taps on tvTitle are registered as child clicks, so they reach the adapter's item
            // child click listener and not the row click.
            setText(R.id.tvTitle, item.couponPackDetail?.name)
                    .addOnClickListener(R.id.tvTitle)
        }
    }

}
