/*
 * Robolectric tests of ImageSaver.downloadAndSave against the Backend test server. A served image
 * must become one JPEG under Pictures/saved_images, one non-pending MediaStore row with the same
 * title, and the expected toast. A save whose folder cannot be made must show no toast. NATIVE
 * graphics mode gives real Bitmap encoding, which the JPEG header check relies on.
 */
package com.soltarix.test.util

import android.os.Looper
import android.provider.MediaStore
import com.obdatix.fanli.Backend
import com.obdatix.fanli.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSaverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val folder = File(app.filesDir, "Pictures/saved_images")

    @Before
    fun start() {
        Backend.reset()
        ToastUtils.toast = null
    }

    @Test
    fun theServedImageIsSavedAsJpegAddedToTheGalleryAndToasted() {
        ImageSaver.downloadAndSave(app, Backend.server.url() + "/img/coupon.png")
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功～" }
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg"))
        // 0xFF 0xD8 opens every JPEG, so the saved bytes must be JPEG whatever the URL's .png
        // suffix; masking with 0xFF turns signed bytes such as -1 into 255.
        assertEquals(listOf(0xFF, 0xD8), saved.readBytes().take(2).map { it.toInt() and 0xFF })
        val gallery = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.TITLE), "${MediaStore.MediaColumns.IS_PENDING} = 0", null, null)!!
        // generateSequence stops at the first null, which a false moveToNext() gives, but a row
        // whose TITLE is null would also end it early.
        val titles = gallery.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf(saved.nameWithoutExtension), titles)
    }

    @Test
    fun aFailedWriteShowsNothing() {
        // With a plain file at Pictures, the saved_images folder beneath it cannot be created, so
        // the write must fail.
        File(app.filesDir, "Pictures").writeText("a file where the folder should be")
        ImageSaver.downloadAndSave(app, Backend.server.url() + "/img/unsaved.png")
        waitUntil { Backend.server.requests.any { it["path"] == "/img/unsaved.png" } }
        // Nothing signals the end of a failed save, so the main looper is drained 25 times, 20 ms
        // apart (about half a second), to let any stray toast post before the check.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
