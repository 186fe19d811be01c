/*
 * Shows a paged, location-based list of offers for one type, either chosen by tab or, when type is
 * 999, driven by the search box. initData reads the type, builds the tabs, list and click
 * handlers, registers the observers, then loads page 1 or, in 999 mode, focuses the search box and
 * waits for the button. requestData turns the saved location into scaled coordinates and asks
 * MtFrgViewModel for a page. mtBean replaces or extends listData, and mtLink opens the link
 * returned for a clicked item. The fields type, page and searchId are shared by every handler and
 * are reset together when a listing restarts.
 */
package com.obdatix.fanli.ui.mt

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.soltarix.test.coupon.CouponDialog
import com.soltarix.test.log.Logger
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.LinkOpener
import com.soltarix.test.util.ProgressHudHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MtMoneyFrgListAdapter
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.LocationBean
import com.obdatix.fanli.bean.MtListBean
import com.obdatix.fanli.bean.MtTabBean
import com.obdatix.fanli.databinding.FragmentMtMoneyBinding
import com.obdatix.fanli.ui.activity.LocationActivity
import com.obdatix.fanli.ui.mt.search.MtSearchActivity
import com.obdatix.fanli.viewModel.MtFrgViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MtMoneyFragment : BaseDataBindingFragment() {
    private val TAG = "MtMoneyFragment"

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mt_money, container, false)
        return binding.root
    }

    override fun initData() {
        // Type defaults to 1 when the key is absent, but arguments must exist, as newInstance
        // ensures; otherwise the !! throws.
        type = arguments?.getInt("Type", 1)!!
        viewModel = ViewModelProvider(this).get(MtFrgViewModel::class.java)
        // initView creates the adapter, which the mtBean observer dereferences with !!, so it must
        // run before any request is made.
        initView()
        initObservers()
        if (!isSpecialType()) {
            requestData()
        } else {
            // In 999 mode nothing is loaded until the button starts a search with the typed text.
            binding.editText.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears a progress HUD left by an item click if the user comes back without mtLink having
        // fired.
        ProgressHudHolder.dismiss()
    }

    private fun isSpecialType(): Boolean {
        return 999 == type
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * viewModel and binding are set in initData and createView; touching them earlier throws.
     */
    private lateinit var viewModel: MtFrgViewModel
    private lateinit var binding: FragmentMtMoneyBinding
    var adapter: MtMoneyFrgListAdapter? = null
    /**
     * Token from the last mtBean result, sent back only in 999 mode so later pages continue the
     * same search; set to "" whenever paging restarts.
     */
    private var searchId: String? = null
    /**
     * The adapter holds this exact list, so results must be written into this instance rather than
     * a new one.
     */
    var listData = ArrayList<MtListBean>()
    var tabs = ArrayList<MtTabBean>()
    private var type = 1
    /**
     * One-based page; 1 makes the observer replace listData, and any higher page appends to it.
     */
    private var page = 1

    companion object Factory{
        fun newInstance(type: Int): MtMoneyFragment{
            // initData reads the type back from the "Type" argument.
            val fragment = MtMoneyFragment()
            val args = Bundle()
            args.putInt("Type", type)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Starts the list over from page 1, as pull-to-refresh does, once a location has been picked.
     */
    fun refresh() {
        page = 1
        searchId = ""
        // Hides the no-location prompt, since a location now exists.
        view?.findViewById<View>(R.id.tvNodata)?.visibility = View.GONE
        requestData()
    }

    fun requestData() {
        // The location is saved as JSON; with none saved, nothing is requested and the list stays
        // as it is.
        val mtLocation = PreferenceStore.get("MtLcation", "")

        if (mtLocation.isNotEmpty()) {
            val info = Gson().fromJson(mtLocation, LocationBean::class.java)
            if (null != info) {
                // Coordinates are scaled to integers, e.g. lat "39.9" becomes 39900000; a missing
                // lat or lon sends 1. Query text and searchId go only in 999 mode and are null
                // otherwise.
                viewModel.searchItems(
                    type, (info.lat?.toDouble()?.times(1000000))?.toInt() ?: 1,
                    (info.lon?.toDouble()?.times(1000000))?.toInt() ?: 1,
                    page,
                    if (isSpecialType()) binding.editText.text.toString() else null,
                    if (isSpecialType()) searchId else null
                )
            }
        }
    }

    private fun openLocationActivity() {
        val intent = Intent(activity, LocationActivity::class.java)
        // Started through the host activity with request code 101, so the result reaches the
        // activity's onActivityResult, not this fragment's.
        activity?.startActivityForResult(intent, 101)
    }

    private fun openSearchActivity() {
        val intent = Intent(activity, MtSearchActivity::class.java)
        activity?.startActivityForResult(intent, 101)
    }

    private fun hideKeyboard() {
        val inputMethodManager = hostActivity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView() {
        setupTabs()
        // A fresh list is created and the adapter is built around it.
        listData = ArrayList()
        adapter = MtMoneyFrgListAdapter(listData)
        val layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.spacerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            layoutManager
        binding.spacerView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val refreshLayout = binding.spacerView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableLoadMore(true)
        // finishRefresh runs right after the request, so the spinner stops without waiting for the
        // response.
        refreshLayout.setOnRefreshListener {
            page = 1
            searchId = ""
            requestData()
            binding.spacerView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            // searchId is kept here so that the next page continues the current search.
            page += 1
            requestData()
            binding.spacerView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
        // The adapter's displayMode follows the current type; the tab listener updates it again on
        // each change.
        adapter?.displayMode = type
        // Without a saved location, a click opens the location picker instead of loading the item.
        adapter?.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(
                    PreferenceStore.get(
                        "MtLcation",
                        ""
                    )
                )
            ) {
                openLocationActivity()
            } else {
                // The progress HUD shown here is dismissed when mtLink delivers the link, or in
                // onResume once the user returns; an item without a sku id shows none.
                listData[position].couponPackDetail?.skuViewId?.let {
                    hostActivity?.let { activity -> ProgressHudHolder.show(activity) }
                    // Platform falls back to 1 when the item has none.
                    viewModel.loadSkuInfo(type, listData[position].couponPackDetail?.platform ?: 1,
                        it
                    )
                }
            }
        }

        //显示位置提升
        showLocationDialog()
        // With no saved location, tvNodata becomes a prompt that opens the picker when tapped.
        val mtLocation = PreferenceStore.get("MtLcation", "")
        if (mtLocation.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvNodata).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvNodata).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvNodata).text =
                "暂无位置信息，请先进行定位哦"
            requireView().findViewById<AppCompatTextView>(R.id.tvNodata).setOnClickListener {
                openLocationActivity()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        // On page 1 the list is cleared first, otherwise items are appended; e.g. 20 shown plus 10
        // from page 2 gives 30. tvNodata is hidden when items exist but is not shown again here on
        // an empty result.
        viewModel.mtBean.observe(this) {
            searchId = it.searchId
            val tempData = ArrayList<MtListBean>()
            if (1 == page) {
                listData.clear()
            }
            tempData.addAll(it.data)
            for (i in tempData.indices) {
                listData.add(tempData[i])
            }
            Logger.log(JsonUtils.toJson(listData))
            // Rebinds the whole list, because both clearing and appending happen in one pass.
            adapter!!.notifyDataSetChanged()
            if (listData.isNotEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvNodata).visibility =
                    View.GONE
            }
        }


        viewModel.mtLink.observe(this) {
            ProgressHudHolder.dismiss()
            // hostActivity must be attached here; the !! throws otherwise.
            LinkOpener.openMeituanLink(hostActivity!!, it.data)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    private fun setupTabs() {
        tabs = ArrayList()
        // Each tab carries its type value in its tag, and that value is later passed to
        // searchItems.
        tabs.add(MtTabBean(1, "外卖"))
        tabs.add(MtTabBean(2, "美食"))
        tabs.add(MtTabBean(3, "休闲丽人"))
        tabs.add(MtTabBean(4, "酒店"))
        tabs.add(MtTabBean(5, "门票度假"))
        tabs.add(MtTabBean(6, "买药"))
        binding.tabs.removeAllTabs()
        for (i in tabs.indices) {
            val tabItem = tabs[i]
            val tab = binding.tabs.newTab()
            tab.setCustomView(R.layout.item_mt_money_tab_list)
            val tvTitle = tab.customView
                ?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
            tvTitle?.text = tabItem.title
            tab.tag = tabItem
            binding.tabs.addTab(tab)
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabSelected(tab)
                val item = tab?.tag as? MtTabBean
                if (null != item) {
                    // A tab change resets page to 1, so the observer replaces the list with the
                    // new type's results.
                    type = item.type!!
                    adapter?.displayMode = type
                    page = 1
                    requestData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the unselected look that updateTabSelected replaced.
                val tvTitle = tab?.customView?.findViewById<TextView?>(com.pelbemex.douquan.R.id.tvTitle)
                tvTitle?.setBackgroundResource(R.drawable.bg_f3f3f3_fill_10)
                hostActivity?.resources?.getColor(R.color.c_999999)
                    ?.let { tvTitle?.setTextColor(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener is added after the tabs, so the first tab's automatic selection never
        // reached it; its selected look is applied here by hand.
        updateTabSelected(binding.tabs.getTabAt(0))
        // Outside 999 mode a touch opens the search screen and consumes the event, so no keyboard
        // appears; in 999 mode false lets the field behave normally.
        binding.editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isSpecialType()) {
                    openSearchActivity()
                    return@setOnTouchListener true
                }
            }
            false
        }
        // In 999 mode the button restarts the search from page 1 with the current text and hides
        // the keyboard.
        binding.button.setOnClickListener {
            if (!isSpecialType()) {
                openSearchActivity()
            } else {
                page = 1
                searchId = ""
                binding.editText.clearFocus()
                requestData()
                hideKeyboard()
            }
        }
        if (isSpecialType()) {
            // Tabs are hidden in 999 mode because the search text, not a tab, decides the results.
            binding.tabs.visibility = View.GONE
        }
    }

    private fun updateTabSelected(tab: TabLayout.Tab?) {
        // Applies the selected look: filled background and white text.
        val tvTitle =  tab?.customView?.findViewById<TextView>(com.pelbemex.douquan.R.id.tvTitle)
        tvTitle?.setBackgroundResource(R.drawable.bg_fd543d_10)
        hostActivity?.resources?.getColor(R.color.white)
            ?.let { tvTitle?.setTextColor(it) }
    }

    private fun showLocationDialog() {
        //判断弹窗没显示的话才显示
        if (!PreferenceStore.get("locationDialogShow", false)) {
            // Needs an attached host activity; the dialog's buttons are then looked up by id.
            val dialog: Dialog? = CouponDialog.createLocationDialog(hostActivity!!)
            val tvCancel = dialog?.findViewById<TextView>(R.id.tv_sava_dialog_cancel)
            val tvConfirm =  dialog?.findViewById<TextView>(R.id.tv_sava_dialog_confirg)
            tvCancel?.setOnClickListener {
                dialog!!.dismiss()
            }
            tvConfirm?.setOnClickListener {
                dialog!!.dismiss()
                openLocationActivity()
            }
            PreferenceStore.put("locationDialogShow", true)
            dialog!!.show()
        }
    }
}
