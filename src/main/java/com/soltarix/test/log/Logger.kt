/*
 * This is a thin facade over the logger library. The e overload with a throwable passes it first,
 * as that API expects, and log and print both do the same as d.
 */
package com.soltarix.test.log

/**
 * The app's log calls, passed on to the Orhanobut logger set up in MyBaseApplication.
 */
object Logger {
    fun e(message: String) = com.orhanobut.logger.Logger.e(message)

    fun e(message: String, throwable: Throwable) = com.orhanobut.logger.Logger.e(throwable, message)

    fun d(message: String) = com.orhanobut.logger.Logger.d(message)

    fun log(message: String) = d(message)

    fun print(message: String) = d(message)
}
