/*
 * Stateless helpers that read package data and start activities from a caller's Context. The
 * version and install lookups query the PackageManager. Link opening and app launching build
 * intents and hand them to the context, and launchApp reports its outcome as a numeric code
 * instead of throwing.
 */
package com.soltarix.test.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.soltarix.test.log.Logger

object AppUtils {
    fun getVersionName(context: Context): String? {
        val pm = context.packageManager
        var name: String? = null
        // A missing package is caught and printed, so the result is null instead of an exception.
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            name = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    fun openLink(link: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        context.startActivity(intent)
    }

    fun openMiniProgram(context: Context, appId: String, path: String) {

    }

    /**
     * 判断app 是否安装
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // An empty name returns false at once, without querying the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        val packageManager = context.packageManager
        // Scans every installed package and compares names exactly, so the cost grows with the
        // number of installed apps.
        val packages = packageManager.getInstalledPackages(0)
        for (i in packages.indices) {
            if (packageName == packages[i].packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 启动手机上的某个程序
     *
     * @param context    上下文
     * @param packageName   程序包名
     * @param packageManager PackageManager
     * @return 0：启动成功，1：启动失败
     */
    fun launchApp(context: Context, packageName: String, packageManager: PackageManager): Int {
        try {
            // A null launch intent means there is no launchable activity for the name, so the
            // elvis branch logs and returns 1 before startActivity is reached.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
                    ?: //此处能进行判断是否存在
                    return 1.also { Logger.d("程序不存在：$packageName") }
            context.startActivity(intent)
            return 0
        } catch (e: Exception) {
            // Any exception from startActivity is logged and falls through to return 1.
            Logger.e("打开程序错误：", e)
        }
        return 1
    }
}
