package com.obdatix.fanli.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.soltarix.test.h2.a
import com.soltarix.test.h2.j
import com.soltarix.test.h2.l
import com.soltarix.test.splash.UmengHelper
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp

class MyBaseApplication : Application() {

    /**
     * Both are set in onCreate; reading them earlier throws UninitializedPropertyAccessException.
     */
    companion object {
      @SuppressLint("StaticFieldLeak")
      lateinit var context:Context
        @SuppressLint("StaticFieldLeak")
      lateinit var application:MyBaseApplication
    }

    fun initLogger() {
        val config = l.k()
            .e(false)
            .c(0)
            .d(7)
            .f("PRETTY_LOGGER")
            .a()
        j.a(a(config))
    }

    override fun onCreate() {
        super.onCreate()
        // These are set before the logger and other setup, so those steps can already read them.
        application = this
        context = this
        initLogger()
         UmengHelper.preInitUmeng(this)
        RxRetrofitApp.init(this)

    }


}
