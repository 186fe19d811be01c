/*
 * Response holding MtListBean results with error, status and searchId strings, all defaulting
 * empty.
 */
package com.obdatix.fanli.bean

data class MtBean(
    val `data`: MutableList<MtListBean> = mutableListOf(),
    val error: String = "",
    val status: String = "",
    val searchId: String = "",
)
