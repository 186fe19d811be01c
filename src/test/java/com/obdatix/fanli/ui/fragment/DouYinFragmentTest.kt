/*
 * Drives the product list fragment inside MainActivity against the test backend. launch builds the
 * activity, finds the single DouYinFragment and waits until its list holds more than the header
 * row. reply wraps any action that starts a search and waits until the view model's
 * selectedProduct holds a new object. rows binds every non-header position into fresh holders so
 * titles can be read without scrolling, and settle advances the main looper one second so posted
 * UI work has run.
 */
package com.obdatix.fanli.ui.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.LocationBean
import com.obdatix.fanli.pickLocation
import com.obdatix.fanli.ui.activity.LocationActivity
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.activity.WebActivity
import com.obdatix.fanli.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.util.ProgressHudHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DouYinFragmentTest {
    /**
     * Set by launch, so each test must call launch first or reading these lateinit fields throws.
     */
    private lateinit var main: MainActivity
    private lateinit var douyin: DouYinFragment
    private lateinit var list: RecyclerView
    /**
     * The titles the first price sort returns; the load-more check expects them again, reversed,
     * as the last four rows.
     */
    private val byPrice = listOf("小龙坎火锅四人餐", "八合里牛肉火锅套餐", "蜀大侠火锅双人餐", "星聚会欢唱3小时")

    @Before
    fun start() {
        Backend.reset()
    }

    private fun launch(notice: Boolean = false) {
        // The stored flag is the inverse of notice: launch() stores true and no notice appears,
        // while launch(notice = true) stores false so the location notice dialog shows.
        PreferenceStore.put("locationDialogShow", !notice)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails the test if MainActivity holds no DouYinFragment or more than one.
        douyin = main.supportFragmentManager.fragments.filterIsInstance<DouYinFragment>().single()
        list = douyin.requireView().findViewById(R.id.recyclerView)
        // Position 0 is the header, so a count above 1 means at least one product row has arrived.
        waitUntil { list.adapter!!.itemCount > 1 }
        settle()
    }

    /**
     * Advances the main looper clock by one second, running whatever was posted or delayed within
     * it.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Does what starts a product search and waits for its reply. */
    private fun reply(action: () -> Unit) {
        // Read before the action, so a reply that lands while the action is still running still
        // counts. The check is by identity: an equal but new object is a new reply.
        val before = douyin.viewModel.selectedProduct.value
        action()
        waitUntil { douyin.viewModel.selectedProduct.value !== before }
        settle()
    }

    /** The product rows as the list binds them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows() = (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { adapter ->
        (1 until adapter.itemCount).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun titles() = rows().map { it.text(R.id.tvTitle) }
    /**
     * Index 2 of compoundDrawables is the right-hand drawable; createdFromResId names the mipmap
     * the sort arrow was built from.
     */
    private fun arrow(view: View, id: Int) = shadowOf(view.findViewById<TextView>(id).compoundDrawables[2]).createdFromResId
    /**
     * Uses the laid-out holder, so index must be on screen or the !! fails the test.
     */
    private fun RecyclerView.tap(index: Int) = findViewHolderForAdapterPosition(index)!!.itemView.performClickOn(R.id.tvTitle)
    private fun View.performClickOn(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun listShowsProductsSortsRefreshesAndLoadsMore() {
        launch()
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "蜀大侠火锅双人餐", "万达影城观影券"), titles())
        val first = rows()[0]
        assertEquals(listOf("月销量:5万+", "¥ 25.90", "¥ 42.00", "塔斯汀汉(春熙路店)", "工作日通用"),
            listOf(R.id.tvSoldCount, R.id.tvPrice, R.id.tvOldPrice, R.id.ivDian, R.id.ivTag).map { first.text(it) })
        // Masking with both flags checks that the old price is struck through and anti-aliased,
        // ignoring any other paint flags.
        val struck = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        assertEquals(struck, first.findViewById<TextView>(R.id.tvOldPrice).paintFlags and struck)

        // With the list at the top, child 0 is the header.
        val header = list.getChildAt(0)
        // The first price tap shows the down arrow, and the second tap on the same button switches
        // it to the up arrow.
        reply { header.performClickOn(R.id.dy_category_price) }
        assertEquals(byPrice, titles())
        assertEquals(R.mipmap.arrow_td_down, arrow(header, R.id.dy_category_price))
        reply { header.performClickOn(R.id.dy_category_price) }
        assertEquals(R.mipmap.arrow_td_up, arrow(header, R.id.dy_category_price))
        val refresh = douyin.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // settle runs inside the action so the load-more animation completes while reply waits for
        // the new page.
        reply { refresh.autoLoadMore(); settle() }
        // Loading more appends a second page, giving eight rows.
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "万达影城观影券", "造型设计洗剪吹") + byPrice.reversed(), titles())
        reply { refresh.autoRefresh(); settle() }
        // Refresh drops the appended page and leaves four rows.
        assertEquals(4, titles().size)
    }

    @Test
    fun stickyBarSortsAndPicksCategoriesLikeTheHeader() {
        launch()
        val header = list.getChildAt(0)
        val sticky = douyin.requireView().findViewById<View>(R.id.include_douyin_category)
        // It shows once the part of the header above its category row has scrolled away.
        val shownAfter = (1..200).first { list.scrollBy(0, 1); sticky.visibility == View.VISIBLE }
        assertTrue(shownAfter > header.findViewById<View>(R.id.dy_category_ll).top)

        // Two sorts from the sticky bar; afterwards both bars show the up arrow, so header and
        // sticky bar stay in step.
        repeat(2) { reply { sticky.performClickOn(R.id.dy_category_price) } }
        assertEquals("塔斯汀汉堡套餐", titles()[0])
        assertEquals(listOf(R.mipmap.arrow_td_up, R.mipmap.arrow_td_up), listOf(header, sticky).map { arrow(it, R.id.dy_category_price) })

        // Opens the category dialog from the sticky bar and taps a first-level row, then a
        // third-level row when third is given. It checks that the dialog closed and returns the
        // category label shown in header and sticky bar.
        fun pick(first: Int, third: Int?): List<String> {
            sticky.performClickOn(R.id.dy_category_all)
            val dialog = ShadowDialog.getLatestDialog()
            settle()
            reply {
                dialog.findViewById<RecyclerView>(R.id.rv_category_one_list).tap(first)
                settle()
                // reply waits after the last tap, so with third null the first-level tap alone
                // must start the search.
                third?.let { dialog.findViewById<RecyclerView>(R.id.rv_category_three_list).tap(it) }
            }
            assertTrue(!dialog.isShowing)
            return listOf(header, sticky).map { it.text(R.id.dy_category_all) }
        }
        assertEquals(listOf("潮汕牛肉火锅", "潮汕牛肉火锅"), pick(1, 1))
        assertEquals(listOf("八合里牛肉火锅套餐"), titles())
        // The second category yields no products, so the empty notice shows; picking position 0
        // with no third level resets both labels and hides it again.
        pick(2, 1)
        assertEquals(View.VISIBLE, douyin.requireView().findViewById<View>(R.id.tvNodata).visibility)
        assertEquals(listOf("全部分类", "全部分类"), pick(0, null))
        assertEquals(View.GONE, douyin.requireView().findViewById<View>(R.id.tvNodata).visibility)
    }

    @Test
    fun buyOpensTheFirstLinkThatResolvesAndCopyCopiesTheCommand() {
        launch()
        // Taps a button on the first product row, checks that the progress indicator is up, then
        // waits until it hides.
        fun tap(id: Int) {
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClickOn(id)
            val hud = ProgressHudHolder.progressHud!!
            assertTrue(hud.isShowing)
            waitUntil { !hud.isShowing }
        }
        tap(R.id.tvCopy)
        assertEquals("复制口令7100000005，打开抖音购买", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功～", ShadowToast.getTextOfLatestToast())

        // With no app resolving a deep link, buying opens WebActivity with the product's web link.
        tap(R.id.tvGetBuy)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://v.douyin.example/goods/7100000005", web.getStringExtra("link"))

        // Once the package manager resolves this scheme, buying starts the link itself instead of
        // WebActivity.
        val lite = Uri.parse("snssdk2329://goods/detail?id=7100000005")
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, lite),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.lite"; name = "Lite" } })
        tap(R.id.tvGetBuy)
        assertEquals(lite, shadowOf(main).nextStartedActivity.data)
        // With the server out of reach, the indicator still goes away.
        System.setProperty("fanli.api", "http://127.0.0.1:1")
        tap(R.id.tvGetBuy)
    }

    @Test
    fun pickedLocationIsStoredShownAndSentWithTheNextSearch() {
        launch(notice = true)
        // A new user gets the location notice once, at launch (from the Meituan page); confirm opens the picker.
        val notice = ShadowDialog.getLatestDialog()
        notice.findViewById<View>(R.id.tv_sava_dialog_confirg).performClick()
        // reply waits for the search that the picked location sets off.
        reply { pickLocation(main) }
        val header = list.getChildAt(0)
        assertEquals("春熙路", header.text(R.id.locationTv))
        // The pick is stored as JSON under MtLcation and read back into LocationBean with Gson.
        val stored = Gson().fromJson(PreferenceStore.get("MtLcation", ""), LocationBean::class.java)
        assertEquals(listOf("成都", "锦江区春熙路", "春熙路", "30.657", "104.081"), listOf(stored.city, stored.addr, stored.name, stored.lat, stored.lon))
        // Takes the latest product search that carries a latitude, skipping searches sent before
        // any location existed.
        val sent = Backend.server.requests.last { it["path"]!!.endsWith("/douyin/product/search") && "latitude" in it }
        // A cursor of 0 shows that the new location restarts the list from the first page.
        assertEquals(listOf("0", "30.657", "104.081"), listOf(sent["cursor"], sent["latitude"], sent["longitude"]))

        // A second tap on the label goes straight to LocationActivity for a result; the latest
        // dialog is still the first notice, so it is not shown twice.
        header.performClickOn(R.id.locationTv)
        assertSame(notice, ShadowDialog.getLatestDialog())
        assertEquals(LocationActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }
}
