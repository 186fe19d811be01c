/*
 * A plain mutable class, not a data class, so it has no generated equals or copy; fields start
 * empty or zero.
 */
package com.obdatix.fanli.bean

class MyListBean {
    var name: String = ""
    var type: String = ""
    var imgResource: Int = 0

}
