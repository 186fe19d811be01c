/*
 * Mutable place record whose fields are nullable strings that start out empty.
 */
package com.obdatix.fanli.bean

data class LocationBean(
    var city: String? = "",
    var name: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var addr: String? = ""
)
