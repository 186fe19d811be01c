/*
 * Opens MainActivity, switches to the page behind llMainCourse and taps the six more-buttons in
 * order. Each tap must start CouponListActivity, and the id and title extras of the six intents
 * must match the listed pairs, so every button carries its own class id.
 */
package com.obdatix.fanli.ui.fragment

import android.view.View
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.ui.activity.CouponListActivity
import com.obdatix.fanli.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @Before
    fun start() {
        Backend.reset()
    }

    @Test
    fun eachButtonOpensItsCouponList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMainCourse).performClick()
        val buttons = listOf(R.id.iv_more_1, R.id.iv_more_2, R.id.iv_more_3, R.id.iv_more_4, R.id.iv_more_5, R.id.iv_more_6)
        val opened = buttons.map { id ->
            main.findViewById<View>(id).performClick()
            // nextStartedActivity also removes the intent, so each step reads only its own
            // button's launch.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(CouponListActivity::class.java.name, started.component?.className)
            started.getStringExtra("id") + " " + started.getStringExtra("title")
        }
        assertEquals(listOf("18 滴滴打车", "15 花小猪", "9 美团酒店", "4 哈啰打车", "6 饿了么超市", "8 美团商超"), opened)
    }
}
