/*
 * Walks the Meituan tab of MainActivity end to end: dismiss the location notice, see the empty
 * notice, pick a place, and check the packs loaded near it. It then checks what a row shows,
 * paging and refresh, tab switching and opening a pack. idle advances the main looper one second
 * so delayed UI work runs. Opening a pack shows a progress indicator; without an app for the link
 * it opens WebActivity, and once the deep link resolves it starts that link.
 */
package com.obdatix.fanli.ui.mt

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MtMoneyFrgListAdapter
import com.obdatix.fanli.pickLocation
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.activity.WebActivity
import com.obdatix.fanli.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltarix.test.util.ProgressHudHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MtGroupFragmentTest {
    @Before
    fun start() {
        Backend.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun packsNearThePickedPlaceByTabAndPageThenATapOpensTheLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMainMt).performClick()
        idle()
        // Exactly one dialog, the location notice, is up after opening the tab; cancelling it
        // leaves no location picked.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sava_dialog_cancel).performClick()
        val group = main.supportFragmentManager.fragments.filterIsInstance<MtGroupFragment>().single()
        // Collects views whose text contains the title; there must be exactly one, and it must be
        // visible.
        val title = ArrayList<View>().also { group.requireView().findViewsWithText(it, "美团省钱", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(View.VISIBLE, title.single().visibility)
        val page = group.mtMoneyFragment!!.requireView()
        val notice = page.findViewById<TextView>(R.id.tvNodata)
        assertEquals("暂无位置信息，请先进行定位哦", notice.text)

        // Tapping the empty notice opens the picker, and the picked place's name then shows in the
        // group's location label.
        notice.performClick()
        pickLocation(main)
        assertEquals("春熙路", group.requireView().findViewById<TextView>(R.id.location_text).text)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val names = { (list.adapter as MtMoneyFrgListAdapter).data.map { it.couponPackDetail!!.name } }
        waitUntil { names().size == 4 }
        assertEquals(View.GONE, notice.visibility)
        // The latest meituan search without a keyword is the list load, not a search-box query.
        val sent = Backend.server.requests.last { it["action"] == "meituansearch" && "keyword" !in it }
        // Coordinates go out as integers scaled by a million: 30.657 becomes 30657000 and 104.081
        // becomes 104081000.
        assertEquals(listOf("1", "30657000", "104081000", "1"), listOf("type", "lat", "lon", "page").map { sent[it] })
        idle()
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        fun text(id: Int) = rows.map { it.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("必胜客双人套餐*3张", "麦当劳早餐券 | 12门店通用"), text(R.id.tvTitle))
        // Tip, price, original price and sold count of the first row.
        assertEquals(listOf("必胜客", "¥39.9", "¥88", "已售1.2万"), listOf(R.id.tvTip, R.id.tvPrice, R.id.tvUnit, R.id.tvJdGet).map { text(it)[0] })
        val struck = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        assertEquals(struck, rows[0].findViewById<TextView>(R.id.tvUnit).paintFlags and struck)
        // The platform label shows on the first row and is invisible, still taking space, on the
        // second.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(R.id.tvPlatform).visibility })

        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Load more grows the list from 4 to 6, refresh brings it back to 4, and loading more
        // reaches 6 again, so refresh restarts paging from page one.
        for ((more, size) in listOf(true to 6, false to 4, true to 6)) {
            // Runs pending looper work before each trigger so the previous load's UI has settled.
            idle()
            if (more) refresh.autoLoadMore() else refresh.autoRefresh()
            waitUntil { names().size == size }
        }
        val tabs = page.findViewById<TabLayout>(R.id.tabs)
        // Tab titles are read from each tab's custom view.
        assertEquals(listOf("外卖", "美食", "休闲丽人", "酒店", "门票度假", "买药"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // Selecting the second tab reloads the list with only that tab's packs.
        tabs.getTabAt(1)!!.select()
        waitUntil { names() == listOf("海底捞火锅套餐", "西贝莜面村套餐") }

        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The indicator shows after the tap and hides before the page opens.
        assertTrue(ProgressHudHolder.progressHud!!.isShowing)
        waitUntil { !ProgressHudHolder.progressHud!!.isShowing }
        val web = shadowOf(main).nextStartedActivity
        assertEquals(listOf(WebActivity::class.java.name, "美团"), listOf(web.component?.className, web.getStringExtra("title")))
        val link = "imeituan://www.meituan.com/coupon?sku=sku008"
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.sankuai.meituan"; name = "Main" } })
        // With the deep link now resolvable, tapping the second row starts it directly; peek
        // leaves the intent queued.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity().dataString == link }
    }
}
