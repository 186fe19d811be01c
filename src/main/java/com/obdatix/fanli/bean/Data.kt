/*
 * Record of classname, id and picurl strings, all three of them required.
 */
package com.obdatix.fanli.bean

data class Data(
    var classname:String,
    var id:String,
    var picurl:String
)
