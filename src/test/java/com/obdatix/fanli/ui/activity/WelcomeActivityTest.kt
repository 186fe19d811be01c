/*
 * Checks the first launch of WelcomeActivity. Refusing keeps the consent dialog up with a toast
 * and starts nothing. Confirming closes it, stores privacyDialogShow, sets
 * UmengHelper.initialized, starts MainActivity and finishes the screen. A second launch then goes
 * straight to MainActivity without a new dialog.
 */
package com.obdatix.fanli.ui.activity

import android.view.View
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.obdatix.fanli.R
import com.obdatix.fanli.clearPreferences
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.splash.UmengHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Before
    fun clearStore() {
        clearPreferences()
        // This flag lives outside the activity, so it is reset along with the preferences before
        // each test.
        UmengHelper.initialized = false
    }

    @Test
    fun firstLaunchAsksConsentOnceThenOpensMain() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.tv_sava_dialog_cancel).performClick()
        assertEquals("不同意无法使用本app，请您退出", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(UmengHelper.initialized)
        assertEquals(null, shadowOf(welcome).nextStartedActivity)

        dialog.findViewById<View>(R.id.tv_sava_dialog_confirg).performClick()
        assertFalse(dialog.isShowing)
        // The flag is read both through PreferenceStore.get and raw under a boolean key, so it
        // must be stored as a Boolean.
        assertTrue(PreferenceStore.get("privacyDialogShow", false))
        assertEquals(true, PreferenceStore.getPreferences()[booleanPreferencesKey("privacyDialogShow")])
        // Consent stores no location under MtLcation.
        assertEquals(null, PreferenceStore.getString("MtLcation"))
        assertTrue(UmengHelper.initialized)
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)

        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The latest dialog is still the first one, which shows that the second launch opened no
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
