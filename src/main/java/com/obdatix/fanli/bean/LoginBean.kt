/*
 * User record with DataBean's fields, but username, avatar, mobile and cnname can be reassigned.
 */
package com.obdatix.fanli.bean

data class LoginBean(
    val id: String = "",
    var username: String = "",
    var avatar: String = "",
    var mobile: String = "",
    var cnname: String = "",
    val expval: String = "",
    val token: String = ""
)
