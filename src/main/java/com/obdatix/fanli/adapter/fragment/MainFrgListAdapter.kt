/*
 * Binds a multi-type main list shown in a staggered grid, where each MainListBean's item type
 * picks one of the layouts mapped in init. Every row spans the full width except TAB rows, which
 * sit side by side as single cells. TOP, TAB and H_List rows act on clicks through their own
 * listeners: they open links, share or open a coupon list. DEFAULT and LIST rows only register
 * tvGet for the adapter's child-click callback. DEFAULT and LIST use the same layout, and only
 * DEFAULT also picks its backgrounds from the title.
 */
package com.obdatix.fanli.adapter.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltarix.test.banner.BannerImageLoader
import com.soltarix.test.coupon.CouponDialog
import com.bumptech.glide.Glide
import com.soltarix.test.util.LinkOpener
import com.soltarix.test.util.ShareHelper
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MainListBean
import com.youth.banner.Banner

class MainFrgListAdapter(data: ArrayList<MainListBean>) : BaseMultiItemQuickAdapter<MainListBean, BaseViewHolder>(data) {
    /**
     * Maps each item type to the layout inflated for it; DEFAULT and LIST both map to
     * item_main_list.
     */
    init {
        addItemType(MainListBean.DEFAULT, R.layout.item_main_list)
        addItemType(MainListBean.TOP, R.layout.item_main_top)
        addItemType(MainListBean.TAB, R.layout.item_main_tab)
        addItemType(MainListBean.H_List, R.layout.item_main_h_list)
        addItemType(MainListBean.LIST, R.layout.item_main_list)
    }


