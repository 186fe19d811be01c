/*
 * Tests LiveFragment's permission flow with Robolectric. Each test gets a fresh fragment added
 * with commitNow to a started FragmentActivity, calls requestPermissionsIfNeeded, and reads the
 * PermissionResult from fragment.liveData. Answers are fed back through answer as an activity
 * result on the permission-request key, the way the framework delivers them. Reading
 * lastRequestedPermission shows whether the fragment asked at all.
 */
package com.jallenia.livepermissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.FragmentActivity
import com.soltarix.test.permission.PermissionResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {
    private val camera = Manifest.permission.CAMERA
    private val contacts = Manifest.permission.READ_CONTACTS
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = LiveFragment().also {
        // commitNow attaches the fragment at once, so it is ready before any test body runs.
        activity.supportFragmentManager.beginTransaction().add(it, "permissions").commitNow()
    }

    @Test
    fun grantedPermissionsAreReportedWithoutAsking() {
        // With both permissions already granted, the fragment must report Granted without a
        // request, so lastRequestedPermission stays null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera, contacts)
        fragment.requestPermissionsIfNeeded(arrayOf(camera, contacts))
        assertSame(PermissionResult.Granted, fragment.liveData.value)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun answersAreReportedWithRationaleBeforeDenied() {
        // Only camera is flagged for rationale, while contacts stays unflagged.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(camera, true)
        fragment.requestPermissionsIfNeeded(arrayOf(camera, contacts))
        // A direct call with request code 7 and only the camera answer leaves liveData unset, as
        // the next assertion checks.
        fragment.onRequestPermissionsResult(7, arrayOf(camera), intArrayOf(PERMISSION_DENIED))
        assertNull(fragment.liveData.value)
        // Both permissions are denied and only camera has rationale, so the result is
        // RationaleRequired listing camera alone.
        answer(PERMISSION_DENIED, PERMISSION_DENIED)
        assertArrayEquals(arrayOf(camera), (fragment.liveData.value as PermissionResult.RationaleRequired).permissions)

        // The same fragment is asked again. This time camera is granted and contacts is denied
        // without rationale, so the result is Denied listing only contacts.
        fragment.requestPermissionsIfNeeded(arrayOf(camera, contacts))
        answer(PERMISSION_GRANTED, PERMISSION_DENIED)
        assertArrayEquals(arrayOf(contacts), (fragment.liveData.value as PermissionResult.Denied).permissions)

        // With everything granted, the result is the same Granted object, which is why assertSame
        // is used.
        fragment.requestPermissionsIfNeeded(arrayOf(camera, contacts))
        answer(PERMISSION_GRANTED, PERMISSION_GRANTED)
        assertSame(PermissionResult.Granted, fragment.liveData.value)
    }

    /** The user's answers to the request the fragment just made, delivered as the system does. */
    private fun answer(cameraResult: Int, contactsResult: Int) {
        // The recorded request code is passed back so the fragment can match the answer to its own
        // request.
        val request = shadowOf(activity).lastRequestedPermission
        // The fragment must ask for both permissions each time, in the order given.
        assertArrayEquals(arrayOf(camera, contacts), request.requestedPermissions)
        val answers = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(cameraResult, contactsResult))
        // Dispatching through the activity's result path with the framework's permission-request
        // key runs the fragment's own result handling, as it would on a device.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answers)
    }
}
