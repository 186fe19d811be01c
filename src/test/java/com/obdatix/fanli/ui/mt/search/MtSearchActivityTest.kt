/*
 * Follows a new user from the Meituan tab into MtSearchActivity. Touching the tab's search field
 * and tapping its button each start the activity, and the second intent is used to build it.
 * Inside, the search fragment hides the tabs and focuses the field; the user picks a place,
 * searches a keyword, loads a second page, opens a pack and backs out. The fragment's
 * MtFrgViewModel is read directly so a new page can be detected by a change of object identity.
 */
package com.obdatix.fanli.ui.mt.search

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MtMoneyFrgListAdapter
import com.obdatix.fanli.pickLocation
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.activity.WebActivity
import com.obdatix.fanli.ui.mt.MtGroupFragment
import com.obdatix.fanli.viewModel.MtFrgViewModel
import com.obdatix.fanli.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
class MtSearchActivityTest {
    @Before
    fun start() {
        Backend.reset()
    }

    @Test
    fun aNewUserPicksAPlaceInSearchThenSearchesPagesAndOpensAPack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMainMt).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sava_dialog_cancel).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MtGroupFragment>().single().mtMoneyFragment!!.requireView()
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (5, 5) is enough to start the search screen, with no click.
        tab.findViewById<View>(R.id.editText).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // nextStartedActivity consumes the touch's intent, so the button's intent is the next one
        // and is used to build the activity.
        assertEquals(MtSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        tab.findViewById<View>(R.id.button).performClick()
        val search = Robolectric.buildActivity(MtSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The fragment is found by the tag search; !! fails the test if it is absent.
        val fragment = search.supportFragmentManager.findFragmentByTag("search")!!
        val page = fragment.requireView()
        val field = page.findViewById<EditText>(R.id.editText)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tabs).visibility)
        assertTrue(field.hasFocus())
        page.findViewById<View>(R.id.tvNodata).performClick()
        pickLocation(search)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val names = { (list.adapter as MtMoneyFrgListAdapter).data.map { it.couponPackDetail!!.name } }
        // Four packs near the picked place load before any keyword is typed.
        waitUntil { names().size == 4 }

        field.setText("券")
        page.findViewById<View>(R.id.button).performClick()
        val found = listOf("麦当劳早餐券", "星巴克咖啡券", "喜茶饮品券", "瑞幸咖啡券")
        waitUntil { names() == found }
        // Scoped to the fragment, so this is the same model whose mtBean feeds the list.
        val answer = ViewModelProvider(fragment)[MtFrgViewModel::class.java].mtBean
        val first = answer.value!!
        page.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Identity check: any new reply object counts, even an empty one.
        waitUntil { answer.value !== first }
        val sent = Backend.server.requests.last { it["action"] == "meituansearch" && "keyword" in it }
        // Page two carries the searchId from the first answer, so it continues the same search.
        assertEquals(listOf("2", first.searchId), listOf(sent["page"], sent["searchId"]))
        // The names are unchanged after loading more, so the second page added no packs.
        assertEquals(found, names())

        // Drains the main looper so row views are laid out before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The link lookup is asynchronous, so the test waits for a queued intent whose title extra
        // has been set.
        waitUntil { shadowOf(search).peekNextStartedActivity()?.getStringExtra("title") == "美团" }
        assertEquals(WebActivity::class.java.name, shadowOf(search).nextStartedActivity.component?.className)
        // Back on the search screen finishes the activity.
        search.onBackPressedDispatcher.onBackPressed()
        assertTrue(search.isFinishing)
    }
}
