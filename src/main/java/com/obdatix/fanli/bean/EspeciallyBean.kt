/*
 * Groups EspeciallyData items with error and status text, all defaulting to empty.
 */
package com.obdatix.fanli.bean

data class EspeciallyBean(
    val data: List<EspeciallyData> = ArrayList(),
    val error: String = "",
    val status: String = ""
)
