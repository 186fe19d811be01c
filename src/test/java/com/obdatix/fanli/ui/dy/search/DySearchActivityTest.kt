/*
 * Checks the search reached from the main screen's first tab. A touch on the header's search field
 * starts DySearchActivity. Each search waits for the progress HUD to close before reading result
 * titles from the list's children. It checks two keywords, the copy button's clipboard text, an
 * empty result with its no-data notice, and a failed request. The tall h1000dp screen lets every
 * result row be laid out as a child.
 */
package com.obdatix.fanli.ui.dy.search

import android.content.ClipboardManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.fragment.DouYinFragment
import com.obdatix.fanli.waitUntil
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.util.ProgressHudHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DySearchActivityTest {
    @Before
    fun start() {
        Backend.reset()
        PreferenceStore.put("locationDialogShow", true)
    }

    @Test
    fun headerSearchFieldOpensSearchThatShowsEachKeywordsResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val douyin = main.supportFragmentManager.fragments.filterIsInstance<DouYinFragment>().single()
        val header = douyin.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { header.childCount > 0 }
        // A single ACTION_DOWN at 0,0 is dispatched to the field. The intent it starts is then
        // built into DySearchActivity.
        header.getChildAt(0).findViewById<View>(R.id.etContent).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val search = Robolectric.buildActivity(DySearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_dy_search_list)
        // progressHud is read right after the click, so the click must have shown a HUD. The
        // helper then waits until the HUD is hidden before results are read.
        fun tap(view: View) {
            view.performClick()
            val hud = ProgressHudHolder.progressHud!!
            waitUntil { !hud.isShowing }
        }
        fun find(word: String): List<String> {
            search.findViewById<EditText>(R.id.etContent).setText(word)
            tap(search.findViewById(R.id.btnSend))
            // Titles come from the list's attached children, so only rows laid out on screen are
            // counted.
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        }
        assertEquals(listOf("蜀大侠火锅双人餐", "小龙坎火锅四人餐", "八合里牛肉火锅套餐"), find("火锅"))
        assertEquals(listOf("和府捞面单人餐"), find("捞面"))
        assertEquals(View.GONE, search.findViewById<View>(R.id.tvNodata).visibility)
        tap(list.getChildAt(0).findViewById(R.id.tvCopy))
        // Tapping copy on the first row puts that row's command text on the clipboard.
        assertEquals("复制口令7100000004，打开抖音购买", search.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        assertEquals(emptyList<String>(), find("寿司"))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.tvNodata).visibility)
        // Points the app at a loopback port the stub does not use, so the search request fails and
        // must leave an empty list. The next reset restores the property.
        System.setProperty("fanli.api", "http://127.0.0.1:1")
        assertEquals(emptyList<String>(), find("火锅"))
    }
}
