/*
 * Product search screen: the send button takes the typed keyword, asks DouYinFrgViewModel for
 * products and shows a progress HUD. Results come back through the view model's selectedProduct
 * LiveData. observeProducts copies them into productList, the same list the adapter displays, then
 * refreshes the RecyclerView and shows or hides the empty-state text. Tapping a button on an item
 * asks the view model for that product's link. initView must run after the binding is set, because
 * it wires up the views, the view model and the observer.
 */
package com.obdatix.fanli.ui.dy.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltarix.test.listing.DouyinRepository
import com.soltarix.test.log.Logger
import com.soltarix.test.util.JsonUtils
import com.soltarix.test.util.ProgressHudHolder
import com.soltarix.test.util.StatusBarUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.DouyinFrgListAdapter
import com.obdatix.fanli.api.dy.ProductSelect
import com.obdatix.fanli.base.BaseActivity
import com.obdatix.fanli.databinding.ActivityDySearchBinding
import com.obdatix.fanli.viewModel.DouYinFrgViewModel

class DySearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white)
        StatusBarUtils().setLightStatusBar(this)
        searchBinding = DataBindingUtil.setContentView(this, R.layout.activity_dy_search)
        setTitleHeight(findViewById(R.id.vTitle))
        initView()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions, and the edit text's window token
        // tells the system which window's input to close.
        imm.hideSoftInputFromWindow(searchBinding.etContent.windowToken, 0)
    }

    private lateinit var searchBinding: ActivityDySearchBinding

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { finish() }
        douyinFrgViewModel = ViewModelProvider(this)[DouYinFrgViewModel::class.java]
        productList = arrayListOf()
        // The adapter holds this same list instance, and the observer edits it in place. Assigning
        // a new list to productList later would leave the adapter showing the old one.
        adapter = DouyinFrgListAdapter(productList)
        // Both buttons request the link for the tapped product. tvGetBuy passes TYPE_SHARE and
        // tvCopy passes TYPE_COPY as the last argument.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val itemData = productList[position]
            when (view.id) {
                R.id.tvGetBuy -> {
                    douyinFrgViewModel.loadProductLink(this, itemData.id.toString(), DouyinRepository.TYPE_SHARE)
                }
                R.id.tvCopy -> {
                    douyinFrgViewModel.loadProductLink(this, itemData.id.toString(), DouyinRepository.TYPE_COPY)
                }
            }
        }
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_dy_search_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_dy_search_list).adapter = adapter
        findViewById<AppCompatButton>(R.id.btnSend).setOnClickListener {
            // Resetting the cursor makes each new search start from the first page rather than
            // continuing after the last result.
            cursor = 0
            searchBinding.etContent.clearFocus()
            hideKeyboard()
            search(searchBinding.etContent.text.toString())
            ProgressHudHolder.show(this)
        }
        observeProducts()
        // Posting delays the focus request until the view is attached and laid out, so the edit
        // text gets focus once the screen is shown.
        searchBinding.etContent.post {
            searchBinding.etContent.requestFocus()
        }
    }

    /**
     * Holds the paging position sent with each request. The observer replaces it with the cursor
     * from the latest result, or 0 if the result has none.
     */
    var cursor = 0
    lateinit var douyinFrgViewModel: DouYinFrgViewModel
    private fun search(keyword: String? = null) {
        douyinFrgViewModel.loadProducts(this, cursor, keyword)
    }

    var adapter: DouyinFrgListAdapter? = null

    var productList = arrayListOf<ProductSelect.Product>()

    @SuppressLint("NotifyDataSetChanged")
    private fun observeProducts() {
        douyinFrgViewModel.selectedProduct.observe(this) { result ->
            val list = arrayListOf<ProductSelect.Product?>()
            // Each result replaces the shown items rather than adding to them. The list is cleared
            // in place, so the adapter still holds the right list.
            productList.clear()
            result.let {
                it.product_list?.let { products -> list.addAll(products) }
                cursor = it.cursor ?: 0
            }
            // Null entries are skipped. For example, three products with one null give two rows
            // and hide tvNodata, while a null or empty product_list gives no rows and shows it.
            list.forEachIndexed { _, product ->
                if (product != null) {
                    productList.add(product)
                }
            }
            Logger.e(JsonUtils.toJson(productList))
            adapter?.notifyDataSetChanged()
            ProgressHudHolder.dismiss()
            if (productList.isEmpty()) {
                searchBinding.tvNodata.visibility = View.VISIBLE
            }else{
                searchBinding.tvNodata.visibility = View.GONE
            }
        }
    }
}
