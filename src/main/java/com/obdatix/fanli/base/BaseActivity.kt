/*
 * Base activity that registers each instance with the shared AppManager between onCreate and
 * onDestroy, can join the default EventBus, and adds status-bar and view-lookup helpers.
 * Subclasses set eventBusEnabled before onStart, because onStart registers and onDestroy
 * unregisters based on that same flag. findCachedView keeps a map from view id to the first
 * non-null result of findViewById, and clearViewCache empties it.
 */
package com.obdatix.fanli.base

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.soltarix.test.common.AppManager
import com.soltarix.test.common.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import com.soltarix.test.util.StatusBarUtils
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

open class BaseActivity(): RxAppCompatActivity() {
    /**
     * Insertion-ordered map from id to view that holds only hits, so an id that returned null is
     * looked up again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    var eventBusEnabled = false

    /**
     * Sets the translucent-status window flag first, then has StatusBarHelper switch to light
     * status mode and apply the given color.
     */
    fun setStatusBarColor(statusColor: Int) {
        setTranslucentStatus(true,statusColor)
        val statusBarHelper = StatusBarHelper(this)
        statusBarHelper.setLightStatus(true)
        statusBarHelper.setStatusColor(statusColor)

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    open fun setTranslucentStatus(on: Boolean,statusColor: Int,) {
        val win: Window = window
        val winParams: WindowManager.LayoutParams = win.attributes
        val bits: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        // OR-ing keeps every other window flag unchanged, and the else branch clears only this bit
        // through and with inv().
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加入到【Activity 管理器】
        AppManager.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusEnabled) EventBus.getDefault().unregister(this)
        // 从【Activity 管理器】中移除
        AppManager.getInstance().removeActivity(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, so the isRegistered check keeps register
        // from being called again for this instance.
        if (eventBusEnabled && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * 用状态栏高度作为标题栏的高度
     */
    fun setTitleHeight(view: View) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // Only the height is replaced and the other params are kept; the view must already have
        // layout params, since they are read and written back.
        layoutParams.height = StatusBarUtils().getStatusBarHeight(this)
        view.layoutParams = layoutParams
    }

    /**
     * 清除 View 缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 带缓存的 findViewById
     */
    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
