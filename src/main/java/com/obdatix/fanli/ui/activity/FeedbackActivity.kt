/*
 * Lets the user type feedback, with a live character counter beside the text field. Nothing is
 * sent over the network: the send button only checks for non-blank text, then one second later
 * shows a success toast and clears the field. onCreate inflates the layout before setupListeners,
 * because the listeners for the text watcher, back icon and send button are all attached by id.
 */
package com.obdatix.fanli.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.soltarix.test.util.StatusBarUtils
import com.soltarix.test.util.ToastUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityFeedbackBinding

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity(){
    private lateinit var binding: ActivityFeedbackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
        setTitleHeight(findViewById(R.id.vTitle))
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<AppCompatEditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter is rebuilt from the field's whole text after every edit, so pastes and
            // deletions are counted as well. For example, 12 typed characters show "12/300". The
            // 300 is only displayed; nothing in this watcher stops input beyond it.
            override fun afterTextChanged(s: Editable?) {
                val length = findViewById<AppCompatEditText>(R.id.etContent).text?.length
                findViewById<AppCompatTextView>(R.id.tvContent).text = "${length}/300"
            }
        })

        findViewById<AppCompatImageView>(R.id.ic_back).setOnClickListener { finish() }
        findViewById<AppCompatButton>(R.id.btnSend).setOnClickListener { submitFeedback() }
    }

    private fun submitFeedback() {
        // 获取输入内容
        val content = findViewById<AppCompatEditText>(R.id.etContent)?.text?.trim().toString()

        if (content.isEmpty()) {
            ToastUtils.showShortToast(this, getString(R.string.input_feed_content))
            return
        }

        // 模拟提交
        // Submission is simulated: after one second a success toast appears and the field is
        // cleared, which also resets the counter to "0/300" through the watcher above.
        findViewById<AppCompatButton>(R.id.btnSend).postDelayed({
            ToastUtils.showShortToast(this, getString(R.string.feed_success))
            findViewById<AppCompatEditText>(R.id.etContent).setText("")

        }, 1000)
    }
}