    override fun convert(helper: BaseViewHolder, item: MainListBean) {
        // Assumes the list uses a StaggeredGridLayoutManager; any other manager's layout params
        // would make this cast throw ClassCastException.
        val params = helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Set on every bind because holders are recycled across types. The TAB branch turns it
        // back off.
        params.isFullSpan = true
        when (helper.itemViewType) {
            MainListBean.DEFAULT -> {
                val tvType = helper.getView<AppCompatTextView>(R.id.tvType)
                val tvPrice = helper.getView<AppCompatTextView>(R.id.tvPrice)
                val tvTip = helper.getView<AppCompatTextView>(R.id.tvTip)
                val vItemBg = helper.getView<View>(R.id.v_item_bg)
                val tvGet = helper.getView<AppCompatTextView>(R.id.tvGet)

                // Titles containing that substring get the img_elem_di background and the
                // bg_57aafc_50 button. Every other title gets the img_meituan_di and bg_ffb732_50
                // pair.
                when {
                    item.title.contains("饿了么") -> {
                        vItemBg.setBackgroundDrawable(mContext?.resources?.getDrawable(R.mipmap.img_elem_di))
                        tvGet.background = mContext?.resources?.getDrawable(R.drawable.bg_57aafc_50)
                    }
                    else -> {
                        vItemBg.setBackgroundDrawable(mContext?.resources?.getDrawable(R.mipmap.img_meituan_di))
                        tvGet.background = mContext?.resources?.getDrawable(R.drawable.bg_ffb732_50)
                    }
                }

                tvType.text = item.title
                tvPrice.text = item.jine
                tvTip.text = item.miaoshu
                helper.addOnClickListener(R.id.tvGet)
            }
            MainListBean.TOP -> {
                // Picture URLs are collected in banner order, so a banner position maps to the
                // same index in item.banner when a click opens its linkurl.
                val banner= helper.getView<Banner<String, BannerImageLoader>>(R.id.banner)
                val imgArray: MutableList<String> = mutableListOf()
                item.banner.forEach {
                    imgArray.add(it.picurl)
                }
                banner.setAdapter(BannerImageLoader(imgArray))
                banner.setOnBannerListener { _, position ->
                    LinkOpener.openMeituanLink(mContext!!,item.banner[position].linkurl)
                }
            }
            MainListBean.TAB -> {
                // A TAB row takes one column instead of the full width.
                params.isFullSpan = false
                helper.setText(com.pelbemex.douquan.R.id.tvName, item.name)
                val iv_icon =  helper.getView<ImageView>(R.id.ivIcon)
                Glide.with(mContext).asBitmap().load(item.icon).into(iv_icon)

                // A name containing the share text starts ShareHelper.share; any other name opens
                // the coupon list for this item's id and name. A new listener replaces the old one
                // each time the view is rebound.
                helper.getView<AppCompatImageView>(R.id.ivIcon).setOnClickListener {
                    if (item.name.contains("分享")) {
                        ShareHelper.share(mContext)
                    } else {
                        CouponDialog().openCouponList(mContext!!, item.id,item.name)
                    }
                }
            }
            // Binds up to three entries from espocially: index 0 goes to the sc views, 1 to the Jd
            // views and 2 to the Yx views. The Yx price view is the one with id tvPrice.
            MainListBean.H_List -> {
                val tvPrice = helper.getView<AppCompatTextView>(R.id.tvScPrice)
                val tvTip = helper.getView<AppCompatTextView>(R.id.tvScTip)
                val tvGet = helper.getView<AppCompatTextView>(R.id.tvScGet)
                val iv_sc_icon = helper.getView<ImageView>(R.id.iv_sc_icon)
                val tv_sc_name = helper.getView<TextView>(R.id.tv_sc_name)

                val tvYxPrice = helper.getView<AppCompatTextView>(R.id.tvPrice)
                val tvYxTip = helper.getView<AppCompatTextView>(R.id.tvYxTip)
                val tvYxGet = helper.getView<AppCompatTextView>(R.id.tvYxGet)
                val iv_yx_icon = helper.getView<ImageView>(R.id.iv_yx_icon)
                val tv_yx_name = helper.getView<TextView>(R.id.tv_yx_name)

                val tvJdPrice = helper.getView<AppCompatTextView>(R.id.tvJdPrice)
                val tvJdTip = helper.getView<AppCompatTextView>(R.id.tvJdTip)
                val tvJdGet = helper.getView<AppCompatTextView>(R.id.tvJdGet)
                val iv_jd_icon = helper.getView<ImageView>(R.id.iv_jd_icon)
                val tv_jd_name = helper.getView<TextView>(R.id.tv_jd_name)

                // Each slot is filled only if its entry exists. With two entries, for example, the
                // sc and Jd views are filled and the Yx views are not touched.
                val especiallyData = item.espocially
                if(especiallyData.isNotEmpty()){
                    tvPrice.text = especiallyData[0].jine
                    tvTip.text = especiallyData[0].title
                    tv_sc_name.text = especiallyData[0].classname
                    Glide.with(mContext!!).load(especiallyData[0].picurl).into(iv_sc_icon)
                }
                if(especiallyData.size>1){
                    tvJdPrice.text = especiallyData[1].jine
                    tvJdTip.text = especiallyData[1].title
                    tv_jd_name.text = especiallyData[1].classname
                    Glide.with(mContext!!).load(especiallyData[1].picurl).into(iv_jd_icon)
                }
                if(especiallyData.size>2){
                    tvYxPrice.text = especiallyData[2].jine
                    tvYxTip.text = especiallyData[2].title
                    tv_yx_name.text = especiallyData[2].classname
                    Glide.with(mContext!!).load(especiallyData[2].picurl).into(iv_yx_icon)
                }
                // Each button opens the link of the entry whose views it sits with: 0 for sc, 2
                // for Yx, 1 for Jd; a button whose entry is missing opens nothing.
                tvGet.setOnClickListener {
                    if(especiallyData.isNotEmpty()) LinkOpener.openLinkWithTitle(mContext!!,especiallyData[0].wechatpic,especiallyData[0].linkurl,especiallyData[0].classname)
                }
                tvYxGet.setOnClickListener {
                    if(especiallyData.size>2) LinkOpener.openLinkWithTitle(mContext!!,especiallyData[2].wechatpic,especiallyData[2].linkurl,especiallyData[2].classname)
                }
                tvJdGet.setOnClickListener {
                    if(especiallyData.size>1) LinkOpener.openLinkWithTitle(mContext!!,especiallyData[1].wechatpic,especiallyData[1].linkurl,especiallyData[1].classname)
                }

            }
            // Sets the same three texts and the tvGet child click as DEFAULT, but leaves the
            // backgrounds as they are.
            MainListBean.LIST -> {
                val tvType = helper.getView<AppCompatTextView>(R.id.tvType)
                val tvPrice = helper.getView<AppCompatTextView>(R.id.tvPrice)
                val tvTip = helper.getView<AppCompatTextView>(R.id.tvTip)
                tvType.text = item.title
                tvPrice.text = item.jine
                tvTip.text = item.miaoshu
                helper.addOnClickListener(R.id.tvGet)
            }
        }

    }
}
