/*
 * Pairs a type number with a title; either one may be null.
 */
package com.obdatix.fanli.bean

data class MtTabBean (
    var type: Int?,
    var title: String?
)
