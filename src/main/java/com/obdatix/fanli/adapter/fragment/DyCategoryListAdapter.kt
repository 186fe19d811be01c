/*
 * Fills item_douyin_category_list rows with category names and registers the title as a child
 * click. Entries whose select is true stand out: the background changes only when showSelect is
 * set, but the text colour changes in every case.
 */
package com.obdatix.fanli.adapter.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelbemex.douquan.R
import com.obdatix.fanli.api.dy.CategoryItem

class DyCategoryListAdapter(data: MutableList<CategoryItem>, val showSelect: Boolean = false) : BaseQuickAdapter<CategoryItem, BaseViewHolder>(
    com.obdatix.fanli.R.layout.item_douyin_category_list, data) {
    override fun convert(viewHolder: BaseViewHolder, item: CategoryItem) {
        viewHolder.setText(R.id.tvTitle, item.name).addOnClickListener(R.id.tvTitle)
        if (showSelect){
            // select is nullable, and null counts as unselected. Both branches set a value so a
            // recycled row does not keep the previous item's look.
            if (item.select == true){
                viewHolder.setBackgroundRes(R.id.tvTitle,com.obdatix.fanli.R.color.white)
            } else {
                viewHolder.setBackgroundRes(R.id.tvTitle,com.obdatix.fanli.R.color.c_F3F3F3)
            }
        }
        if (item.select == true) {
            viewHolder.setTextColor(R.id.tvTitle,viewHolder.convertView.context.resources.getColor(com.obdatix.fanli.R.color.c_FF1157))
        } else {
            viewHolder.setTextColor(R.id.tvTitle,viewHolder.convertView.context.resources.getColor(com.obdatix.fanli.R.color.c_111111))
        }
    }
}
