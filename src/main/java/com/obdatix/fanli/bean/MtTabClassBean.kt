/*
 * Holds an id and a classname, both strings that are empty when not given.
 */
package com.obdatix.fanli.bean

data class MtTabClassBean(val id: String = "",
                          val classname: String = ""
)
