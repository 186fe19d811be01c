/*
 * Read-only user profile and token, each field defaulting to an empty string.
 */
package com.obdatix.fanli.bean

data class DataBean(
    val avatar: String = "",
    val cnname: String = "",
    val expval: String = "",
    val id: String = "",
    val mobile: String = "",
    val token: String = "",
    val username: String = ""
)
