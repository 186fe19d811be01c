/*
 * Works on one activity's window, and each call takes effect at once.
 */
package com.soltarix.test.common

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets one activity's status bar: dark or light icons, and its colour from a colour resource.
 */
class StatusBarHelper(private val activity: Activity) {
    fun setLightStatus(light: Boolean) {
        val decorView = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Only the light-status-bar bit changes: or sets it and the inverse mask clears it,
        // leaving other flags as they were. For example, flags 0x2010 with light false become
        // 0x0010.
        decorView.systemUiVisibility =
            if (light) decorView.systemUiVisibility or flag else decorView.systemUiVisibility and flag.inv()
    }

    fun setStatusColor(@ColorRes colorRes: Int) {
        // The argument is a colour resource id that is resolved to ARGB here, so a raw colour
        // value would be misread as an id.
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
