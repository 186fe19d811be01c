package com.soltarix.test.splash

import android.app.Activity
import android.app.Application

/**
 * Stand-in for the analytics SDK set up here, which no registry serves: nothing is collected or
 * sent. It only records the two steps the app takes: pre-init at start, init after consent.
 */
object UmengHelper {
    var preInitialized = false
    var initialized = false

    fun preInitUmeng(app: Application) {
        preInitialized = true
    }

    fun initUmeng(activity: Activity) {
        initialized = true
    }
}
