/*
 * Base fragment that inflates the layout named by getLayoutId and calls initData inside
 * onCreateView, before the view is handed back. When eventBusEnabled is set, it registers with the
 * default EventBus in onStart and unregisters in onDestroy. It caches id lookups under getView()
 * until onDestroyView. The launch and resource helpers go through hostActivity, which is captured
 * in onCreateView, so they rely on that step having run.
 */
package com.obdatix.fanli.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment(): Fragment() {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    var rootView: View? = null
    var hostActivity: Activity? = null
    var eventBusEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(getLayoutId(), null)
        hostActivity = activity
        // initData runs before onCreateView returns, so getView() is still null and findCachedView
        // returns null here; at this point only rootView holds the inflated layout.
        initData()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (eventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 【抽象】获取布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 【抽象】初始化数据
     */
    abstract fun initData()

    /**
     * 启动 Activity
     */
    open fun launchActivity(clazz: Class<*>?) {
        startActivity(Intent(hostActivity, clazz))
    }

    /**
     * 启动 Activity(带 Extras 的方法)
     */
    open fun launchActivityWithExtras(clazz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(hostActivity, clazz)
        // bundle must be non-null, because a null bundle throws NullPointerException at the !!
        // before any activity starts.
        startActivity(intent.putExtras(bundle!!))
    }

    /**
     * 获取资源颜色
     */
    open fun getColorValue(color: Int): Int {
        // Throws if hostActivity is still null, which is the case before onCreateView has run.
        return hostActivity!!.resources.getColor(color)
    }

    /**
     * 获取 String
     */
    open fun getStringValue(id: Int): String? {
        return hostActivity!!.resources.getString(id)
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
            val layout: View? = getView()
            if (layout != null) {
                view = layout.findViewById(id)
                if (view != null) viewCache[id] = view
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
