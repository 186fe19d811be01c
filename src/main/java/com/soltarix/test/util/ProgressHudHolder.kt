package com.soltarix.test.util

import android.annotation.SuppressLint
import android.content.Context
import com.kaopiz.kprogresshud.KProgressHUD

object ProgressHudHolder {
    @SuppressLint("StaticFieldLeak")
    var progressHud: KProgressHUD? = null

    fun dismiss() {
        if (progressHud?.isShowing == true) {
            progressHud?.dismiss()
        }
    }

    fun show(context: Context) {
        // Replaces the held reference without dismissing a HUD still showing, so dismiss only
        // reaches the latest one.
        progressHud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }
}
