/*
 * Adapts a list of URL strings to the banner library's image holder.
 */
package com.soltarix.test.banner

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Shows the banner's picture URLs, one page each, loaded with Glide.
 */
class BannerImageLoader(urls: List<String>) : BannerImageAdapter<String>(urls) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // Glide.with(itemView) ties the request to that view, so a new into() on a recycled holder
        // replaces its earlier load.
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
