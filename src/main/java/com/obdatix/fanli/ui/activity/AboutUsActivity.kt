/*
 * Shows an about screen. onCreate sets a white, light status bar, inflates the layout through data
 * binding, and then initViews wires the back, privacy and agreement taps and shows the app
 * version. Both document taps open AgreementActivity with a "type" extra, 1 for the privacy policy
 * and 2 for the user agreement, which that activity reads to choose its title and page.
 */
package com.obdatix.fanli.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.soltarix.test.util.AppUtils
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {

    lateinit var binding: ActivityAboutUsBinding

    private fun openUserAgreement(act: AboutUsActivity, view: View) {
        val intent = Intent(act, AgreementActivity::class.java)
        // AgreementActivity treats any value other than 1 as the user agreement, so this 2 selects
        // that page.
        intent.putExtra("type", 2)
        act.startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)

        // The content view must be set here, before setTitleHeight and initViews, because both
        // look up views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        setTitleHeight(findViewById(R.id.vTitle))
        initViews()
    }


    fun initViews() {
        findViewById<AppCompatImageView>(R.id.ic_back).setOnClickListener { closeOnClick(this, it) }
        findViewById<View>(R.id.v_yszc).setOnClickListener { openPrivacyPolicy(this, it) }
        findViewById<View>(R.id.v_yhxi).setOnClickListener { openUserAgreement(this, it) }
        // Fills the version label from AppUtils at every creation.
        findViewById<AppCompatTextView>(R.id.tvVersion).text = AppUtils.getVersionName(this)

    }


    private fun openPrivacyPolicy(act: AboutUsActivity, view: View) {
        val intent = Intent(act, AgreementActivity::class.java)
        intent.putExtra("type", 1)
        act.startActivity(intent)
    }

    private fun closeOnClick(act: AboutUsActivity, view: View) {
        act.finish()
    }
}
