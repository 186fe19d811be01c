/*
 * Shows a one-column list of MainListBean items below a header view that holds a price, a button
 * and a TabLayout, all fed by LiveData in MtFrgViewModel. initData runs in a fixed order: it
 * builds the views and the adapter, registers observers that write into those views, starts the
 * first loads, may show a dialog, and sets up the tabs last. The first bottomList entry fills the
 * header. classList builds one tab per MtTabClassBean, and each tab selection calls
 * loadClassItems, whose result replaces the list contents. Row clicks and the header button pass a
 * bean's linkurl to LinkOpener.
 */
package com.obdatix.fanli.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.soltarix.test.coupon.CouponDialog
import com.soltarix.test.log.Logger
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.random.RandomUtils
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.LinkOpener
import com.google.android.material.tabs.TabLayout
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MtFrgListAdapter
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.bean.MtTabClassBean
import com.obdatix.fanli.databinding.FragmentMtBinding
import com.obdatix.fanli.viewModel.MtFrgViewModel

class MtFragment : BaseDataBindingFragment(){

    lateinit var mtFrgViewModel: MtFrgViewModel
    lateinit var mtBinding: FragmentMtBinding

    var listAdapter : MtFrgListAdapter? = null

    var topView: View? = null
    private var topPriceView: TextView? = null
    private var topGetView: ImageView? = null
    private var tabLayout: TabLayout? = null
    private val tag = "MtFragment"

    var listBeans: ArrayList<MainListBean> = arrayListOf()
    var headerBean: MainListBean = MainListBean(1)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mtBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mt, container, false)
        return mtBinding.root
    }

    override fun initData() {
        mtFrgViewModel = ViewModelProvider(this).get(MtFrgViewModel::class.java)
        // initViews must come first, because the observers registered next write to topPriceView,
        // topGetView and listAdapter, which it creates.
        initViews()
        observeData()
        loadInitialData()
        showRateDialogIfNeeded()
        initTabs()
    }

    private fun initViews() {
        // The adapter gets a fresh list here, and later updates refill this same object instead of
        // assigning a new one.
        listBeans = arrayListOf()
        listAdapter = MtFrgListAdapter(listBeans)
        val layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
                requireView().findViewById<RecyclerView>(R.id.rv_mt_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_mt_list).adapter = listAdapter!!

        val inflater = LayoutInflater.from(hostActivity)
        val headerView = inflater.inflate(R.layout.item_mt_top, null)
        topView = headerView
        listAdapter?.addHeaderView(headerView)
        topPriceView = topView?.findViewById(R.id.tv_top_price)
        topGetView = topView?.findViewById(R.id.iv_top_get)

        // The tab strip lives inside the header view, so it exists only after that header is
        // inflated, and initTabs relies on this.
        tabLayout = topView?.findViewById(R.id.tabs)

        // A click on any child of a row opens that row's linkurl, with position used directly as
        // an index into listBeans.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            LinkOpener.openMeituanLink(hostActivity!!, listBeans[position].linkurl)
        }
    }

    private fun observeData() {
        mtFrgViewModel.bottomList.observe(this) {
            val mListBeans = arrayListOf<MainListBean>()
            mListBeans.addAll(it.data)
            // The first entry of bottomList feeds the header; empty data keeps the header as it was.
            headerBean = mListBeans.firstOrNull() ?: return@observe
            topPriceView?.text = "¥ ${headerBean.jine}"
            // The listener reads headerBean when it is clicked, so it always opens the most
            // recently received header link.
            topGetView?.setOnClickListener {
                LinkOpener.openMeituanLink(hostActivity!!, headerBean.linkurl)
            }
        }

        mtFrgViewModel.classItems.observe(this) {
            val tempList = arrayListOf<MainListBean>()
            tempList.addAll(it.data)
            // Clear and refill rather than reassign, so the object passed to MtFrgListAdapter
            // stays the one that the click listener indexes.
            listBeans.clear()
            for (i in tempList.indices) {
                listBeans.add(tempList[i])
            }
            Logger.e(JsonUtils.toJson(listBeans))
            listAdapter!!.notifyDataSetChanged()
        }
    }

    private fun loadInitialData() {
        mtFrgViewModel.loadBottomList()

        // 加载分类列表
        mtFrgViewModel.loadClassList()
    }

    /**
     * 加载 tab 下的列表信息
     */
    private fun loadTabList(bean: MtTabClassBean) {
        mtFrgViewModel.loadClassItems(bean.id)
    }

    private fun showRateDialogIfNeeded() {
        // 第二次打开起，以三分之一的概率弹出一次
        var openCount = PreferenceStore.get("save_open_count", 1)
        // With the stored default of 1, the first launch skips this block and saves 2. From the
        // second launch on, each launch rolls once until the dialog has appeared.
        if (openCount >= 2) {
            val hasShow = PreferenceStore.get("save_showMarket", false)
            if (!hasShow) {
                val showMarket = RandomUtils.nextInt(3) == 0
                if (showMarket) {
                    hostActivity?.let { CouponDialog.createMarketDialog(it).show() }
                    // The flag is set only when the dialog is shown, so a failed roll lets the
                    // next launch roll again.
                    PreferenceStore.put("save_showMarket", true)
                }
            }
        }
        PreferenceStore.put("save_open_count", ++openCount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initTabs() {
        mtFrgViewModel.classList.observe(this) {
            // As soon as a class list arrives, the first class's items start loading. An empty
            // list loads nothing and leaves no tabs.
            if (it.data.isNotEmpty()) {
                loadTabList(it.data[0])
            }

            // Tabs are rebuilt on every emission so that repeated classList values don't stack
            // duplicates.
            tabLayout?.removeAllTabs()
            for (bean in it.data) {
                val tab = tabLayout?.newTab()
                tab?.setCustomView(R.layout.item_mt_money_tab_list)
                tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)?.text = bean.classname
                // The bean rides on the tab's tag. onTabSelected reads it back with an is-check,
                // so a tab without a bean is restyled but loads nothing.
                tab?.tag = bean
                tabLayout?.addTab(tab!!)
            }
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab)
                val bean = tab?.tag
                if (bean is MtTabClassBean) {
                    loadTabList(bean)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
                titleView?.setBackgroundResource(R.drawable.bg_f3f3f3_fill_50)
                hostActivity?.resources?.getColor(R.color.c_999999)?.let { titleView?.setTextColor(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // If the classList tabs haven't been built yet, getTabAt(0) returns null and the safe
        // calls make this a no-op.
        updateTabStyle(tabLayout?.getTabAt(0))

    }

    /**
     * Sets the selected look, a filled background with white text, on the tab's custom title. A
     * tab without a custom view, or a missing host activity, skips the styling.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?) {
        val titleView = tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
        titleView?.setBackgroundResource(R.drawable.bg_fd543d_50)
        hostActivity?.resources?.getColor(R.color.white)?.let { titleView?.setTextColor(it) }
    }
}
