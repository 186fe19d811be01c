/*
 * Shows a single fixed course page in a WebView. initData finds the view, starts the load and then
 * applies settings and a client. That client reloads every link containing "http" in the same
 * WebView and drops all others, so tapped links never leave this view.
 */
package com.obdatix.fanli.ui.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.databinding.FragmentCourseBinding

class CourseFragment : BaseDataBindingFragment() {
    lateinit var binding: FragmentCourseBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false)
        return binding.root
    }

    override fun initData() {
        // The WebView is looked up by id on the inflated root rather than through binding.
        webView = requireView().findViewById(R.id.wv)
        webView.loadUrl("https://www.course-site.example/course.php")
        setupWebView()
    }

    private lateinit var webView: WebView

    private fun setupWebView() {
        webView.webViewClient = CourseWebViewClient()
        webView.settings.apply {
            javaScriptEnabled = true
            // A wide viewport together with overview mode scales the page to fit the screen width.
            useWideViewPort = true
            loadWithOverviewMode = true
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            setSupportZoom(true)
            // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            displayZoomControls = false
            setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            setAllowFileAccess(true) //设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            loadsImagesAutomatically = true //支持自动加载图片
            defaultTextEncodingName = "utf-8" //设置编码格式
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // cacheMode is assigned three times in this block; only this last value applies, so
            // pages are always fetched from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    class CourseWebViewClient : WebViewClient() {

        // 含http的链接在当前WebView内打开，其余链接一律拦截
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url!!.toString()
            if (url.contains("http")) {
                view?.loadUrl(url)
            }
            // Returning true for every URL tells the WebView the app handled it, so the default
            // navigation never runs.
            return true
        }
    }
}
