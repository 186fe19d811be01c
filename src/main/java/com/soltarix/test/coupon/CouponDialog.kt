/*
 * Every dialog comes from the private build, which puts dialog_coupon into a Dialog with the
 * BottomDialog style and fills in the title, content and two button labels. The companion
 * factories return dialogs unshown. The privacy and location dialogs leave the button listeners to
 * the caller, while the market dialog and showPromoDialog wire both buttons themselves.
 * showPromoDialog and openCouponList are instance functions, so callers create a CouponDialog to
 * use them.
 */
package com.soltarix.test.coupon

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obdatix.fanli.R
import com.obdatix.fanli.ui.activity.CouponListActivity
import com.soltarix.test.util.LinkOpener

/**
 * The app's dialogs, all on dialog_coupon: privacy consent, location notice, rating prompt and an
 * offer's picture; and the way into one coupon list.
 */
class CouponDialog {
    fun openCouponList(context: Context, id: String, name: String) {
        val intent = Intent(context, CouponListActivity::class.java)
        // The extras use the keys "id" and "title", and name is sent under "title".
        intent.putExtra("id", id)
        intent.putExtra("title", name)
        context.startActivity(intent)
    }

    /**
     * Shows the offer's picture; confirm opens its link as an offer without a picture opens.
     */
    fun showPromoDialog(context: Context, picUrl: String, link: String, title: String) {
        // The content is empty because the picture takes its place.
        val dialog = build(context, title, "", "关闭", "立即领取")
        val picture = dialog.findViewById<ImageView>(R.id.ivPic)
        // The picture view is made visible here, while the other dialogs leave it as the layout
        // sets it.
        picture.visibility = View.VISIBLE
        Glide.with(context).load(picUrl).into(picture)
        dialog.findViewById<View>(R.id.tv_sava_dialog_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tv_sava_dialog_confirg).setOnClickListener {
            // Dismissing before opening the link means the dialog is gone when the next screen
            // appears.
            dialog.dismiss()
            LinkOpener.openLinkWithTitle(context, "", link, title)
        }
        dialog.show()
    }

    companion object {
        /**
         * Consent to the agreement and privacy policy; the caller handles both buttons.
         */
        fun createPrivacyDialog(activity: Activity): Dialog {
            val dialog = build(activity, "用户协议与隐私政策",
                "请您阅读并同意《用户协议》和《隐私政策》，同意后开始使用。", "不同意", "同意")
            // The dialog cannot be cancelled, so back and outside touches do nothing and one of
            // the two buttons has to close it.
            dialog.setCancelable(false)
            return dialog
        }

        /**
         * Explains why a location is asked for; the caller handles both buttons.
         */
        fun createLocationDialog(context: Context): Dialog =
            build(context, "位置信息", "选择您的位置后，为您推荐附近的优惠。", "取消", "去定位")

        /**
         * Asks for a rating; confirm opens the app's page in the market, when one answers.
         */
        fun createMarketDialog(activity: Activity): Dialog {
            val dialog = build(activity, "给我评分", "喜欢我们的应用吗？去市场给个好评吧～", "以后再说", "去评分")
            dialog.findViewById<View>(R.id.tv_sava_dialog_cancel).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<View>(R.id.tv_sava_dialog_confirg).setOnClickListener {
                dialog.dismiss()
                try {
                    // The market URI is built from the running package name, so it points at
                    // whichever package is installed.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return dialog
        }

        private fun build(context: Context, title: String, content: String, cancel: String, confirm: String): Dialog {
            val dialog = Dialog(context, R.style.BottomDialog)
            // The content view must be set before any findViewById below, or those lookups find
            // nothing.
            dialog.setContentView(R.layout.dialog_coupon)
            dialog.findViewById<TextView>(R.id.tvDialogTitle).text = title
            dialog.findViewById<TextView>(R.id.tvDialogContent).text = content
            dialog.findViewById<TextView>(R.id.tv_sava_dialog_cancel).text = cancel
            dialog.findViewById<TextView>(R.id.tv_sava_dialog_confirg).text = confirm
            return dialog
        }
    }
}
