package com.soltarix.test.splash

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.obdatix.fanli.ui.activity.MainActivity

/**
 * Stand-in for the splash-ad service, which no registry serves: no ad is shown in the container;
 * it opens MainActivity and closes the welcome screen, as the service does once its ad ends.
 */
object SplashAd {
    fun startSplash(activity: Activity, container: ViewGroup) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
