/*
 * Response holding BannerData items plus error and status strings, all defaulting empty.
 */
package com.obdatix.fanli.bean

data class MainBanner(
    var data: MutableList<BannerData> = mutableListOf(),
    var error: String = "",
    var status: String = ""
)
