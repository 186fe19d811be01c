/*
 * Shows one of two fixed web documents in a WebView. onCreate styles the status bar, sets the
 * layout and calls loadAgreement. loadAgreement picks the title and URL from the "type" extra,
 * starts the load and then calls setupWebView. setupWebView attaches the back button, the
 * link-handling client and the WebView settings.
 */
package com.obdatix.fanli.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityAgreementBinding

class AgreementActivity : BaseActivity() {

    lateinit var binding: ActivityAgreementBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        setTitleHeight(findViewById(R.id.vTitle))
        loadAgreement()
    }

    fun loadAgreement() {
        // get returns Any?, so the comparison below is true only for an Int extra equal to 1. A
        // missing or null extra falls to the user agreement.
        val type = intent.extras?.get("type")
        val url: String = if (type == 1) {
            findViewById<AppCompatTextView>(R.id.tvTitle).text = "隐私政策"
            "https://game.example/yszc.php?cid=28"
        } else {
            findViewById<AppCompatTextView>(R.id.tvTitle).text = "用户协议"
            "https://game.example/yhxy.php?cid=29"
        }

        findViewById<WebView>(R.id.wv).loadUrl(url)
        setupWebView()
    }

    fun setupWebView() {
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { closeOnClick(this, it) }

        findViewById<WebView>(R.id.wv).webViewClient = AgreementWebClient()

        val setting: WebSettings = findViewById<WebView>(R.id.wv).settings
        setting.javaScriptEnabled = true
        // The sizing settings work together: wide viewport and overview mode fit the page to the
        // screen width, and SINGLE_COLUMN reflows the text.
        setting.useWideViewPort = true     //将图片调整到适合webview的大小
        setting.loadWithOverviewMode = true    // 缩放至屏幕的大小
        findViewById<WebView>(R.id.wv).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN     //支持内容重新布局
        setting.loadWithOverviewMode = true
        //支持缩放，默认为true。是下面那个的前提。
        setting.setSupportZoom(true)
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        setting.builtInZoomControls = true
        //隐藏原生的缩放控件
        setting.displayZoomControls = false
        setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 缓存模式
        setting.allowFileAccess = true         // 设置可以访问文件
        setting.javaScriptCanOpenWindowsAutomatically = true     // 支持通过JS打开新窗口
        setting.loadsImagesAutomatically = true            // 支持自动加载图片
        setting.defaultTextEncodingName = "utf-8"          // 设置编码格式

        setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // Of the three cacheMode assignments, only this last one takes effect, so the cache is not
        // used when loading.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    private fun closeOnClick(act: AgreementActivity, view: View) {
        act.finish()
    }


    /**
     * Keeps navigation inside this WebView. Every request is reported as handled by returning
     * true, and URLs containing "http" are reloaded into the same view.
     */
    internal class AgreementWebClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request throws NullPointerException here.
            val url = request?.url!!.toString()
            // This is a substring test, so it matches both http and https anywhere in the URL. Any
            // other scheme, such as tel:, is dropped because the method still returns true.
            if(url.contains("http")) {
                if (view != null) {
                    view.loadUrl(url)
                }
            }
            return true
        }
    }


}
