/*
 * Shows a two-column staggered list under a header that holds a price label, a get icon and a tab
 * strip, with each tab loading its own list. initData wires everything in order: it gets the view
 * model, builds the views, registers the list observers, starts the loads and then builds the
 * tabs. The class list fills the tabs and loads the first class. Selecting a tab loads that
 * class's list. The bottom list observer then refills the shared listBeans that the adapter and
 * the click handlers read.
 */
package com.obdatix.fanli.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.log.Logger
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.LinkOpener
import com.google.android.material.tabs.TabLayout
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.ElmFrgListAdapter
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.bean.MtTabClassBean
import com.obdatix.fanli.databinding.FragmentElmBinding
import com.obdatix.fanli.viewModel.ElmFrgViewModel

/**
 * Its views are created in createView, and everything else is set up from initData.
 */
class ElmFragment : BaseDataBindingFragment() {
    
    private lateinit var viewModel: ElmFrgViewModel
    private lateinit var binding: FragmentElmBinding
    var listAdapter: ElmFrgListAdapter? = null
    var headerView: View? = null
    private var topGetIcon: ImageView? = null
    private var topPriceView: TextView? = null
    private var tabLayout: TabLayout? = null
    
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * reassigned, after initViews.
     */
    var listBeans: ArrayList<MainListBean> = arrayListOf()
    /**
     * Placeholder until the top list arrives. The header icon opens whichever bean is stored here
     * when it is tapped.
     */
    var selectedBean: MainListBean = MainListBean(1)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_elm,
            container,
            false
        )
        return binding.root
    }

    override fun initData() {
        // Scoped to this fragment, so the view model outlives configuration changes of the
        // fragment.
        viewModel = ViewModelProvider(this)[ElmFrgViewModel::class.java]

        // The views must exist first, because the observers and the tab code write into the header
        // views that initViews looks up.
        initViews()
        observeData()
        loadData()
        setupTabs()
    }

    private fun initViews() {
        listBeans = arrayListOf()
        listAdapter = ElmFrgListAdapter(listBeans)
        // Two columns that scroll vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter!!
        // Inflated with no parent because the adapter places it as a header row.
        headerView = LayoutInflater.from(hostActivity).inflate(R.layout.item_elm_new_top, null)
        listAdapter?.addHeaderView(headerView!!)
        topGetIcon = headerView?.findViewById(R.id.iv_top_get)
        topPriceView = headerView?.findViewById(R.id.tv_top_price)
        tabLayout = headerView?.findViewById(R.id.tabs)
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            LinkOpener.openByJumpType(hostActivity!!, listBeans[position])
        }
        // The adapter hands icon taps to the child listener, so they open the row as well.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            LinkOpener.openByJumpType(hostActivity!!, listBeans[position])
        }
    }

    private fun observeData() {
        viewModel.mainBottomList.observe(this) {
            // Null or empty data leaves the header and the previous selection untouched.
            if (!it.data.isNullOrEmpty()) {
                val beans = arrayListOf<MainListBean>()
                beans.addAll(it.data!!)
                // Only the first item of the top list is used. For example, a reply with three
                // beans makes the icon open the first one.
                selectedBean = beans[0]
                topPriceView?.text = "¥ 66"
                topGetIcon?.setOnClickListener {
                    LinkOpener.openByJumpType(hostActivity!!,selectedBean)
                }
            }
        }
        viewModel.bottomListLiveData.observe(this) {
            val beans = arrayListOf<MainListBean>()
            // Clearing and refilling replaces the old contents rather than appending to them, and
            // notifyDataSetChanged then redraws the whole list.
            listBeans.clear()
            beans.addAll(it.data!!)
            for (bean in beans) {
                listBeans.add(bean)
            }
            Logger.e(JsonUtils.toJson(listBeans))
            listAdapter!!.notifyDataSetChanged()
        }
    }

    private fun setupTabs() {
        viewModel.mtClassList.observe(this) {
            if (it.data.isNotEmpty()) {
                loadTabClass(it.data[0])
            }
            // Each emission rebuilds the strip from scratch, so a repeated result does not
            // duplicate tabs.
            tabLayout?.removeAllTabs()
            it.data.forEachIndexed { index, classBean ->
                val tab = tabLayout?.newTab()
                tab?.setCustomView(R.layout.item_mt_money_tab_list)
                val textView = tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
                textView?.text = classBean.classname
                // The class bean rides on the tab so that onTabSelected can load its list without
                // an index lookup.
                tab?.tag = classBean
                if (tab != null) {
                    tabLayout?.addTab(tab)
                }
            }
        }

        //设置切换监听
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabSelectedStyle(tab)
                val bean = tab?.tag
                // Tabs without a class bean tag are styled but trigger no load.
                if (bean is MtTabClassBean) {
                    loadTabClass(bean)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
                // Restores the idle style, which mirrors setTabSelectedStyle.
                textView?.setBackgroundResource(R.drawable.bg_f3f3f3_fill_50)
                val color = hostActivity?.resources?.getColor(R.color.c_999999)
                if (color != null) {
                    textView?.setTextColor(color)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Styles whatever tab sits at index 0 right now. When no tab exists yet, getTabAt yields
        // null and the safe calls do nothing.
        setTabSelectedStyle(tabLayout?.getTabAt(0))
    }

    private fun setTabSelectedStyle(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
        textView?.setBackgroundResource(R.drawable.bg_fd543d_50)
        val color = hostActivity?.resources?.getColor(R.color.white)
        if (color != null) {
            textView?.setTextColor(color)
        }
    }


    private fun loadData() {
        // Both requests answer through the LiveData observed above, not through return values.
        viewModel.loadMainBottomList()
        viewModel.loadMtClassList()
    }


    private fun loadTabClass(bean: MtTabClassBean) {
        // The result arrives in bottomListLiveData and replaces the list contents.
        viewModel.loadClassList(bean.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
