package com.soltarix.test.splash

import android.app.Activity
import android.app.Application

/**
 * Stand-in for the analytics SDK set up here, which no registry serves: nothing is collected or
 * sent. It only records that the app initialised it, which the app does after consent.
 */
object UmengHelper {
    var initialized = false

    fun preInitUmeng(app: Application) {
    }

    fun initUmeng(activity: Activity) {
        initialized = true
    }
}
