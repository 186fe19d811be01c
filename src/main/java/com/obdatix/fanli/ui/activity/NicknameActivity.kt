/*
 * Shows the nickname screen with a white, light-style status bar and a title view passed to
 * setTitleHeight, then obtains its ViewModel. The layout must be inflated before setTitleHeight
 * looks up vTitle by id.
 */
package com.obdatix.fanli.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityNicknameBinding
import com.obdatix.fanli.viewModel.NicknameViewModel

/**
 * 用户昵称修改
 */
class NicknameActivity : BaseActivity() {

    private lateinit var binding: ActivityNicknameBinding
    private lateinit var viewModel: NicknameViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivityNicknameBinding>(this, R.layout.activity_nickname)
        setTitleHeight(findViewById(R.id.vTitle))
        initViewModel()
    }

    private fun initViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(NicknameViewModel::class.java)
    }
}
