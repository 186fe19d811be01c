/*
 * Holds the process-wide singleton list of activities in the order they were added. The list keeps
 * strong references, and removal uses equals, which for activities means the same instance.
 */
package com.soltarix.test.common

import android.app.Activity

/**
 * The stack of open activities: each BaseActivity adds itself when created and leaves when
 * destroyed.
 */
class AppManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        /**
         * The instance is created with the companion, so getInstance always returns the same
         * object.
         */
        private val instance = AppManager()

        fun getInstance(): AppManager = instance
    }
}
