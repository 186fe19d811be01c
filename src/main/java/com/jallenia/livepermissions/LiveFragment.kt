package com.jallenia.livepermissions

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.soltarix.test.permission.PermissionResult

/**
 * Asks for permissions and reports the outcome through liveData.
 */
class LiveFragment: Fragment() {
    private val requestCode = 100
    /**
     * Reading this before requestPermissionsIfNeeded throws UninitializedPropertyAccessException.
     */
    internal lateinit var liveData: MutableLiveData<PermissionResult>

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissionsIfNeeded(permissions: Array<String>) {
        // A new LiveData for each request, so observers must attach after this call to get this
        // request's result.
        liveData = MutableLiveData<PermissionResult>()
        val permissionsToRequest = mutableListOf<String>().apply {
            for (permission in permissions) {
                // If the fragment is not attached, activity is null, the check is true, and the
                // permission is requested.
                if (activity?.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    add(permission)
                }
            }
        }

        // With nothing missing, including an empty input array, Granted is set at once and no
        // system dialog appears.
        if (permissionsToRequest.isEmpty()) {
            liveData.value = PermissionResult.Granted
        } else {
            requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its liveData across configuration changes so the result reaches
        // the same object.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if(requestCode == this.requestCode) {
            mutableListOf<String>().let {permissionsDenied ->
                mutableListOf<String>().let {rationalePermissions ->
                    grantResults.forEachIndexed { index, result ->
                        if(result == PackageManager.PERMISSION_DENIED) {
                            if (shouldShowRequestPermissionRationale(permissions[index])) {
                                // The permission was denied and the user did not check "Never ask again."
                                // Therefore, we should show user a dialog and explain the rationale.
                                rationalePermissions += permissions[index]
                            } else {
                                // The permission was denied and the user checked "Never ask again."
                                // We should leave this to Settings.
                                permissionsDenied += permissions[index]
                            }
                        }
                    }

                    // If both lists have entries, RationaleRequired wins. An empty grantResults
                    // leaves both lists empty and reports Granted.
                    if (permissionsDenied.isEmpty() && rationalePermissions.isEmpty()) {
                        // All the permissions were granted.
                        liveData.value = PermissionResult.Granted
                    } else if (rationalePermissions.isNotEmpty()) {
                        // Rationale is required.
                        liveData.value = PermissionResult.RationaleRequired(rationalePermissions.toTypedArray())
                    } else if (permissionsDenied.isNotEmpty()) {
                        // The permission was denied and the user checked "Never ask again."
                        liveData.value = PermissionResult.Denied(permissionsDenied.toTypedArray())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
