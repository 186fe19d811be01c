/*
 * Tab response whose data list is nullable and starts as null, unlike the other responses.
 */
package com.obdatix.fanli.bean

data class MainTabBean(
    var `data`: MutableList<Data>? = null,
    var error: String = "",
    var status: String = "'"
)
