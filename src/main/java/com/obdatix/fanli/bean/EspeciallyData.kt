package com.obdatix.fanli.bean

/**
 * The amount in jine is text, so parse it before doing arithmetic.
 */
data class EspeciallyData(
    val Wechatlinkurl: String = "",//添加微信地址
    val description: String = "",//内容
    val id: String = "",
    val linkurl: String = "",//点击url
    val picurl: String = "",//图片地址
    val title: String = "",
    val classname: String = "",//滚动栏名称
    val jine: String = "",//保底金额
    val wechatpic: String = "",//微信图标
    val classid: String = ""//滚动栏ID
)
