/*
 * Mutable banner record whose fields all default to empty strings, so it can be built with no
 * arguments.
 */
package com.obdatix.fanli.bean

data class BannerData(
    var APPID: String = "",
    var Wechatlinkurl: String = "",
    var classid: String = "",
    var description: String = "",
    var id:String = "",
    var jine:String = "",
    var linkurl:String = "",
    var wechatpic:String = "",
    var miaoshu:String = "",
    var picurl:String = "",
    var title:String = ""
) {

}
