/*
 * Hosts MainFragment in a bare FragmentActivity, waits for its feed, and taps one view of each row
 * kind to see which Intent, if any, it starts. Two Meituan deep links are registered with the
 * package manager beforehand so they resolve to an installed app. The feed must list a banner,
 * four icon rows, one offers row and twenty list rows, in that order of item types.
 */
package com.obdatix.fanli.ui.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    @Before
    fun start() {
        Backend.reset()
    }

    @Test
    fun feedShowsItsPartsInOrderAndEachTapOpensItsOwnTarget() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A Meituan app on the phone answers the Meituan links.
        val meituan = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.sankuai.meituan"; name = "Link" } }
        for (link in listOf("imeituan://www.meituan.com/takeout", "imeituan://www.meituan.com/coupon")) {
            shadowOf(host.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), meituan)
        }
        val fragment = MainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for more than six items and for the adapter count to match, so the adapter knows
        // every item before rows are read.
        waitUntil { fragment.dataList.size > 6 && fragment.adapter!!.itemCount == fragment.dataList.size }
        assertEquals(listOf(1, 2, 2, 2, 2, 3) + List(20) { 0 }, fragment.dataList.map { it.itemType })

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        // A 1080 by 5000 layout puts every tested position on screen so
        // findViewHolderForAdapterPosition finds it.
        list.layout(0, 0, 1080, 5000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Returns the activity started by the click, or null when the click started nothing.
        fun tap(view: View): Intent? = view.performClick().let { shadowOf(host).nextStartedActivity }

        val banner = row(0).findViewById<Banner<*, *>>(R.id.banner)
        // ViewPager2's first child is its inner RecyclerView; the page at currentItem is the one
        // on screen.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        assertEquals("imeituan://www.meituan.com/takeout", tap(pages.layoutManager!!.findViewByPosition(banner.currentItem)!!)!!.dataString)

        assertEquals("滴滴打车", row(1).findViewById<TextView>(R.id.tvName).text.toString())
        val coupons = tap(row(1).findViewById(R.id.ivIcon))!!
        assertEquals("18 滴滴打车", coupons.getStringExtra("id") + " " + coupons.getStringExtra("title"))
        // The fourth icon row opens a chooser rather than one direct target.
        assertEquals(Intent.ACTION_CHOOSER, tap(row(4).findViewById(R.id.ivIcon))!!.action)

        assertEquals("imeituan://www.meituan.com/coupon", tap(row(5).findViewById(R.id.tvScGet))!!.dataString)
        assertEquals("https://jd.example/coupon", tap(row(5).findViewById(R.id.tvJdGet))!!.getStringExtra("link"))
        // The third offer button starts no activity but shows a dialog titled with that offer.
        assertEquals(null, tap(row(5).findViewById(R.id.tvYxGet)))
        assertEquals("优选特价", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        // A row with two offers: the third button opens nothing.
        fragment.dataList[5].espocially.removeAt(2)
        list.adapter!!.notifyItemChanged(5)
        list.layout(0, 0, 1080, 5000)
        assertEquals(null, tap(row(5).findViewById(R.id.tvYxGet)))

        // Tapping the icon row itself, not its icon, starts nothing.
        assertEquals(null, tap(row(1)))
        // A list row's button opens a page with the row's link and title.
        val page = tap(row(6).findViewById(R.id.tvGet))!!
        assertEquals("https://didi.example/coupon 滴滴打车", page.getStringExtra("link") + " " + page.getStringExtra("title"))
    }
}
