/*
 * Holds a category id and name, plus a mutable select flag that defaults to false.
 */
package com.obdatix.fanli.api.dy

data class CategoryItem(
        val id: Int? = 0,
        val name: String? = "",
        var select: Boolean = false
)
