/*
 * Routes a list item's link to a promo dialog, the in-app WebActivity, or an external app via
 * AppUtils.openLink. openByJumpType picks a path from bean.jump. openImageLink and
 * openLinkWithTitle then choose between the dialog, a web page and an app launch. openMeituanLink
 * and openWebPage are the end points that start activities. No state is kept between calls.
 */
package com.soltarix.test.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.soltarix.test.coupon.CouponDialog
import com.soltarix.test.log.Logger
import com.soltarix.test.url.UrlUtils
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.ui.activity.WebActivity

/**
 * 链接打开工具类
 */
object LinkOpener {

    /**
     * 根据 jump 类型打开链接
     */
     fun openByJumpType(context: Context, bean: MainListBean) {
        // jump 1 and 3 share one path; any value outside 1 to 4 does nothing.
        when {
            bean.jump == 1 -> openImageLink(context, bean.wechatpic, bean.linkurl)
            bean.jump == 2 -> openWebPage(context, bean.linkurl, "饿了么红包")
            bean.jump == 3 -> openImageLink(context, bean.wechatpic, bean.linkurl)
            bean.jump == 4 -> CouponDialog().showPromoDialog(context, bean.wechatpic, bean.linkurl, "饿了么红包")
        }
    }

    /**
     * 打开图片链接（检测外卖软件）
     */
     fun openImageLink(context: Context, imgUrl: String, linkUrl: String) {
        // Web URLs skip the app checks. The fixed title passed here never matches the keyword test
        // in openLinkWithTitle, so an empty imgUrl ends in openWebPage and a non-empty one in the
        // dialog.
        if (UrlUtils.isWebUrl(linkUrl)) {
            openLinkWithTitle(context, imgUrl, linkUrl, "饿了么红包")
            return
        }

        // 检测饿了么是否安装
        val isInstalled = try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch turns that into false.
            context.packageManager.getPackageInfo("me.ele", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (!isInstalled) {
            openWebPage(context, "https://h5.ele.me/login/", "饿了么红包")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
        val pm = context.packageManager
        val resolveInfo = pm.queryIntentActivities(intent, 0)
        val isValid = resolveInfo.isNotEmpty()
        // When no installed activity can handle the link, nothing is opened and no message is
        // shown.
        if (isValid) {
            AppUtils.openLink(linkUrl, context)
        }
    }

    /**
     * 通用链接打开方法（支持标题参数）
     */
     fun openLinkWithTitle(context: Context, picLink: String, openLink: String, title: String) {
        // An empty picLink opens the link at once; a non-empty one shows the dialog with the
        // picture first.
        if (picLink.isEmpty()) {
            if (title.contains("美团")) {
                openMeituanLink(context, openLink)
            } else {
                openWebPage(context, openLink, title)
            }
        } else {
            // 显示提示对话框
            CouponDialog().showPromoDialog(context, picLink, openLink, title)
        }
    }

    /**
     * 打开美团链接
     */
     fun openMeituanLink(context: Context, linkUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
        val pm = context.packageManager
        val resolveInfo = pm.queryIntentActivities(intent, 0)
        val isValid = resolveInfo.isNotEmpty()
        Logger.e("isValid===$isValid")
        if (isValid) {
            AppUtils.openLink(linkUrl, context)
        } else {
            // 没有应用匹配这个Intent，使用内置浏览器打开链接
            val webIntent = Intent(context, WebActivity::class.java)
            webIntent.putExtra("title", "美团")
            // The fallback loads this fixed page, not linkUrl.
            webIntent.putExtra("link", "https://i.meituan.com")
            context.startActivity(webIntent)
        }
    }

    /**
     * 在应用内置浏览器中打开网页（统一方法）
     */
    fun openWebPage(context: Context, openLink: String, title: String) {
        // Context should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added before
        // startActivity.
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("link", openLink)
        context.startActivity(intent)
    }
}
