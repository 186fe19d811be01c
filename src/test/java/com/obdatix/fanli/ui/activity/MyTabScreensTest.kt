/*
 * Builds each screen reached from the My tab on its own and checks what its rows do. It covers the
 * settings rows, the about page's version and agreement pages, the feedback counter and send
 * checks, the profile's nickname row, and WebActivity's link handling. Delayed toasts are checked
 * by advancing the main looper's clock with idle. Screens started by a tap are read from the
 * starting activity's shadow and built from that intent.
 */
package com.obdatix.fanli.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.obdatix.fanli.R
import com.obdatix.fanli.webRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The screens the My tab leads to. */
@RunWith(RobolectricTestRunner::class)
class MyTabScreensTest {
    /**
     * Advances the main looper's clock by ms, running only the tasks due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun settingsOpenAboutToastAfterASecondAskTheMarketAndClose() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        tap(set, R.id.vAboutUs)
        assertEquals(AboutUsActivity::class.java.name, shadowOf(set).nextStartedActivity.component?.className)
        // For each row, the toast must be absent at 990 ms and present at 1000 ms. This pins its
        // delay to more than 990 and at most 1000 ms.
        for ((row, notice) in listOf(R.id.v_clear to "清理成功～", R.id.delete_account to "我们将在7个工作日为您注销账号～")) {
            tap(set, row)
            idle(990)
            assertNotEquals(notice, ShadowToast.getTextOfLatestToast())
            idle(10)
            assertEquals(notice, ShadowToast.getTextOfLatestToast())
        }
        // The market is asked for the app's name; when no market app answers, the screen stays.
        tap(set, R.id.v_pingfen)
        // Robolectric records the started intent without needing anything to resolve it at this
        // point.
        assertEquals("market://search?q=返利", shadowOf(set).nextStartedActivity.dataString)
        // From here on, startActivity throws ActivityNotFoundException for an intent nothing
        // resolves. The second tap therefore exercises that case, with no market app registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(set, R.id.v_pingfen)
        assertFalse(set.isFinishing)
        tap(set, R.id.ic_back)
        assertTrue(set.isFinishing)
    }

    @Test
    fun aboutShowsVersionAndOpensEachAgreementPage() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("1.0.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        for ((row, title, url) in listOf(Triple(R.id.v_yszc, "隐私政策", "https://game.example/yszc.php?cid=28"),
                Triple(R.id.v_yhxi, "用户协议", "https://game.example/yhxy.php?cid=29"))) {
            tap(about, row)
            // Each agreement row starts AgreementActivity. It is built from that intent, its title
            // and its WebView's loaded URL are checked, and back finishes it before the next row.
            val page = Robolectric.buildActivity(AgreementActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
            tap(page, R.id.ivBack)
            assertTrue(page.isFinishing)
        }
        tap(about, R.id.ic_back)
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackCountsPromptsOnBlankAndThanksThenClears() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val field = feedback.findViewById<EditText>(R.id.etContent)
        val counter = feedback.findViewById<TextView>(R.id.tvContent)
        val prompt = feedback.getString(R.string.input_feed_content)
        // Both the empty string and three spaces count as blank. The counter shows their raw
        // length (0/300 and 3/300), send shows the input prompt toast, and the text is left as
        // typed.
        for (blank in listOf("", "   ")) {
            field.setText(blank)
            assertEquals("${blank.length}/300", counter.text.toString())
            tap(feedback, R.id.btnSend)
            // The prompt is checked after two seconds of looper time.
            idle(2000)
            assertEquals(prompt, ShadowToast.getTextOfLatestToast())
            assertEquals(blank, field.text.toString())
        }
        field.setText("很好用")
        // The text is three characters long, so the counter reads 3/300.
        assertEquals("3/300", counter.text.toString())
        tap(feedback, R.id.btnSend)
        // After a successful send and one second, the thanks toast shows and the field is emptied,
        // and the counter follows it back to 0/300.
        idle(1000)
        assertEquals(feedback.getString(R.string.feed_success), ShadowToast.getTextOfLatestToast())
        assertEquals("", field.text.toString())
        assertEquals("0/300", counter.text.toString())
    }

    @Test
    fun editProfileNicknameRowOpensTheNicknameScreen() {
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        tap(edit, R.id.vNcBg)
        val started = shadowOf(edit).nextStartedActivity
        assertEquals(NicknameActivity::class.java.name, started.component?.className)
        // NicknameActivity is built from the started intent to check that its input field is
        // shown.
        val nickname = Robolectric.buildActivity(NicknameActivity::class.java, started).setup().get()
        assertTrue(nickname.findViewById<View>(R.id.etInput).isShown)
    }

    @Test
    fun webPageShowsTitleLoadsLinkAndKeepsOnlyHttpLinks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("title", "活动").putExtra("link", "https://www.appsite.example/a")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = web.findViewById<WebView>(R.id.wv)
        assertEquals("活动", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://www.appsite.example/a", shadowOf(page).lastLoadedUrl)
        // The http link is loaded into the page. The non-http scheme is also reported as handled
        // (true) but loads nothing, so lastLoadedUrl keeps the http address from before.
        for ((link, loaded) in listOf("http://www.appsite.example/b" to "http://www.appsite.example/b",
                "weixin://dl/business" to "http://www.appsite.example/b")) {
            assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, webRequest(link)))
            assertEquals(loaded, shadowOf(page).lastLoadedUrl)
        }
        tap(web, R.id.ivBack)
        assertTrue(web.isFinishing)
    }
}
