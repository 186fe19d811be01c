/*
 * Wraps a single string in data, which is empty when not given.
 */
package com.obdatix.fanli.bean

data class MtLink(val data: String = "")
