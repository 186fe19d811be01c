package com.obdatix.fanli.ui.fragment

import android.app.Dialog
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltarix.test.prefs.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class DouYinFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var douyin: DouYinFragment
    private lateinit var page: View
    private lateinit var list: RecyclerView
    private val byPrice = listOf("小龙坎火锅四人餐", "八合里牛肉火锅套餐", "蜀大侠火锅双人餐", "星聚会欢唱3小时")

    @Before
    fun start() {
        Backend.reset()
    }

    /** MainActivity with the Douyin page's first products shown. */
    private fun launch() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        douyin = main.supportFragmentManager.fragments.filterIsInstance<DouYinFragment>().single()
        page = douyin.requireView()
        list = page.findViewById(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 1 }
    }

    /** Does what starts a product search and waits for its reply. */
    private fun reply(action: () -> Unit) {
        val before = douyin.viewModel.selectedProduct.value
        action()
        waitUntil { douyin.viewModel.selectedProduct.value !== before }
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The product rows as the list binds them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (1 until adapter.itemCount).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun titles() = rows().map { it.text(R.id.tvTitle) }
    private fun arrow(view: TextView) = shadowOf(view.compoundDrawables[2]).createdFromResId
    private fun Dialog.level(id: Int) = findViewById<RecyclerView>(id)
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).text(R.id.tvTitle) }
    private fun RecyclerView.tap(index: Int) = findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.tvTitle).performClick()

    @Test
    fun listShowsProductsSortsRefreshesAndLoadsMore() {
        PreferenceStore.put("locationDialogShow", true)
        launch()
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "蜀大侠火锅双人餐", "万达影城观影券"), titles())
        val first = rows()[0]
        assertEquals(listOf("月销量:5万+", "¥ 25.90", "¥ 42.00", "塔斯汀汉(春熙路店)", "工作日通用"),
            listOf(R.id.tvSoldCount, R.id.tvPrice, R.id.tvOldPrice, R.id.ivDian, R.id.ivTag).map { first.text(it) })
        assertTrue(first.findViewById<TextView>(R.id.tvOldPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        val price = list.getChildAt(0).findViewById<TextView>(R.id.dy_category_price)
        reply { price.performClick() }
        assertEquals(byPrice, titles())
        assertEquals(R.mipmap.arrow_td_down, arrow(price))
        reply { price.performClick() }
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "万达影城观影券", "造型设计洗剪吹"), titles())
        assertEquals(R.mipmap.arrow_td_up, arrow(price))

        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        reply { refresh.autoLoadMore(); settle() }
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "万达影城观影券", "造型设计洗剪吹", "星聚会欢唱3小时", "蜀大侠火锅双人餐", "八合里牛肉火锅套餐", "小龙坎火锅四人餐"), titles())
        reply { refresh.autoRefresh(); settle() }
        assertEquals(4, titles().size)
    }

    @Test
    fun stickyBarSortsAndPicksCategoriesLikeTheHeader() {
        PreferenceStore.put("locationDialogShow", true)
        launch()
        val header = list.getChildAt(0)
        val sticky = page.findViewById<View>(R.id.include_douyin_category)
        // It shows once the part of the header above its category row has scrolled away.
        val shownAfter = (1..200).first { list.scrollBy(0, 1); sticky.visibility == View.VISIBLE }
        assertTrue(shownAfter > header.findViewById<View>(R.id.dy_category_ll).top)

        val price = sticky.findViewById<TextView>(R.id.dy_category_price)
        reply { price.performClick() }
        assertEquals(byPrice, titles())
        reply { price.performClick() }
        assertEquals("塔斯汀汉堡套餐", titles()[0])
        assertEquals(R.mipmap.arrow_td_up, arrow(price))
        assertEquals(R.mipmap.arrow_td_up, arrow(header.findViewById(R.id.dy_category_price)))

        val labels = listOf(header, sticky).map { it.findViewById<TextView>(R.id.dy_category_all) }
        fun pick(first: Int, third: Int?) {
            labels[1].performClick()
            val dialog = ShadowDialog.getLatestDialog()
            settle()
            reply {
                dialog.level(R.id.rv_category_one_list).tap(first)
                settle()
                third?.let { dialog.level(R.id.rv_category_three_list).tap(it) }
            }
            assertFalse(dialog.isShowing)
        }
        pick(1, 1)
        assertEquals(listOf("八合里牛肉火锅套餐"), titles())
        assertEquals(listOf("潮汕牛肉火锅", "潮汕牛肉火锅"), labels.map { it.text.toString() })
        pick(2, 1)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvNodata).visibility)
        pick(0, null)
        assertEquals(listOf("全部分类", "全部分类"), labels.map { it.text.toString() })
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvNodata).visibility)
        assertEquals(4, titles().size)
    }
}
