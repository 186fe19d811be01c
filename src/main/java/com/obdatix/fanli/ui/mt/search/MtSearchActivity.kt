package com.obdatix.fanli.ui.mt.search

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityMtSearchBinding
import com.obdatix.fanli.ui.mt.MtMoneyFragment

class MtSearchActivity : BaseActivity() {

    lateinit var mtBinding: ActivityMtSearchBinding

    fun initViews() {
        // The transaction goes on the back stack, so system back pops the fragment first and
        // leaves the container empty; the back icon finishes the activity directly.
        supportFragmentManager.beginTransaction().addToBackStack("search")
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

    private fun onBackClick(view: View) {
        finish()
    }


}
