/*
 * Generic result wrapper holding error text, a nullable payload and an integer status, all
 * defaulted.
 */
package com.obdatix.fanli.bean

data class RepositoryBean<T>(var error: String="", var data: T?=null, var status: Int = 0)
