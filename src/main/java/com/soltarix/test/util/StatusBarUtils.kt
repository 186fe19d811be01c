/*
 * Makes an activity's status bar transparent and switches its icons between dark and light.
 * setLightStatusBar and setDarkStatusBar call setTransparentStatusBar first, then the reflective
 * vendor helpers when DeviceChecker reports isMiui or isMeizu. They end by assigning the decor
 * view's systemUiVisibility, which replaces the flags the earlier steps set. Each step sits in its
 * own try block, so one that fails does not stop the rest. getStatusBarHeight stands apart and
 * only reads a system dimension.
 */
package com.soltarix.test.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Method

class StatusBarUtils {


    /**
     * 设置魅族手机的状态栏字体图标颜色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    fun setMeizuDarkIcon(window: Window?, dark: Boolean): Boolean {
        // Returns false when window is null or when any reflective step throws, as on a device
        // whose LayoutParams lack these fields.
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag =
                    WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags =
                    WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The static field holds the bit and meizuFlags on lp holds the current set. With
                // value 0b0100 and bit 0b0010, dark gives 0b0110 and light gives 0b0100, and other
                // bits stay as they were.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                if (dark) {
                    value = value or bit
                } else {
                    value = value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Assigning attributes again applies the changed LayoutParams to the window.
                window.attributes = lp
                result = true
            } catch (_: Exception) {
            }
        }
        return result
    }

    /**
     * 设置小米手机的状态栏字体图标颜色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    fun setMiuiDarkIcon(activity: Activity, dark: Boolean): Boolean {
        var result = false
        val window = activity.window
        if (window != null) {
            val clazz: Class<*> = window.javaClass
            try {
                var darkModeFlag = 0
                val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field =
                    layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                // setExtraFlags takes a value and a mask and changes only the bits in the mask, so
                // passing the flag as both sets it, while passing 0 with the flag clears it.
                val extraFlagField: Method = clazz.getMethod(
                    "setExtraFlags", *arrayOf(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                )
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag) //状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag) //清除黑色字体
                }
                // Success is reported once the vendor call returns, whatever the API-level block
                // below does.
                result = true
                // On API 23 and later the standard LIGHT_STATUS_BAR flag, which that level
                // provides, is set as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        activity.window.decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        )
                    } else {
                        activity.window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the platform dimension is absent, and the method then
        // returns 0 pixels.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        // statusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flags change before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN lets the content draw behind the transparent bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // LAYOUT_STABLE is added to the fullscreen flag set above, so both stay set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置透明状态栏，并设置状态栏文字及图标颜色
     */
    fun setLightStatusBar(activity: Activity) {
        // 透明状态栏
        setTransparentStatusBar(activity)
        // A new DeviceChecker is created for each check, and any error from the helper is
        // swallowed.
        if (DeviceChecker().isMiui) {
            try {
                setMiuiDarkIcon(activity, true)
            } catch (e: Exception) {
            }
        }
        if (DeviceChecker().isMeizu) {
            try {
                setMeizuDarkIcon(activity.window, true)
            } catch (e: Exception) {
            }
        }

        // This assignment replaces all earlier visibility flags; LIGHT_STATUS_BAR asks for dark
        // status bar icons on API 23 and later.
        try {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
        }
    }

    fun setDarkStatusBar(activity: Activity) {
        // 透明状态栏
        try {
            setTransparentStatusBar(activity)
        } catch (e: Exception) {
        }

        if (DeviceChecker().isMiui) {
            try {
                setMiuiDarkIcon(activity, false)
            } catch (e: Exception) {
            }
        }
        if (DeviceChecker().isMeizu) {
            try {
                setMeizuDarkIcon(activity.window, false)
            } catch (e: Exception) {
            }
        }

        try {
            // Without LIGHT_STATUS_BAR the status bar icons stay light, while LIGHT_NAVIGATION_BAR
            // asks for dark navigation bar icons.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } catch (e: Exception) {
        }
    }
}
