/*
 * Row for a multi-type list: the constructor fixes its type, and the mutable body properties hold
 * its content.
 */
package com.obdatix.fanli.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MainListBean(
    private val itemType: Int
) :MultiItemEntity {
    /**
     * getItemType returns the constructor value without checking it, so it need not match these
     * codes.
     */
    companion object {
        const val DEFAULT = 0
        const val TOP = 1
        const val TAB = 2
        const val H_List = 3
        const val LIST = 4
    }

    /**
     * Body properties sit outside the data-class constructor, so equals, hashCode and copy use
     * only itemType.
     */
    override fun getItemType(): Int = itemType

    var iconId: Int = 0

    var icon: String = ""

    var name: String = ""

    var id: String = ""

    var title: String = ""

    var description: String = ""

    var APPID: String = ""

    var miaoshu: String = ""

    var jine: String = ""

    var classid: String = ""

    var picurl: String = ""

    var linkurl: String = ""

    var Wechatlinkurl: String = ""
    var wechatpic: String = ""
    var classname: String = ""
    var banner: MutableList<BannerData> = mutableListOf()
    var espocially: MutableList<EspeciallyData> = mutableListOf()
    var jump: Int = 1
}
