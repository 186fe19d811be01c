/*
 * Checks CouponListActivity against the stub server. It must show the title extra, load rows for
 * the id extra, and open a different target for each tapped row. A resolver for the trimmed hotel
 * deep link is registered first, so the first row opens as an ACTION_VIEW of that link. The second
 * row opens WebActivity with link and title extras. The back button finishes the screen.
 */
package com.obdatix.fanli.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {
    @Before
    fun start() {
        // Clears the request log and preferences and points fanli.api at the server before each
        // test.
        Backend.reset()
    }

    @Test
    fun listOfTheClassOpensMeituanRowsTrimmedAndOthersAsWebPages() {
        val app = RuntimeEnvironment.getApplication()
        // A Meituan app on the phone answers the trimmed hotel link.
        val meituan = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.sankuai.meituan"; name = "Link" } }
        // Registers an activity answering ACTION_VIEW for the trimmed link, so the package manager
        // resolves it when the row is tapped.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("imeituan://www.meituan.com/hotel")), meituan)
        val intent = Intent(app, CouponListActivity::class.java).putExtra("id", "9").putExtra("title", "美团酒店")
        val act = Robolectric.buildActivity(CouponListActivity::class.java, intent).setup().get()
        assertEquals("美团酒店", act.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Rows arrive from the server on another thread, so waitUntil pumps the main looper until
        // the adapter has any.
        waitUntil { act.adapter!!.itemCount > 0 }
        assertEquals(listOf("美团酒店立减", "酒店会员价"), act.list.map { it.title })

        val list = act.findViewById<RecyclerView>(R.id.rv_list)
        // Laying the list out gives it a size, so that view holders exist for positions 0 and 1
        // before they are looked up.
        list.layout(0, 0, 1080, 1920)
        // Taps the row and returns the next intent the activity started, or null if it started
        // none.
        fun tapRow(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            .let { shadowOf(act).nextStartedActivity }
        val hotel = tapRow(0)
        assertEquals(Intent.ACTION_VIEW to "imeituan://www.meituan.com/hotel", hotel.action to hotel.dataString)
        val vip = tapRow(1)
        assertEquals(WebActivity::class.java.name, vip.component?.className)
        assertEquals("https://www.meituan.com/hotel/vip 酒店特惠", vip.getStringExtra("link") + " " + vip.getStringExtra("title"))

        act.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(act.isFinishing)
    }
}
