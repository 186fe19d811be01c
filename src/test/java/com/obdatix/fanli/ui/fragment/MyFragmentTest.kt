/*
 * Runs MainActivity with native graphics so bitmap pixels are real. It sets the device ANDROID_ID,
 * switches to the My tab and checks what the page loads: the user's name, a circle-cropped avatar,
 * and three rows across two lists that each open their own activity. locationDialogShow is stored
 * as true first, as in the other tests, so no location notice dialog is shown.
 */
package com.obdatix.fanli.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatix.fanli.Backend
import com.obdatix.fanli.R
import com.obdatix.fanli.ui.activity.EditProfileActivity
import com.obdatix.fanli.ui.activity.FeedbackActivity
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.activity.SetActivity
import com.obdatix.fanli.waitUntil
import com.soltarix.test.prefs.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyFragmentTest {
    @Before
    fun start() {
        Backend.reset()
        PreferenceStore.put("locationDialogShow", true)
    }

    @Test
    fun myTabShowsTheDeviceUsersNameRoundAvatarAndRowsOpeningTheirScreens() {
        // The same id that the profile lookup in ServerCallsTest resolves to a named user.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2d8a1c3b7e9d04")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMainMy).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
        // The name arrives asynchronously, so the test waits for the loaded value.
        waitUntil { page.findViewById<TextView>(R.id.tvName).text == "返利用户" }

        // The placeholder's square art comes back circle-cropped: clear corners, solid middle.
        val avatar = { (page.findViewById<ImageView>(R.id.iconUser).drawable as BitmapDrawable).bitmap }
        // ushr 24 keeps the alpha byte of the ARGB pixel: 0 at the corner means transparent, and
        // 255 at the centre means opaque.
        waitUntil { avatar().getPixel(0, 0) ushr 24 == 0 }
        assertEquals(255, avatar().getPixel(avatar().width / 2, avatar().height / 2) ushr 24)

        // Rows of both lists are joined in order, so indexes 0 to 2 line up with the three
        // expected titles and screens.
        val rows = listOf(R.id.rvMyList, R.id.rvMyList2).flatMap { id ->
            val list = page.findViewById<RecyclerView>(id)
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        assertEquals(listOf("编辑资料", "意见反馈", "设置"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text })
        listOf(EditProfileActivity::class.java, FeedbackActivity::class.java, SetActivity::class.java).forEachIndexed { i, screen ->
            assertNotNull(rows[i].findViewById<ImageView>(R.id.ivIcon).drawable)
            rows[i].performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }
}
