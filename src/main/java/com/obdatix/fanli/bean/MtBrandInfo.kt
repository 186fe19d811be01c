/*
 * Brand name and logo URL pair, both mutable and defaulting to empty strings.
 */
package com.obdatix.fanli.bean

data class MtBrandInfo(
    var brandName: String = "",
    var brandLogoUrl: String = "",
)
