/*
 * Plain data holder of seven strings, each empty by default; id, expval and token are read-only.
 */
package com.obdatix.fanli.bean

data class ProductBean(
    val id: String = "",
    var username: String = "",
    var avatar: String="",
    var mobile: String="",
    var cnname: String="",
    val expval: String="",
    val token: String = "",
)
