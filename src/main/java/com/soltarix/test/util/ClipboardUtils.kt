/*
 * Copies plain text to the system clipboard, doing nothing if the service is unavailable.
 */
package com.soltarix.test.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(null, text)
        clipboard?.setPrimaryClip(clip)

    }
}
