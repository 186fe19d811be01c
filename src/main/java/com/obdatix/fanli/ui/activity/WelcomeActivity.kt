/*
 * First screen of the app: it shows a privacy consent dialog until the user accepts it once, then
 * starts the splash flow. The accepted state is stored in PreferenceStore under
 * "privacyDialogShow", so later launches go straight to jumpToMain.
 */
package com.obdatix.fanli.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.soltarix.test.coupon.CouponDialog
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.splash.SplashAd
import com.soltarix.test.splash.UmengHelper
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityWelBinding

class WelcomeActivity : BaseActivity() {
    lateinit var activityWelBinding: ActivityWelBinding

    /**
     * This runs only after consent, given now or stored earlier, so UmengHelper.initUmeng never
     * runs before the user accepts.
     */
    private fun jumpToMain() {
        UmengHelper.initUmeng(this)
        SplashAd.startSplash(this, activityWelBinding.rootLayout)
    }

    private fun showPrivacyDialog(){
        if (PreferenceStore.get("privacyDialogShow", false) == false) {
            val dialog: Dialog? = CouponDialog.createPrivacyDialog(this)
            val cancel = dialog?.findViewById<TextView?>(R.id.tv_sava_dialog_cancel)
            val confirm = dialog?.findViewById<TextView?>(R.id.tv_sava_dialog_confirg)
            // Declining only shows a toast and leaves the dialog open, so the app cannot go
            // further without consent.
            cancel?.setOnClickListener {
                ToastUtils.showShortToast(this,"不同意无法使用本app，请您退出")
            }
            confirm?.setOnClickListener {
                dialog?.dismiss()
                // The flag is saved before jumpToMain, so the dialog is not shown again on later
                // launches.
                PreferenceStore.put("privacyDialogShow", true)
                jumpToMain()
            }
            dialog!!.show()
        }else{
            jumpToMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        activityWelBinding = DataBindingUtil.setContentView(this, R.layout.activity_wel)
        showPrivacyDialog()
    }
}
