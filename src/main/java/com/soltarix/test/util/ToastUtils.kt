package com.soltarix.test.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    var toast: Toast? = null

    /**
     * 显示toast
     */
    fun showLongToast(context: Context, content: String) {
        // One Toast is reused, so a new message replaces the shown one; it holds the application
        // context, so no activity is kept alive by it.
        if (toast != null) {
            toast!!.setText(content)
            toast!!.setDuration(Toast.LENGTH_LONG)
            toast!!.show()
            return
        }
        toast = Toast.makeText(context.applicationContext, content, Toast.LENGTH_LONG)
        toast!!.show()
    }

    //显示短提示
    fun showShortToast(context: Context, content: String) {
        if (toast != null) {
            toast!!.setText(content)
            toast!!.setDuration(Toast.LENGTH_SHORT)
            toast!!.show()
            return
        }
        toast = Toast.makeText(context.applicationContext, content, Toast.LENGTH_SHORT)
        toast!!.show()
    }
}
