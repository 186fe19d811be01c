/*
 * Both checks read the Build fields each time they are asked.
 */
package com.soltarix.test.util

import android.os.Build

/**
 * Tells the vendor systems whose status bars need their own calls.
 */
class DeviceChecker {
    val isMiui: Boolean
        get() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    val isMeizu: Boolean
        get() = Build.MANUFACTURER.equals("Meizu", ignoreCase = true) || Build.DISPLAY.contains("Flyme")
}
