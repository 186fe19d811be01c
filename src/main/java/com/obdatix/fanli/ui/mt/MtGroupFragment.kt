/*
 * Hosts a ViewPager2 with one tab and a MagicIndicator tab strip, kept in step by a page-change
 * callback that forwards every scroll event to the indicator. It also has a location bar. Either
 * of its two views opens LocationActivity with request code 101. A successful result carries a URL
 * whose query parameters are parsed into a LocationBean. The bean is saved as JSON under
 * locationKey, its name is shown, and the current MtMoneyFragment is refreshed. On setup the saved
 * JSON is read back so the last chosen name shows again.
 */
package com.obdatix.fanli.ui.mt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.soltarix.test.prefs.PreferenceStore
import com.google.gson.Gson
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.LocationBean
import com.obdatix.fanli.databinding.FragmentMtGroupBinding
import com.obdatix.fanli.ui.activity.LocationActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MtGroupFragment : BaseDataBindingFragment() {

    private val fragmentTag = "MtGroupFragment"
    /**
     * Key used both to save and to read the location JSON; changing its spelling would hide
     * locations saved under the old key.
     */
    private val locationKey = "MtLcation"
    /**
     * One Gson instance serves both the save in onActivityResult and the read in
     * initClickListeners.
     */
    private val gson = Gson()

    private lateinit var binding: FragmentMtGroupBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMtGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // The adapter is set before initNavigator, and both take their page count from tabTitles.
        binding.viewPager.adapter = SelectPagerAdapter(this)
        initNavigator()
        // ViewPager2 is not bound to the indicator directly, so this callback passes on its scroll
        // offsets, selections and state changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        initClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code used by openLocationPicker; other codes and non-OK results
        // are ignored.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                val locationUrl = data?.getStringExtra("locationUrl")
                val uri = Uri.parse(locationUrl)
                val locationBean = LocationBean()
                // getQueryParameter returns null for a missing parameter, so any of these fields
                // may stay null.
                locationBean.city = uri.getQueryParameter("city")
                locationBean.addr = uri.getQueryParameter("addr")
                locationBean.name = uri.getQueryParameter("name")
                // The "latng" value is split on commas. For example, "30.1,120.2" gives lat "30.1"
                // and lon "120.2", while a value with no comma sets only lat.
                val latLng = uri.getQueryParameter("latng")?.split(",")
                if (latLng != null && latLng.isNotEmpty()) {
                    locationBean.lat = latLng[0]
                    if (latLng.size > 1) {
                        locationBean.lon = latLng[1]
                    }
                }
                // The whole bean is stored, overwriting any earlier location under the same key.
                val locationBeanJson = gson.toJson(locationBean)
                PreferenceStore.put(locationKey, locationBeanJson)
                binding.locationText.text = locationBean.name
                // Does nothing if no page has been created yet.
                mtMoneyFragment?.refresh()
            }
        }
    }

    /**
     * Assigned in createFragment and stays null until the pager builds its first page.
     */
    var mtMoneyFragment: MtMoneyFragment? = null

    /**
     * The single source of the tab count and titles for both the pager adapter and the tab strip.
     */
    val tabTitles: Array<String> = arrayOf(
        "美团省钱"
    )

    /**
     * Inner so that createFragment can write mtMoneyFragment on the enclosing fragment.
     */
    inner class SelectPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each call builds a new page and replaces the reference, so refresh always reaches
            // the newest instance. The position is ignored because there is one tab. The page opens
            // on its first coupon tab, 外卖, type 1.
            mtMoneyFragment = MtMoneyFragment.newInstance(1)
            return mtMoneyFragment!!
        }

    }

    // 初始化 Tab 头部
    fun initNavigator() {
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // The title blends between the grey normal colour and the dark selected colour as the
            // pager scrolls. setTextSize's default unit makes the 18 a size in sp.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = context.resources?.getColor(R.color.c_b9b9b9)!!
                colorTransitionPagerTitleView.selectedColor = context.resources?.getColor(R.color.c_44302B)!!
                colorTransitionPagerTitleView.text = tabTitles[index]
                colorTransitionPagerTitleView.textSize = 18F
                colorTransitionPagerTitleView.setOnClickListener { jumpToPage(this@MtGroupFragment, index, it) }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In wrap-content mode the underline is as wide as the title text, not the whole
                // tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(context.resources?.getColor(R.color.c_EF2F4A)!!)
                return indicator
            }

            private fun jumpToPage(fragment: MtGroupFragment, index: Int, view: View?) {
                // Tapping a title moves the pager, and the callback registered in initData then
                // updates the indicator.
                fragment.binding.viewPager.currentItem = index
            }
        }
        binding.magicIndicator.navigator = navigator
    }

    fun initClickListeners() {
        // Restores the name of the last saved location, if one was stored under locationKey.
        val mtLocation = PreferenceStore.getString(locationKey, "")
        if (!mtLocation.isNullOrEmpty()) {
            // Gson returns null for a stored JSON null, which the check below skips.
            val locationBean = gson.fromJson(mtLocation, LocationBean::class.java)
            if (locationBean != null) {
                binding.locationText.text = locationBean.name
            }
        }
        // The layout and the text inside it both open the same picker.
        binding.locationLayout.setOnClickListener {
            onLocationEntryClick(this@MtGroupFragment, it)
        }
        binding.locationText.setOnClickListener {
            onLocationTitleClick(this@MtGroupFragment, it)
        }
    }

    fun openLocationPicker() {
        val intent = Intent(activity, LocationActivity::class.java)
        // Started through the host activity with request code 101, the code onActivityResult
        // checks.
        activity?.startActivityForResult(intent, 101)
    }

    companion object {
        private fun onLocationEntryClick(fragment: MtGroupFragment, view: View?) {
            fragment.openLocationPicker()
        }

        private fun onLocationTitleClick(fragment: MtGroupFragment, view: View?) {
            fragment.openLocationPicker()
        }
    }

}
