/*
 * Shares plain text through the system chooser.
 */
package com.soltarix.test.util

import android.content.Context
import android.content.Intent
import com.obdatix.fanli.R

object ShareHelper {
    /**
     * Offers the app's name to the apps that can send text.
     */
    fun share(context: Context?) {
        // With a null context the function returns and nothing is shown.
        context ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name))
        // The chooser appears every time instead of going straight to a saved default app.
        context.startActivity(Intent.createChooser(intent, "分享"))
    }
}
