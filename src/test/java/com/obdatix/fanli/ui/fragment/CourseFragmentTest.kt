/*
 * Hosts the course fragment in a bare FragmentActivity and checks that its WebView has loaded the
 * course page. The WebViewClient claims every navigation, but it only loads some links: the weixin
 * scheme link is swallowed, so lastLoadedUrl stays on the course page. The https lesson link
 * becomes the new lastLoadedUrl.
 */
package com.obdatix.fanli.ui.fragment

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.obdatix.fanli.R
import com.obdatix.fanli.webRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {
    @Test
    fun loadsTheCoursePageAndFollowsOnlyHttpLinks() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CourseFragment()
        // commitNow runs the transaction synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView().findViewById<WebView>(R.id.wv)
        val page = shadowOf(view)
        assertEquals("https://www.course-site.example/course.php", page.lastLoadedUrl)

        assertTrue(page.webViewClient.shouldOverrideUrlLoading(view, webRequest("weixin://dl/business")))
        assertEquals("https://www.course-site.example/course.php", page.lastLoadedUrl)
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(view, webRequest("https://www.course-site.example/lesson2.php")))
        assertEquals("https://www.course-site.example/lesson2.php", page.lastLoadedUrl)
    }
}
