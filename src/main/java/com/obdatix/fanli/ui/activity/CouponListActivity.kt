/*
 * Shows a one-column list of coupons for the id passed in the intent. initView gets
 * CouponListModel, reads the title and id extras, and then runs setupAdapter, observeData and
 * loadCoupons in that order. The LiveData observer appends each result to the shared list backing
 * the adapter. Tapping a row opens its link through LinkOpener, choosing the method by the row's
 * classname.
 */
package com.obdatix.fanli.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltarix.test.util.LinkOpener
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.activity.CouponListAdapter
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.databinding.ActivityCouponListBinding
import com.obdatix.fanli.viewModel.CouponListModel

class CouponListActivity : BaseActivity() {

    lateinit var binding: ActivityCouponListBinding
    lateinit var couponListModel: CouponListModel
    var adapter: CouponListAdapter? = null
    var list = ArrayList<MainListBean>()
    var selectedItem = MainListBean(1)

    fun setupAdapter() {
        // The adapter keeps this same list instance, and observeData appends into `list`.
        // Reassigning `list` after this point would disconnect new data from the adapter.
        list = ArrayList()
        adapter = CouponListAdapter(list)
        val manager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter!!
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(this, adapter, view, position) }

    }


    private fun onItemClick(act: CouponListActivity, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Rows whose classname contains the "美团" keyword use openMeituanLink with the trimmed URL.
        // All others open with the row's wechatpic and classname as the title.
        if (act.list[position].classname.contains("美团")) {
            LinkOpener.openMeituanLink(act, act.list[position].linkurl.trim())
        } else {
            // replace rewrites every "imeituan" occurrence in the URL to "https" before opening
            // it.
            LinkOpener.openLinkWithTitle(act, act.list[position].wechatpic, act.list[position].linkurl.replace("imeituan", "https"), act.list[position].classname)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list)
        setTitleHeight(findViewById(R.id.vTitle))
        initView()
    }

    var couponId = ""

    fun initView() {
        couponListModel = ViewModelProvider(this)[CouponListModel::class.java]

        // toString on a missing extra yields the string "null", so the title and couponId would
        // both read "null".
        val title = intent.extras?.get("title").toString()
        couponId = intent.extras?.get("id").toString()
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { closeOnClick(this, it) }


        // setupAdapter must run before observeData, because the observer dereferences adapter with
        // !!.
        setupAdapter()
        observeData()
        loadCoupons()
    }


    fun observeData() {
        couponListModel.couponLiveData.observe(this@CouponListActivity) {
            // Results are appended, never replacing earlier ones, so two emissions of 10 coupons
            // leave 20 rows.
            val coupons: MutableList<MainListBean> = ArrayList()
            coupons.addAll(it.data)
            val size = coupons.size
            for (index in 0 until size) {
                list.add(coupons[index])
            }
            // The adapter redraws the whole list, because rows were added without per-item
            // notifications.
            adapter!!.notifyDataSetChanged()
        }
    }

    fun loadCoupons() {
        couponListModel.loadCoupons(couponId)
    }


    private fun closeOnClick(act: CouponListActivity, view: View) {
        act.finish()
    }
}
