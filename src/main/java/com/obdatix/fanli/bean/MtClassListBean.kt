/*
 * Response wrapping MtTabClassBean entries with error and status strings, all defaulting empty.
 */
package com.obdatix.fanli.bean

data class MtClassListBean(
    val `data`: MutableList<MtTabClassBean> = mutableListOf(),
    val error: String = "",
    val status: String = ""
)
