/*
 * Combines an optional DataBean, null by default, with error and status strings defaulting to
 * empty.
 */
package com.obdatix.fanli.bean

data class MyBean(
    val data: DataBean? = null,
    val error: String = "",
    val status: String = ""
)
