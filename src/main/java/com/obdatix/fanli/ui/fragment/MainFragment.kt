/*
 * Builds the home list by chaining four ViewModel loads and appending one section per response
 * into a single list that the adapter also holds. The order is fixed by the observers: banners add
 * a TOP item and start the tab load; tabs add up to eight TAB items and start the especially load;
 * that adds one H_List item and starts the bottom load; the bottom load appends its items and
 * refreshes the adapter. Observers must be registered before loadData starts the chain.
 */
package com.obdatix.fanli.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.soltarix.test.log.Logger
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.LinkOpener
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MainFrgListAdapter
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.databinding.FragmentMainBinding
import com.obdatix.fanli.viewModel.MainFrgViewModel

class MainFragment : BaseDataBindingFragment() {

    private lateinit var mainFrgViewModel: MainFrgViewModel
    private lateinit var fragmentMainBinding: FragmentMainBinding
    var adapter: MainFrgListAdapter? = null
    /**
     * The adapter is built around this same list, so items appended here appear once
     * notifyDataSetChanged runs. Replacing the list after initRecyclerView would disconnect it
     * from the adapter.
     */
    var dataList = ArrayList<MainListBean>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return fragmentMainBinding.getRoot()
    }

    override fun initData() {
        // Manually initialize ViewModel
        mainFrgViewModel = ViewModelProvider(this)[MainFrgViewModel::class.java]
        // The ViewModel gets its context here, before any load call.
        mainFrgViewModel.init(requireContext())
        
        initRecyclerView()
        // Observers are attached before loadData, so the banner response that starts the chain
        // already has a listener.
        observeViewModel()
        loadData()
    }

    fun initRecyclerView() {
        // A fresh list is created just before the adapter so both refer to the same instance.
        dataList = ArrayList()
        adapter = MainFrgListAdapter(dataList)
        // Four spans, scrolling vertically.
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        fragmentMainBinding.rvList.layoutManager = layoutManager
        fragmentMainBinding.rvList.adapter = adapter!!
        adapter?.setOnItemChildClickListener {
            adapter, view, position ->
            run {
                // The click position indexes dataList directly, which only works while the list
                // and the adapter's positions stay the same.
                LinkOpener.openLinkWithTitle(
                    hostActivity!!, dataList[position].wechatpic,
                    dataList[position].linkurl,
                    dataList[position].classname
                )
            }
        }
    }

    fun observeViewModel() {
        mainFrgViewModel.mainTabData.observe(this, Observer { res ->
            if (res.status == "0") {
                // Caps the tabs at eight: with 10 categories, items 0–7 are added and the last two
                // are skipped, although the loop still visits them.
                var i = 0
                for (bean in res.data!!) {
                    if (i < 8) {
                        val mainItem = MainListBean(MainListBean.TAB)
                        mainItem.icon = bean.picurl
                        mainItem.name = bean.classname
                        mainItem.id = bean.id
                        dataList.add(mainItem)
                        i++
                    }
                }

                // The chain continues only on status "0". Any other status stops it here, and the
                // list is never refreshed.
                mainFrgViewModel.loadEspecially()
            }
        })

        mainFrgViewModel.bannerData.observe(this, Observer { bean ->
            val mainItem = MainListBean(MainListBean.TOP)
            mainItem.banner = bean.data
            dataList.add(mainItem)

            // Requesting tabs after adding the banner keeps the TOP item first in the list.
            mainFrgViewModel.loadMainTabs()
        })

        mainFrgViewModel.especiallyData.observe(this, Observer { bean ->
            val mainItem = MainListBean(MainListBean.H_List)
            mainItem.espocially = bean.data.toMutableList()
            dataList.add(mainItem)

            mainFrgViewModel.loadBottomList()
        })

        mainFrgViewModel.bottomListData.observe(this, Observer { bean ->
            dataList.addAll(bean.data)

            Logger.e(JsonUtils.toJson(dataList))

            // This is the only point in the load chain that refreshes the adapter, so the earlier
            // sections stay hidden until the bottom list arrives.
            adapter!!.notifyDataSetChanged()

        })
    }

    fun addPlaceholderItems() {
        // Adds one TOP and one H_List section, then six LIST items for 0..5 inclusive, and
        // refreshes.
        dataList.add(MainListBean(MainListBean.TOP))

        dataList.add(MainListBean(MainListBean.H_List))

        // Add 6 placeholder items
        for (i in 0..5) {
            dataList.add(MainListBean(MainListBean.LIST))
        }
        adapter!!.notifyDataSetChanged()
    }

    fun loadData() {
        // Load banner data
        mainFrgViewModel.loadBanners()
    }

}
