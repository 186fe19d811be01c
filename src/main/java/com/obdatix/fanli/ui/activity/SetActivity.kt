/*
 * Runs the settings screen, where setupListeners gives the back, about-us, cache-clearing, rating
 * and account-deletion views each a click handler. Clearing and deletion do no work here; each one
 * only shows a toast one second after the tap. Rating opens an app-store search for the app's name
 * through a market: Intent. If no app can handle it, the exception is caught instead of crashing
 * the screen.
 */
package com.obdatix.fanli.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivitySetBinding
import com.obdatix.fanli.viewModel.SetViewModel

/**
 * 设置
 */
class SetActivity : BaseActivity() {

    private lateinit var binding: ActivitySetBinding
    private lateinit var viewModel: SetViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivitySetBinding>(this, R.layout.activity_set)
        setTitleHeight(findViewById(R.id.vTitle))
        setupListeners()
    }


    private fun setupListeners() {
        // The ViewModel is obtained before the handlers are attached and is scoped to this
        // activity.
        viewModel = ViewModelProvider(this).get(SetViewModel::class.java)
        // 返回按钮
        findViewById<AppCompatImageView>(R.id.ic_back).setOnClickListener {
            finish()
        }

        // 关于我们
        findViewById<View>(R.id.vAboutUs).setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }

        // 一键清理
        findViewById<View>(R.id.v_clear).setOnClickListener {
            // 模拟清理过程
            findViewById<View>(R.id.v_clear).postDelayed({
                // Posting on the row's view runs the toast on the main thread 1000 ms after the
                // tap; each tap schedules its own toast.
                ToastUtils.showShortToast(this, "清理成功～")
            }, 1000)
        }

        // 给我评分
        findViewById<View>(R.id.v_pingfen).setOnClickListener {
            openMarket(this)
        }

        // 注销账号
        findViewById<AppCompatTextView>(R.id.delete_account).setOnClickListener {
            // No confirmation is asked and no request is made here; the tap only schedules an
            // informational toast one second later.
            findViewById<AppCompatTextView>(R.id.delete_account).postDelayed({
                ToastUtils.showShortToast(this, "我们将在7个工作日为您注销账号～")
            }, 1000)
        }
    }

    private fun openMarket(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The query uses the app name from string resources, so the search term follows
                // the current locale.
                data = Uri.parse("market://search?q=${context.getString(R.string.app_name)}")
            }
            // When no installed app handles market: URIs, startActivity throws. The catch below
            // prints the stack trace, and the tap then has no visible effect.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
