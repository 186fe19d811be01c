/*
 * Opens a product share record by trying its links in a fixed priority: two deep links first, then
 * two web links shown in WebActivity. A deep link starts only if some activity resolves it, so one
 * that fails falls through to the next candidate instead of throwing.
 */
package com.soltarix.test.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obdatix.fanli.api.dy.ProductLink
import com.obdatix.fanli.ui.activity.WebActivity

object ProductLinkOpener {

    fun openProductLink(
        context: Context,
        bean: ProductLink.CommandShareInfo
    ) {
        // 1. DeepLink 优先：dy_deeplink -> dylite_deeplink
        val dyDeepLink = bean.dy_deeplink
        if (!dyDeepLink.isNullOrEmpty() && tryOpenDeepLink(context, dyDeepLink)) {
            return
        }

        val dyliteDeepLink = bean.dylite_deeplink
        if (!dyliteDeepLink.isNullOrEmpty() && tryOpenDeepLink(context, dyliteDeepLink)) {
            return
        }

        // 4. 深度链全失败，用 Web H5 链
        // Web H5优先：dy_share_link -> zlink
        val dyShareLink = bean.dy_share_link
        // Once both deep links fail, at most one page opens: dy_share_link if it is non-empty,
        // otherwise dy_zlink. If both are null or empty, nothing happens.
        if (!dyShareLink.isNullOrEmpty()) {
            openWebPage(context, dyShareLink, "")
        } else {
            val zlink = bean.dy_zlink
            if (!zlink.isNullOrEmpty()) {
                openWebPage(context, zlink, "")
            }

        }
    }

    // 打开 H5 网页
    fun openWebPage(context: Context, openLink: String, title: String) {
        // The link and title travel as the "link" and "title" extras, and openProductLink always
        // passes an empty title.
        val intent = Intent(context, WebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("link", openLink)
        }
        context.startActivity(intent)
    }

    // 打开 DeepLink，成功返回 true
    fun tryOpenDeepLink(context: Context, openLink: String): Boolean {
        val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(openLink)
        }
        // A null from resolveActivity means no installed activity handles the URI, so the method
        // returns false without starting anything.
        return if (deepLinkIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(deepLinkIntent)
            true
        } else {
            false
        }

    }
}
