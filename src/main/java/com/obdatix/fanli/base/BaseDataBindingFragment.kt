/*
 * Base fragment whose subclasses build the root view in createView and load data in initData.
 * initData runs from onActivityCreated, after onCreateView has stored the root view and host
 * activity. findCachedView looks up ids under getView() and caches hits until onDestroyView clears
 * the map, so cached views never outlive the hierarchy they came from.
 */
package com.obdatix.fanli.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseDataBindingFragment(): Fragment() {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    var rootView: View? = null
    var hostActivity: Activity? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = createView(inflater, container)
        hostActivity = activity
        return rootView
    }

    /**
     * 【抽象】获取布局
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * 【抽象】初始化数据
     */
    abstract fun initData()

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // getView() is null before onCreateView returns or after the view is destroyed; in
            // that case null is returned and nothing is cached.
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
