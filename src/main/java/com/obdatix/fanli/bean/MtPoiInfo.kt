/*
 * Carries one count, availablePoiNum, which has no default and must be given.
 */
package com.obdatix.fanli.bean

data class MtPoiInfo(
    var availablePoiNum: Int
)
