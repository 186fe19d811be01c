/*
 * Shows a paged, sortable product list whose header holds search, location, category and sort
 * controls, with a sticky copy of the category and sort row that appears once the header scrolls
 * away. Sort taps, category choices, refresh and load-more all set the shared fields page,
 * sortType, sortOrder and categoryId, then call loadProducts, which passes them to the view model.
 * The selectedProduct observer clears or appends to products, the same list the adapter holds.
 * Categories arrive as flat rows carrying three levels of ids and names; the fragment splits them
 * into three level lists that the bottom dialog edits in place. The picked location is saved as
 * JSON in PreferenceStore and read back into the header when the views are built.
 */
package com.obdatix.fanli.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltarix.test.coupon.CouponDialog
import com.soltarix.test.listing.DouyinRepository
import com.soltarix.test.prefs.PreferenceStore
import com.soltarix.test.util.DensityUtil
import com.google.gson.Gson
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.DouyinFrgListAdapter
import com.obdatix.fanli.adapter.fragment.DyCategoryListAdapter
import com.obdatix.fanli.api.dy.CategoryItem
import com.obdatix.fanli.api.dy.ProductSelect
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.LocationBean
import com.obdatix.fanli.databinding.FragmentDouyinBinding
import com.obdatix.fanli.ui.activity.LocationActivity
import com.obdatix.fanli.ui.dy.search.DySearchActivity
import com.obdatix.fanli.viewModel.DouYinFrgViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DouYinFragment: BaseDataBindingFragment() {
    lateinit var viewModel: DouYinFrgViewModel

    private lateinit var binding: FragmentDouyinBinding

    var listAdapter: DouyinFrgListAdapter? = null
    /**
     * Sent with every product request; set to the first third-level id when categories arrive, to
     * a tapped third-level id in the dialog, or back to 0 by the level-one entry with id 0.
     */
    var categoryId: Int = 0 // id of the selected third-level category, 0 means all
    /**
     * Paging cursor: 0 asks for the first page and makes the observer clear the list, and after
     * each response it takes the response's cursor, so load-more asks for whatever page the server
     * pointed to last.
     */
    var page = 0
    lateinit var allView: TextView
    var disView: TextView? = null
    var priceView: TextView? = null
    var sellView: TextView? = null
    /**
     * Running sum of vertical scroll deltas, compared with the header's top height to toggle the
     * sticky bar.
     */
    private var scrollY = 0

    private val TAG = "DouYinFragment"

    /**
     * Preference key under which the picked location is kept as JSON, written in onActivityResult
     * and read in initViews.
     */
    private val locationKey = "MtLcation"

    private val gson = Gson()
    /**
     * Backing list handed to the adapter, so the observer changes it in place and then notifies
     * the adapter instead of building a new list.
     */
    var products = ArrayList<ProductSelect.Product>()
    var sortType: Int = 2 // 1 distance, 2 sales, 3 price
    /**
     * One flag shared by all three sort buttons: each tap flips it, so switching from price to
     * distance keeps flipping the same value rather than starting fresh.
     */
    var sortOrder: Int = 1 // toggled between 1 and 2 by the sort buttons
    /**
     * The three level lists are passed as is to the dialog adapters, so clearing and refilling
     * them plus a notify is how the dialog columns update.
     */
    private val oneCategories: MutableList<CategoryItem> = ArrayList()
    private val twoCategories: MutableList<CategoryItem> = ArrayList()
    private val threeCategories: MutableList<CategoryItem> = ArrayList()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_douyin, container, false)
        return binding.root
    }

    @SuppressLint("MissingInflatedId", "ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    private fun initViews() {
        // A fresh list is made before the adapter is built, so the adapter and the observer share
        // this one instance.
        products = ArrayList()
        listAdapter = DouyinFrgListAdapter(products)

        val layoutManager = LinearLayoutManager(context)
        binding.listView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        binding.listView.findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        binding.listView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)

        // Refresh restarts at page 0; finishRefresh runs right after the request is sent, so the
        // spinner closes before the observer gets any data.
        binding.listView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 0
            loadProducts()
            binding.listView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }

        // Load-more keeps the current page, which holds the cursor from the last response.
        binding.listView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            loadProducts()
            binding.listView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }

        val headerView = LayoutInflater.from(context).inflate(R.layout.item_douyin_top, null)
        // The header scrolls with the list; its sort row is mirrored by binding.categoryInclude,
        // so every header listener also passes the matching sticky view, and the reverse, to keep
        // both arrows in step.
        listAdapter?.addHeaderView(headerView)
        val categoryLl = headerView?.findViewById<View>(R.id.dy_category_ll)
        val categoryAll = headerView?.findViewById<TextView>(com.pelbemex.douquan.R.id.dy_category_all)
        categoryAll?.setOnClickListener {
            showCategoryDialog(categoryAll, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_all))
        }
        disView = headerView?.findViewById<TextView>(com.pelbemex.douquan.R.id.dy_category_dis)
        priceView = headerView?.findViewById<TextView>(com.pelbemex.douquan.R.id.dy_category_price)
        sellView = headerView?.findViewById<TextView>(com.pelbemex.douquan.R.id.dy_category_sell)
        disView?.setOnClickListener {
            sortType = 1
            updateSortArrows(disView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_dis))
            loadProducts()
        }
        priceView?.setOnClickListener {
            sortType = 3
            updateSortArrows(priceView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_price))
            loadProducts()
        }
        sellView?.setOnClickListener {
            sortType = 2
            updateSortArrows(sellView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_sell))
            loadProducts()
        }

        // Both buttons ask the view model for the product link, differing only in the type
        // constant; the position indexes straight into products.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val product = products[position]
            if (view.id == R.id.tvGetBuy) {
                activity?.let { viewModel.loadProductLink(it, product.id.toString(), DouyinRepository.TYPE_SHARE) }
            } else if (view.id == R.id.tvCopy) {
                activity?.let { viewModel.loadProductLink(it, product.id.toString(), DouyinRepository.TYPE_COPY) }
            }
        }

        val etContent = headerView?.findViewById<View>(com.pelbemex.douquan.R.id.etContent)
        etContent?.setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // The search page opens on touch-down, and returning false leaves the event to the
                // view's own handling.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val intent = Intent(activity, DySearchActivity::class.java)
                    activity?.startActivityForResult(intent, 101)
                }
                return false
            }
        })
        // Scroll distance after which the sticky category bar is shown
        val headerH = measureHeight(headerView)
        val topH = headerH - measureHeight(categoryLl!!)
        binding.listView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The check uses the total from before this dy is added, and scrolling back up
                // subtracts negative dy until the total falls to topH or below and the bar hides.
                if (scrollY > topH) {
                    binding.categoryInclude.visibility = View.VISIBLE
                } else {
                    binding.categoryInclude.visibility = View.GONE
                }

                scrollY += dy
            }
        })

        binding.categoryInclude.findViewById<TextView>(R.id.dy_category_all).setOnClickListener {
            showCategoryDialog(categoryAll, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_all))
        }
        binding.categoryInclude.findViewById<TextView>(R.id.dy_category_dis).setOnClickListener {
            sortType = 1
            updateSortArrows(disView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_dis))
            loadProducts()
        }
        binding.categoryInclude.findViewById<TextView>(R.id.dy_category_sell).setOnClickListener {
            sortType = 2
            updateSortArrows(sellView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_sell))
            loadProducts()
        }
        binding.categoryInclude.findViewById<TextView>(R.id.dy_category_price).setOnClickListener {
            sortType = 3
            updateSortArrows(priceView, binding.categoryInclude.findViewById<TextView>(R.id.dy_category_price))
            loadProducts()
        }

        // An empty string means no location saved yet, in which case the header keeps its layout
        // text.
        val locationJson = PreferenceStore.get(locationKey, "")
        locationView = headerView?.findViewById(R.id.locationTv)
        if (locationJson.isNotEmpty()) {
            val locationBean = gson.fromJson(locationJson, LocationBean::class.java)
            if (locationBean != null) {
                locationView?.text = locationBean.name
            }
        }

        headerView?.findViewById<View>(R.id.locationIv)?.setOnClickListener {
            // The first tap shows the notice instead and returns false, so the picker only opens
            // from the notice's confirm button; later taps open it directly.
            if (checkLocationDialog()) {
                openLocationPicker()
            }
        }

        locationView?.setOnClickListener {
            if (checkLocationDialog()) {
                openLocationPicker()
            }
        }
    }

    var locationView: TextView? = null

    override fun initData() {
        // The view model must exist before initViews and observeViewModel, whose listeners and
        // observers use it.
        viewModel = ViewModelProvider(this).get(DouYinFrgViewModel::class.java)
        initViews()
        observeViewModel()
        // Categories and the first product page are requested together; the product call goes out
        // with categoryId still 0 because the categories observer has not run yet.
        activity?.let { viewModel.loadCategories(it) }
        loadProducts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 is the one openLocationPicker uses; the result URL's query carries
        // city, addr, name and a comma-separated latng value.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val locationUrl = data?.getStringExtra("locationUrl")
            val uri = Uri.parse(locationUrl)
            val locationBean = LocationBean()

            locationBean.city = uri.getQueryParameter("city")
            locationBean.addr = uri.getQueryParameter("addr")
            locationBean.name = uri.getQueryParameter("name")
            // For example latng "30.5,114.3" gives lat "30.5" and lon "114.3"; a value with no
            // comma sets lat only and leaves lon unset.
            val latlng = uri.getQueryParameter("latng")?.split(",")
            if (!latlng.isNullOrEmpty()) {
                locationBean.lat = latlng[0]
                if (latlng.size > 1) {
                    locationBean.lon = latlng[1]
                }
            }

            PreferenceStore.put(locationKey, gson.toJson(locationBean))
            locationView?.text = locationBean.name
            // A new location restarts paging so the list is reloaded from the first page.
            page = 0
            loadProducts()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeViewModel() {
        viewModel.categories.observe(this, Observer { detailsData ->
            if (detailsData.isNotEmpty()) {
                val editOneCategories = ArrayList<CategoryItem>()
                for (category in detailsData) {
                    editOneCategories.add(CategoryItem(category.catOneId, category.catOneName))
                }
                // Rows repeat the level-one id once per third-level child, so distinctBy keeps one
                // entry each; for example rows with ids 1,1,2 give the two entries 1 and 2. The
                // lists are appended to, not cleared, before this.
                oneCategories.addAll(editOneCategories.distinctBy { it.id })
                // The first level-one entry is preselected and its first child and grandchild
                // branch fill the other two lists; first() throws NoSuchElementException if a
                // level comes back empty.
                oneCategories.first().select = true
                val childCategories = getChildCategories(oneCategories.first())
                twoCategories.addAll(childCategories)
                threeCategories.addAll(getGrandChildCategories(twoCategories.first()))
                categoryId = threeCategories.first().id ?: 0
            }
        })

        viewModel.selectedProduct.observe(this, Observer { details ->
            val editProducts = ArrayList<ProductSelect.Product?>()
            // Page 0 means a fresh query, so old items are dropped and the empty notice reflects
            // only this response; later pages just append.
            if (page == 0) {
                products.clear()
                if (details.product_list?.isEmpty() == true) {
                    binding.noDataTv.visibility = View.VISIBLE
                } else {
                    binding.noDataTv.visibility = View.GONE
                }
            }
            details.product_list?.let { editProducts.addAll(it) }

            // A missing cursor sets page back to 0, so the next load-more would be treated as a
            // fresh query and clear the list.
            page = details.cursor ?: 0
            for (product in editProducts) {
                // Null entries in product_list are skipped so products holds only non-null items.
                if (product != null) {
                    products.add(product)
                }
            }
            listAdapter?.notifyDataSetChanged()
        })
    }

    @SuppressLint("MissingInflatedId", "NotifyDataSetChanged", "ResourceAsColor")
    private fun showCategoryDialog(oneCategory: TextView? = null, twoCategory: TextView? = null) {
        val view: View = layoutInflater.inflate(R.layout.dlg_category, null)
        // The dialog is null when the fragment has no activity; the views below are still set up,
        // but the non-null assertions near the end would then throw.
        val dialog: Dialog? = activity?.let { Dialog(it, R.style.BottomDialog) }

        view.findViewById<View>(R.id.closeIv).setOnClickListener {
            dialog?.dismiss()
        }

        // First-level categories
        val oneLevelRecyclerView = view.findViewById<RecyclerView>(R.id.rv_category_one_list)
        // All three adapters wrap the fragment's own level lists, so the click handlers below
        // rebuild those lists and notify the matching adapter.
        val oneCategoryAdapter: DyCategoryListAdapter = DyCategoryListAdapter(oneCategories, true)
        val twoCategoryAdapter: DyCategoryListAdapter = DyCategoryListAdapter(twoCategories)
        val threeCategoryAdapter: DyCategoryListAdapter = DyCategoryListAdapter(threeCategories)
        // Choosing a level-one entry marks only it selected, refills level two with its children
        // and level three with the first child's children; twoCategories.first() throws if the
        // entry has no children.
        oneCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (category in oneCategories) {
                if (category.id == oneCategories[position].id) {
                    category.select = true
                } else {
                    category.select = false
                }
            }
            oneCategoryAdapter.notifyDataSetChanged()
            twoCategories.clear()
            twoCategories.addAll(getChildCategories(oneCategories[position]))
            twoCategoryAdapter.notifyDataSetChanged()
            threeCategories.clear()
            threeCategories.addAll(getGrandChildCategories(twoCategories.first()))
            threeCategoryAdapter.notifyDataSetChanged()
            // Id 0 is the "all categories" entry
            if (oneCategories[position].id == 0) {
                categoryId = 0
                oneCategory?.text = "全部分类"
                twoCategory?.text = "全部分类"
                val color = context?.resources?.getColor(R.color.black)
                if (color != null) {
                    twoCategory?.setTextColor(color)
                    oneCategory?.setTextColor(color)
                }
                page = 0
                loadProducts()
                dialog?.dismiss()
            }
        }
        oneLevelRecyclerView.layoutManager = LinearLayoutManager(context)
        oneLevelRecyclerView.adapter = oneCategoryAdapter

        // Second-level categories
        val twoLevelRecyclerView = view.findViewById<RecyclerView>(R.id.rv_category_two_list)
        // A level-two tap only refills level three; it changes neither categoryId nor the product
        // list.
        twoCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (category in twoCategories) {
                if (category.id == twoCategories[position].id) {
                    category.select = true
                } else {
                    category.select = false
                }
            }
            twoCategoryAdapter.notifyDataSetChanged()
            threeCategories.clear()
            threeCategories.addAll(getGrandChildCategories(twoCategories[position]))
            threeCategoryAdapter.notifyDataSetChanged()
        }
        twoLevelRecyclerView.layoutManager = LinearLayoutManager(context)
        twoLevelRecyclerView.adapter = twoCategoryAdapter

        // Third-level categories
        val threeLevelRecyclerView = view.findViewById<RecyclerView>(R.id.rv_category_three_list)
        // A level-three tap is the one that applies a real filter: it stores the id, shows the
        // name on both the header and sticky label, reloads from page 0 and closes the dialog.
        threeCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            for (category in threeCategories) {
                if (category.id == threeCategories[position].id) {
                    category.select = true
                } else {
                    category.select = false
                }
            }
            categoryId = threeCategories[position].id ?: 0
            val name = threeCategories[position].name ?: ""
            oneCategory?.text = name
            twoCategory?.text = name
            // Labels turn red for a chosen category, then back to black just below when the chosen
            // name is the all-categories text.
            val color = context?.resources?.getColor(R.color.tt_skip_red)
            if (color != null) {
                twoCategory?.setTextColor(color)
                oneCategory?.setTextColor(color)
            }

            if (name == "全部分类") {
                val color = context?.resources?.getColor(R.color.black)
                if (color != null) {
                    twoCategory?.setTextColor(color)
                    oneCategory?.setTextColor(color)
                }
            }

            page = 0
            loadProducts()
            dialog?.dismiss()

        }
        threeLevelRecyclerView.layoutManager = LinearLayoutManager(context)
        threeLevelRecyclerView.adapter = threeCategoryAdapter

        // setContentView must come first: the view was inflated with no parent, so it has no
        // layout params to cast until the dialog's content frame attaches it.
        dialog?.setContentView(view)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Width is the screen width minus 16dp, and the bottom margin lifts the sheet 8dp off the
        // screen edge.
        params.width = (resources.displayMetrics.widthPixels - DensityUtil.dpToPx(
            activity!!,
            16f
        )).toInt()
        params.bottomMargin = DensityUtil.dpToPx(activity!!, 8F).toInt()
        view.layoutParams = params
        val window: Window = dialog?.window!!
        window.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()
    }

    /**
     * Scans the cached flat rows for those under the given level-one id and maps them to level-two
     * items, one per id; gives an empty list if no rows are cached.
     */
    private fun getChildCategories(category: CategoryItem): List<CategoryItem> {
        val mCategories = ArrayList<CategoryItem>()
        val value = viewModel.categories.value
        if (value != null) {
            for (item in value) {
                if (item.catOneId == category.id) {
                    mCategories.add(CategoryItem(item.catTwoId, item.catTwoName))
                }
            }
        }
        return mCategories.distinctBy { it.id }
    }

    /**
     * Same scan one level down: rows whose level-two id matches become level-three items, one per
     * id.
     */
    private fun getGrandChildCategories(category: CategoryItem): List<CategoryItem> {
        val mCategories = ArrayList<CategoryItem>()
        val value = viewModel.categories.value
        if (value != null) {
            for (item in value) {
                if (item.catTwoId == category.id) {
                    mCategories.add(CategoryItem(item.catThreeId, item.catThreeName))
                }
            }
        }
        return mCategories.distinctBy { it.id }
    }


    /**
     * Resets page so the next load is a fresh query, then flips sortOrder: from 1 the arrow points
     * down and the order becomes 2, from 2 it points up and the order becomes 1.
     */
    private fun updateSortArrows(sortView: TextView? = null, categorySortView: TextView? = null) {
        page = 0
        if (sortOrder == 1) {
            val drawableDown = resources.getDrawable(R.mipmap.arrow_td_down)
            sortView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
            categorySortView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
            sortOrder = 2
        } else {
            val drawableUp = resources.getDrawable(R.mipmap.arrow_td_up)
            sortView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
            categorySortView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
            sortOrder = 1
        }

        // Reset the arrows of the other sort buttons
        val drawable = resources.getDrawable(R.mipmap.arrow_td)
        // Every button other than the tapped one, in both the header and the sticky row, goes back
        // to the neutral arrow, so one arrow at most shows a direction per row.
        if (sortView != disView) {
            disView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        if (sortView != priceView) {
            priceView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        if (sortView != sellView) {
            sellView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        if (categorySortView != binding.categoryInclude.findViewById<TextView>(R.id.dy_category_dis)) {
            binding.categoryInclude.findViewById<TextView>(R.id.dy_category_dis).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        if (categorySortView != binding.categoryInclude.findViewById<TextView>(R.id.dy_category_sell)) {
            binding.categoryInclude.findViewById<TextView>(R.id.dy_category_sell).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        if (categorySortView != binding.categoryInclude.findViewById<TextView>(R.id.dy_category_price)) {
            binding.categoryInclude.findViewById<TextView>(R.id.dy_category_price).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }


    // Shows the location notice once; returns true if it had already been shown
    fun checkLocationDialog():Boolean {
        // The flag is read before it is set, so the first call shows the notice and returns false,
        // and every later call returns true without a dialog.
        val locationDialogShow = PreferenceStore.get("locationDialogShow", false)
        if (!locationDialogShow) {
            val dialog = CouponDialog.createLocationDialog(checkNotNull(context))
            val tvCancel = dialog?.findViewById<TextView>(R.id.tv_sava_dialog_cancel)
            val tvConfirm = dialog?.findViewById<TextView>(R.id.tv_sava_dialog_confirg)
            tvCancel?.setOnClickListener { dialog?.dismiss() }
            tvConfirm?.setOnClickListener {
                dialog?.dismiss()
                openLocationPicker()
            }
            // The flag is stored as soon as the notice is shown, whether or not the user confirms.
            PreferenceStore.put("locationDialogShow", true)
            dialog!!.show()
        }

        return locationDialogShow
    }

    private fun loadProducts() {
        var order = this.sortOrder
        // With sales sort, an order of 1 is sent as 2, so sales requests always carry order 2
        // whatever the arrow shows; the other sorts send sortOrder unchanged.
        if (this.sortType == 2 && order == 1) {
            order = 2
        }
        activity?.let { viewModel.loadProducts(it, page, null, order, this.sortType, categoryId) }
    }

    /**
     * Measuring with UNSPECIFIED specs gives the view's natural height before it is laid out,
     * which the scroll threshold needs at setup time.
     */
    private fun measureHeight(view: View): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openLocationPicker() {
        // Uses request code 101, which onActivityResult reads as a location result.
        val intent = Intent(activity, LocationActivity::class.java)
        activity?.startActivityForResult(intent, 101)
    }
}
