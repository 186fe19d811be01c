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
        // A HUD still showing is dismissed first, so the held reference is always the one on screen.
        dismiss()
        progressHud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }
}
