package com.obdatix.fanli.ui.mt.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.bean.LocationBean
import com.obdatix.fanli.databinding.ActivityMtSearchBinding
import com.obdatix.fanli.ui.mt.MtMoneyFragment

class MtSearchActivity : BaseActivity() {

    lateinit var mtBinding: ActivityMtSearchBinding

    fun initViews() {
        // The page is the screen's only content, so both system back and the back icon finish the
        // activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MtMoneyFragment.newInstance(999), "search").commit()

        mtBinding.ivBack.setOnClickListener { onBackClick(it) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        // Must run before setTitleHeight and initViews, which read the views and mtBinding;
        // otherwise lateinit access throws.
        mtBinding = DataBindingUtil.setContentView(this, R.layout.activity_mt_search)

        setTitleHeight(mtBinding.vTitle)

        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The hosted page starts the location picker from this activity with code 101, so the
        // picked place is stored here as the Meituan tab stores it, and the page starts over.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val uri = Uri.parse(data?.getStringExtra("locationUrl"))
            val latLng = uri.getQueryParameter("latng")?.split(",")
            val locationBean = LocationBean(uri.getQueryParameter("city"), uri.getQueryParameter("name"),
                latLng?.getOrNull(0), latLng?.getOrNull(1), uri.getQueryParameter("addr"))
            PreferenceStore.put("MtLcation", Gson().toJson(locationBean))
            (supportFragmentManager.findFragmentByTag("search") as? MtMoneyFragment)?.refresh()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


}
