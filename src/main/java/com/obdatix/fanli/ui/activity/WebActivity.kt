/*
 * Shows a web page in a WebView under a title bar, taking the title and address from the "title"
 * and "link" intent extras. onCreate sets up the status bar and layout, then calls loadIntentData.
 * loadIntentData fills in the title, makes the back icon finish the activity, starts loading the
 * URL and calls setupWebView. setupWebView installs UrlOverrideClient and applies the WebView
 * settings. The client keeps link taps inside the same WebView.
 */
package com.obdatix.fanli.ui.activity

import android.os.Bundle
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

class WebActivity : BaseActivity() {

    lateinit var binding: ActivityAgreementBinding

    private fun loadIntentData() {
        // If the extras bundle or the key is missing, the safe call gives null, and toString()
        // turns that into the text "null" instead of failing.
        val title = intent.extras?.get("title").toString()
        val url = intent.extras?.get("link").toString()
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<WebView>(R.id.wv).loadUrl(url)
        setupWebView()
    }

    /**
     * Every call returns true, which tells the WebView not to handle navigation itself. A URL that
     * contains "http" anywhere is loaded into the same view, and any other scheme is dropped
     * without opening anything.
     */
    class UrlOverrideClient : WebViewClient() {
        @RequiresApi(21)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url!!.toString()
            //只在WebView中加载http链接，其它链接不处理
            if (url.contains("http")){
                view?.loadUrl(url)
            }
            return true
        }
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.wv).webViewClient = UrlOverrideClient()
        val webSettings = findViewById<WebView>(R.id.wv).settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //将网页调节到适合屏幕大小
        findViewById<WebView>(R.id.wv).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        //支持缩放
        webSettings.setSupportZoom(true)
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.builtInZoomControls = true
        //隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        //加载缓存否则网络
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        //设置支持javascript可以打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //设置图片自动加载
        webSettings.loadsImagesAutomatically = true
        //设置默认文本编码名称
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // This is the last cacheMode assignment, so it is the one that takes effect and pages load
        // with LOAD_NO_CACHE.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        setTitleHeight(findViewById(R.id.vTitle))
        loadIntentData()
    }

}
