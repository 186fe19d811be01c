/*
 * Checks that tapping each bottom tab of MainActivity moves the ViewPager to that page and
 * highlights only that tab. Its icon's centre pixel and its label take the selected colour, while
 * every other tab shows grey. Preferences are cleared first, and no server is set up.
 */
package com.obdatix.fanli.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obdatix.fanli.R
import com.obdatix.fanli.clearPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The icon's centre pixel and the label colours are compared against these ARGB values
     * exactly.
     */
    private val selected = 0xFFFF1157.toInt()
    private val grey = 0xFFBFBFBF.toInt()

    @Before
    fun clearStore() {
        clearPreferences()
    }

    @Test
    fun eachBottomTabShowsItsPageAndIsTheOnlyOneHighlighted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vpMain)
        val tabs = listOf(R.id.llMainDouyin, R.id.llMainMt, R.id.llMainElm, R.id.llMainCourse, R.id.llMainMy)
            .map { main.findViewById<LinearLayout>(it) }
        // A swipe back to the first page comes before the last tap, on the tab tapped before it.
        for (page in listOf(2, 0, 1, 3, 4, 2, 2)) {
            // Here, setting currentItem directly stands in for the swipe. In the list this only
            // matches before the last tap, when the pager sits on 2 after the previous tap. The
            // tap that follows must then move the pager back to 2.
            if (page == 2 && pager.currentItem == 2) pager.currentItem = 0
            tabs[page].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            tabs.forEachIndexed { index, tab ->
                val colour = if (index == page) selected else grey
                val icon = (tab.getChildAt(0) as ImageView).background as BitmapDrawable
                // Only the centre pixel of the icon's bitmap background is sampled.
                assertEquals(colour, icon.bitmap.getPixel(icon.bitmap.width / 2, icon.bitmap.height / 2))
                assertEquals(colour, (tab.getChildAt(1) as TextView).currentTextColor)
            }
        }
    }
}
