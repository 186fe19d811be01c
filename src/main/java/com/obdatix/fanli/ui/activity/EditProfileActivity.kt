/*
 * Shows the profile-editing screen with a white, light-style status bar and passes the title view
 * to setTitleHeight. It then obtains its ViewModel and opens the nickname screen when the nickname
 * row is tapped. The content view must be set before setTitleHeight and setupViews, because their
 * lookups by id need the inflated layout.
 */
package com.obdatix.fanli.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityEditProfileBinding
import com.obdatix.fanli.viewModel.EditProfileViewModel

class EditProfileActivity : BaseActivity() {

    private lateinit var viewModel: EditProfileViewModel
    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivityEditProfileBinding>(this, R.layout.activity_edit_profile)
        setTitleHeight(findViewById(R.id.vTitle))
        setupViews()
    }


    private fun setupViews() {
        // The ViewModel comes from this activity's ViewModelStore, so a recreated activity gets
        // the same instance back.
        viewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)

        // A tap starts NicknameActivity with no extras and does not wait for a result.
        findViewById<View>(R.id.vNcBg).setOnClickListener {
            startActivity(Intent(this, NicknameActivity::class.java))
        }
    }
}
