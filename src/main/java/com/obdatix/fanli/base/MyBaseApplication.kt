/*
 * Application class that publishes itself through the companion's context and application
 * properties in onCreate, then sets up logging, the pre-init helper and RxRetrofitApp. Both
 * properties are lateinit, so reading either one before onCreate throws.
 */
package com.obdatix.fanli.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.soltarix.test.splash.UmengHelper
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp

class MyBaseApplication : Application() {

    companion object {
      @SuppressLint("StaticFieldLeak")
      lateinit var context:Context
        @SuppressLint("StaticFieldLeak")
      lateinit var application:MyBaseApplication
    }

    fun initLogger() {
        // Log output leaves out thread info and method lines and is printed under the tag
        // PRETTY_LOGGER.
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("PRETTY_LOGGER")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(config))
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        context = this
        initLogger()
         UmengHelper.preInitUmeng(this)
        RxRetrofitApp.init(this)

    }


}
