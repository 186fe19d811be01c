/*
 * Checks the group fragment behind the main screen's third bottom tab. It covers the three titled
 * ViewPager2 pages, the location label, the red envelope cards, the two coupon lists with their
 * class tabs, and the rate dialog of MtFragment. openPage builds MainActivity, taps the tab, then
 * taps a title to bring in that page, and content that arrives later is awaited with waitUntil.
 * started() takes one intent per call from the main activity's shadow. rows and tapIcon skip
 * adapter position 0, which is not a data row.
 */
package com.obdatix.fanli.ui.ele

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.clearPreferences
import com.obdatix.fanli.pickLocation
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.fragment.MtFragment
import com.obdatix.fanli.waitUntil
import com.soltarix.test.prefs.PreferenceStore
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class EleGroupFragmentTest {
    /**
     * main and group are set by openPage and read by the helpers, so openPage must run first in
     * each test that uses them.
     */
    private lateinit var main: MainActivity
    private lateinit var group: View

    @Before
    fun start() {
        Backend.reset()
        PreferenceStore.put("locationDialogShow", true)
    }

    /** Opens the app's Ele tab and, by tapping its title, the group's page [index]. */
    private fun openPage(index: Int): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMainElm).performClick()
        idle()
        group = main.supportFragmentManager.fragments.single { it is EleGroupFragment }.requireView()
        titles()[index].performClick()
        idle()
        // The ViewPager2's first child is its inner RecyclerView, and the page's view is the
        // holder at index. That holder exists only once the page is laid out, hence the idle after
        // the title tap.
        return group.findViewById<ViewPager2>(R.id.view_pager).let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView }
    }

    /**
     * Each idle runs one second of simulated time on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The navigator's first child is read as the row of title TextViews, in page order.
     */
    private fun titles() = ((group.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as ViewGroup).getChildAt(0) as ViewGroup)
        .let { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }

    /** Title and link (or data) of the screen the last tap started. */
    private fun started() = shadowOf(main).nextStartedActivity?.run { "${getStringExtra("title")} ${getStringExtra("link") ?: dataString}" }

    /** Each data row as shown: title, tip, then price and unit when visible. */
    private fun rows(list: RecyclerView) = (1 until list.adapter!!.itemCount).map { row ->
        listOf(R.id.tvTitle, R.id.tvTip, R.id.tvPrice, R.id.tvUnit).map { list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(it) }
            .filter { it.visibility == View.VISIBLE && it.text.isNotEmpty() }.joinToString(" ") { it.text }
    }

    /**
     * row counts data rows from 0, so it is shifted by one past position 0.
     */
    private fun tapIcon(list: RecyclerView, row: Int) = list.findViewHolderForAdapterPosition(row + 1)!!.itemView.findViewById<View>(R.id.ivIcon).performClick()

    /**
     * Exactly one ForegroundColorSpan must be Color.RED, and the text it covers is returned.
     */
    private fun redPart(view: TextView) = (view.text as Spanned).let { text ->
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single { it.foregroundColor == Color.RED }
        text.substring(text.getSpanStart(span), text.getSpanEnd(span))
    }

    @Test
    fun titlesFollowAndMoveThePagerAndTheLocationLabelIsKept() {
        // The stored location JSON's name field is what the label must show on opening.
        PreferenceStore.put("MtLcation", """{"city":"成都","name":"天府广场","lat":"30.66","lon":"104.06","addr":""}""")
        openPage(2)
        val pager = group.findViewById<ViewPager2>(R.id.view_pager)
        val label = group.findViewById<TextView>(R.id.locationTv)
        // A title counts as selected when its text colour is c_44302B.
        fun selected() = titles().map { it.currentTextColor == main.getColor(R.color.c_44302B) }
        assertEquals(listOf("外卖红包", "美团领劵", "饿了么领券"), titles().map { it.text.toString() })
        assertEquals("天府广场", label.text.toString())
        assertEquals(2 to listOf(false, false, true), pager.currentItem to selected())
        // Moving the pager directly must also move the highlight, here to the second title.
        pager.currentItem = 1
        idle()
        assertEquals(listOf(false, true, false), selected())

        // Tapping the label starts the picker. After pickLocation, the picked name shows in the
        // label and is saved in the MtLcation JSON.
        label.performClick()
        pickLocation(main)
        assertEquals("春熙路", label.text.toString())
        assertEquals(true, PreferenceStore.get("MtLcation", "").contains("\"name\":\"春熙路\""))
    }

    @Test
    fun redEnvelopeCardsShowAmountsAndOpenTheFirstItems() {
        val red = openPage(0)
        val ele = red.findViewById<TextView>(R.id.ele_money)
        val mt = red.findViewById<TextView>(R.id.mt_money)
        waitUntil { ele.text.isNotEmpty() && mt.text.isNotEmpty() }
        // Both the full text and its red span are checked, and only the amount (66 or 18) is red.
        assertEquals("领取无门槛红包 最高 66 元" to "66", ele.text.toString() to redPart(ele))
        assertEquals("领取无门槛红包 最高 18 元" to "18", mt.text.toString() to redPart(mt))
        red.findViewById<View>(R.id.red_elm).performClick()
        assertEquals("饿了么红包 https://h5.ele.me/hongbao", started())
        red.findViewById<View>(R.id.red_mt).performClick()
        assertEquals("美团 https://i.meituan.com", started())
    }

    @Test
    fun meituanCouponsHeaderClassTabsAndRows() {
        val mt = openPage(1)
        val list = mt.findViewById<RecyclerView>(R.id.rv_mt_list)
        val price = mt.findViewById<TextView>(R.id.tv_top_price)
        val tabs = mt.findViewById<TabLayout>(R.id.tabs)
        // Three adapter items are position 0 plus the two data rows checked below.
        waitUntil { price.text.isNotEmpty() && tabs.tabCount == 2 && list.adapter!!.itemCount == 3 }
        assertEquals("¥ 18", price.text.toString())
        val fragment = main.supportFragmentManager.fragments.single { it is EleGroupFragment }.childFragmentManager.fragments.filterIsInstance<MtFragment>().single()
        // With bottomList replaced by an empty bean, the header button must still show 18 and open
        // its page.
        fragment.mtFrgViewModel.bottomList.value = MainBottomListBean()
        mt.findViewById<View>(R.id.iv_top_get).performClick()
        assertEquals("¥ 18 美团 https://i.meituan.com", "${price.text} ${started()}")
        assertEquals(listOf("美团神券 满50可用 25 元", "美团天天神券 12 元"), rows(list))

        tabs.getTabAt(1)!!.select()
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("到店满减 到店使用 30 元"), rows(list))
        val white = main.getColor(R.color.white)
        // Only the selected class tab's title is white.
        assertEquals(listOf(false, true), (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).currentTextColor == white })
        val link = "imeituan://www.meituan.com/daodian"
        // An empty ResolveInfo makes the deep link resolvable, so the row starts it directly. That
        // intent has no title extra, hence null.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), ResolveInfo())
        tapIcon(list, 0)
        assertEquals("null $link", started())
    }

    @Test
    fun rateDialogNeverOnTheFirstOpeningAndAtMostOnce() {
        // A bare AppCompatActivity hosts MtFragment alone, and each open replaces it. The count
        // covers every rate dialog shown so far in the test, not only the latest opening.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun open(): Int {
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, MtFragment()).commitNow()
            return ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.tvDialogTitle)?.text == "给我评分" }
        }
        // Later openings show it with chance 1/3: 20 tries catch a broken rule, 60 find it but with chance (2/3)^60.
        repeat(20) {
            // Each of the 20 tries starts from an empty store, so every opening is a first one.
            // The opening must show no dialog and leave save_open_count at 2.
            clearPreferences()
            assertEquals(0 to 2, open() to PreferenceStore.get("save_open_count", 0))
        }
        (1..60).first { open() == 1 }
        // Since the count covers every dialog shown so far, staying at 1 proves that no second
        // rate dialog appeared.
        repeat(20) { assertEquals(1, open()) }
        assertEquals(true, PreferenceStore.get("save_showMarket", false))
    }

    @Test
    fun eleCouponsHeaderClassTabsRowsAndJumpTypes() {
        val elm = openPage(2)
        val list = elm.findViewById<RecyclerView>(R.id.rv_elm_list)
        val price = elm.findViewById<TextView>(R.id.tv_top_price)
        val tabs = elm.findViewById<TabLayout>(R.id.tabs)
        // Six items are position 0 plus the five data rows checked below.
        waitUntil { price.text.isNotEmpty() && tabs.tabCount == 2 && list.adapter!!.itemCount == 6 }
        assertEquals("¥ 66", price.text.toString())
        elm.findViewById<View>(R.id.iv_top_get).performClick()
        assertEquals("饿了么红包 https://h5.ele.me/hongbao", started())
        assertEquals(listOf("外卖大额红包 满40可用 20 元", "外卖扫码红包 扫码领取 15 元", "饿了么会员红包 会员专享",
            "App内红包 打开饿了么领取 8 元", "关注领红包 关注公众号领取 5 元"), rows(list))

        tapIcon(list, 0)
        assertEquals("饿了么红包 https://h5.ele.me/big", started())
        // Rows 1 and 4 first show a confirmation dialog, and its confirm button starts the page.
        for ((row, link) in listOf(1 to "https://h5.ele.me/scan", 4 to "https://h5.ele.me/follow")) {
            tapIcon(list, row)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("饿了么红包", dialog.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
            dialog.findViewById<View>(R.id.tv_sava_dialog_confirg).performClick()
            assertEquals("饿了么红包 $link", started())
        }
        // With the package not installed, row 3 opens a login web page. Once the package is
        // installed and its scheme resolves, the same row starts the deep link, which carries no
        // title.
        tapIcon(list, 3)
        assertEquals("饿了么红包 https://h5.ele.me/login/", started())
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "me.ele" })
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("eleme://vip")), ResolveInfo())
        tapIcon(list, 3)
        assertEquals("null eleme://vip", started())

        tabs.getTabAt(1)!!.select()
        // Two items are position 0 and the single row of the second class tab.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("超市满减券 满39可用 10 元"), rows(list))
    }
}
