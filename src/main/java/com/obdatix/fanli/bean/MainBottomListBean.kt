/*
 * Wraps a list of MainListBean rows with error and status strings, all defaulting empty.
 */
package com.obdatix.fanli.bean

data class MainBottomListBean(
    val `data`: MutableList<MainListBean> = mutableListOf(),
    val error: String = "",
    val status: String = ""
)
