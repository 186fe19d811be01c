/*
 * A null context gives an empty string. A null setting also gives an empty string, because the
 * elvis covers the whole let.
 */
package com.soltarix.test.util

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /**
     * The device's Android id, which names this user to the server; empty when there is none.
     */
    fun getDeviceId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""
}
