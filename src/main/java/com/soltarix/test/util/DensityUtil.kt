/*
 * Multiplies dp by the display density, so 8dp at density 2.75 gives 22px.
 */
package com.soltarix.test.util

import android.content.Context

object DensityUtil {
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
