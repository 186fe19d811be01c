/*
 * Opens a web location picker inside a WebView and hands the chosen location back to the calling
 * activity as a URL. setupView sets the title and starts loading the picker page. setupWebView
 * then installs the back button, the navigation interceptor and the WebView settings. When the
 * page navigates to an address containing the return address, the full URL goes into the result
 * Intent under "locationUrl" and the activity finishes with RESULT_OK.
 */
package com.obdatix.fanli.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.soltarix.test.log.Logger
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityLocationBinding

/**
 * 定位服务
 */
class LocationActivity : BaseActivity() {
    private lateinit var binding: ActivityLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        binding = DataBindingUtil.setContentView<ActivityLocationBinding>(this, R.layout.activity_location)
        setTitleHeight(findViewById(R.id.vTitle))
        setupView()
    }


    private fun setupView() {
        findViewById<AppCompatTextView>(R.id.tvTitle).text = "定位服务"

        // The page's backurl parameter names the return address. shouldOverrideUrlLoading below
        // watches for that same address to tell when a pick is finished.
        findViewById<WebView>(R.id.wv).loadUrl("https://mapapi.qq.com/web/mapComponents/locationPicker/v/index.html?search=1&type=0&backurl=https://www.appsite.example&key=YOUR_TENCENT_MAP_KEY&referer=waimai")

        setupWebView()
    }
    private fun setupWebView() {
        // 1. 添加基本的点击监听器
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // 2. 配置WebViewClient
        findViewById<WebView>(R.id.wv).webViewClient = object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url!!.toString()
                // The match is by substring, so any URL containing the return address ends the
                // pick. The URL is passed back as a raw string, without parsing.
                if (url.contains("https://www.appsite.example")) {
                    Logger.log("url>>>:$url")
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("locationUrl", url)
                    })
                    finish()
                }
                // URLs that do not contain "http" are neither loaded nor handed to another app,
                // because true is still returned.
                if (url.contains("http") && view != null) {
                    // 在WebView中打开URL（避免自动跳转浏览器）
                    view.loadUrl(url)
                }
                return true
            }
        }

        // 3. WebView设置
        findViewById<WebView>(R.id.wv).settings.apply {
            // JavaScript is turned on for the picker page. Wide viewport together with overview
            // mode fits the page to the screen width, and zoom works by gesture while the
            // on-screen zoom buttons stay hidden.
            javaScriptEnabled = true
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            findViewById<WebView>(R.id.wv).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setLoadWithOverviewMode(true)
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }
}
