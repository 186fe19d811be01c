/*
 * Granted is a single object, so it can be compared by identity, while the other two results carry
 * the permissions concerned.
 */
package com.soltarix.test.permission

/**
 * The outcome of one permission request of LiveFragment.
 */
sealed class PermissionResult {
    object Granted : PermissionResult()

    class RationaleRequired(val permissions: Array<String>) : PermissionResult()

    class Denied(val permissions: Array<String>) : PermissionResult()
}
