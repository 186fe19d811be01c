/*
 * Runs one full first launch under Robolectric as a script and prints what the user would see.
 * Backend.reset and the device id come first, then WelcomeActivity is built so its consent dialog
 * shows. Confirming that dialog makes the welcome screen record a start of MainActivity, and that
 * intent is used to build the main screen. Each bottom tab is then tapped in turn, its page's
 * visible texts are printed and the whole window is drawn to a PNG. On the second tab, a visible
 * no-data notice first leads through pickLocation.
 */
package com.obdatix.fanli

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obdatix.fanli.adapter.fragment.MyFragmentPagerAdapter
import com.obdatix.fanli.ui.activity.MainActivity
import com.obdatix.fanli.ui.activity.WelcomeActivity
import com.scwang.smart.refresh.layout.api.RefreshComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as a new user would on the Robolectric phone, against the server stand-in: the
 * welcome screen, consent, then the main screen, printing what each bottom tab shows and saving a
 * picture of each under target/.
 * Run with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppLauncher {
    @Test
    fun launch() {
        // reset must come before any activity is built. It sets the fanli.api property and clears
        // preferences left by earlier runs, so the consent dialog shows again.
        println("Server: ${Backend.reset().url()}")
        // The phone's device id, which the server knows a profile for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2d8a1c3b7e9d04")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The consent dialog is the latest one shown during the welcome screen's setup. The result
        // is not null-checked, so a run in which no dialog appears fails on the next line.
        val consent = ShadowDialog.getLatestDialog()
        println("Welcome: ${texts(consent.window!!.decorView).joinToString(" | ")}")
        consent.findViewById<View>(R.id.tv_sava_dialog_confirg).performClick()
        // Robolectric only records the intent the welcome screen starts, so building MainActivity
        // from that intent performs the hand-over by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        settle()
        // A dialog still showing on the main screen is printed and then cancelled before the tabs
        // are visited.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog: ${texts(it.window!!.decorView).joinToString(" | ")}")
            it.findViewById<View>(R.id.tv_sava_dialog_cancel).performClick()
        }
        val pager = main.findViewById<ViewPager>(R.id.vpMain)
        val tabs = listOf(R.id.llMainDouyin, R.id.llMainMt, R.id.llMainElm, R.id.llMainCourse, R.id.llMainMy)
        tabs.forEachIndexed { page, tab ->
            main.findViewById<View>(tab).performClick()
            settle()
            // The page is looked up through the adapter at the pager's current item, so the
            // printed texts belong to the page that the tap selected.
            val fragment = (pager.adapter as MyFragmentPagerAdapter).getItem(pager.currentItem)
            val notice = fragment.requireView().findViewById<View>(R.id.tvNodata)
            // Only on the second tab (index 1) does a visible tvNodata lead to the picker. Tapping
            // the notice starts it, and pickLocation answers it with PICKED_PLACE.
            if (page == 1 && notice.isShown) {
                println("== Picking a location: $PICKED_PLACE")
                notice.performClick()
                pickLocation(main)
                settle()
            }
            val label = texts(main.findViewById(tab)).joinToString()
            println("== Tab ${page + 1} $label (page ${pager.currentItem})")
            texts(fragment.requireView()).forEach { println("  $it") }
            save(main.window.decorView, File("target/screen-tab${page + 1}.png"))
        }
    }

    /**
     * Advances the main looper in 20 steps of 100 ms of simulated time, two seconds in all. After
     * each step it sleeps 50 ms of real time, so server replies from other threads can reach the
     * looper between steps.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Collects the non-blank texts of visible TextViews in depth-first child order. Hidden views
     * and whole RefreshComponent subtrees are skipped, and views that are neither TextView nor
     * ViewGroup give nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RefreshComponent -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lays the view out at exactly 1080 by 1920 pixels, which is the 360dp by 640dp screen at
     * xxhdpi's density of 3. It then draws into an ARGB bitmap and writes a PNG, creating the
     * parent folder first.
     */
    private fun save(root: View, file: File) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }
}
