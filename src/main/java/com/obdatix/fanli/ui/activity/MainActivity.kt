package com.obdatix.fanli.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.data.MainData
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityMainBinding
import com.obdatix.fanli.viewModel.MainViewModel

/**
 * 主页
 */
class MainActivity : BaseActivity(), View.OnClickListener {
    var mainData = MainData()
    /**
     * The tab tapped last; switchTab compares against the page the pager shows, which swipes
     * change too.
     */
    var currentTab = 0
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils().setDarkStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        initPager()
    }

    private fun initPager() {
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // One MainData instance is shared. The ViewModel gets it through attach and the layout
        // through data binding.
        viewModel.attach(this, mainData)
        binding.setMainData(mainData)
        viewModel.setupViewPager(findViewById(R.id.vpMain))
        viewModel.selectTab(0)
    }

    /**
     * Only a change of page updates currentTab and moves the pager; a tap on the tab already shown
     * does nothing.
     */
    private fun switchTab(position: Int) {
        if (binding.vpMain.currentItem != position) {
            currentTab = position
            viewModel.setCurrentTab(findViewById(R.id.vpMain), position)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the ViewModel after the base class has handled them.
        viewModel.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        // Each of the five bottom items maps to a tab index from 0 to 4 in this order. Any other
        // view falls through with no action.
        when (view) {
            findViewById<LinearLayout>(R.id.llMainDouyin) -> switchTab(0)
            findViewById<LinearLayout>(R.id.llMainMt) -> switchTab(1)
            findViewById<LinearLayout>(R.id.llMainElm) -> switchTab(2)
            findViewById<LinearLayout>(R.id.llMainCourse) -> switchTab(3)
            findViewById<LinearLayout>(R.id.llMainMy) -> switchTab(4)
        }
    }
}
