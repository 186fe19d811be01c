/*
 * Hosts three coupon pages in a ViewPager2 under a MagicIndicator tab strip and shows a saved
 * delivery location above them. Tabs and pager stay in sync both ways: the page change callback
 * pushes swipe progress to the indicator, and tapping a title sets the pager's current item.
 * Tapping the location icon or text starts LocationActivity with request code 101. A matching
 * result is parsed into a LocationBean, stored as JSON under locationKey and shown, and initData
 * reads that JSON back on the next start.
 */
package com.obdatix.fanli.ui.ele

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
import com.obdatix.fanli.databinding.FragmentEleGroupBinding
import com.obdatix.fanli.ui.activity.LocationActivity
import com.obdatix.fanli.ui.fragment.ElmFragment
import com.obdatix.fanli.ui.fragment.MtFragment
import com.obdatix.fanli.ui.fragment.RedEnvelopeFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class EleGroupFragment : BaseDataBindingFragment() {
    private val TAG = "EleGroupFragment"
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentEleGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val locationKey = "MtLcation"
    private val gson = Gson()
    /**
     * Titles are matched to fragments by index, so both arrays must keep the same length and
     * order; the adapter and navigator count pages from tabTitles.size.
     */
    val tabTitles = arrayOf("外卖红包", "美团领劵", "饿了么领券")
    val fragments: Array<BaseDataBindingFragment> = arrayOf(
        RedEnvelopeFragment(),
        MtFragment(),
        ElmFragment()
    )

    inner class SelectPagerAdapter constructor(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = tabTitles.size
        // Returns the instance held in fragments rather than building a new one, so each position
        // always maps to the same object.
        override fun createFragment(position: Int) = fragments[position]
    }

    override fun initData() {
        binding.viewPager.adapter = SelectPagerAdapter(this)
        setupTabNavigator()
        // Forwards every pager scroll event to the indicator so the underline and title colours
        // follow the swipe position.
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
        // Restores the label from any earlier selection and wires both location views to the
        // picker.
        loadSavedLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理位置选择结果
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val locationUrl = data?.getStringExtra("locationUrl")
            // The picker returns its data as query parameters of a URL, read by name below: city,
            // addr, name and latng.
            val uri: Uri = Uri.parse(locationUrl)
            val bean = LocationBean().apply {
                city = uri.getQueryParameter("city")
                addr = uri.getQueryParameter("addr")
                name = uri.getQueryParameter("name")
                val latngString = uri.getQueryParameter("latng")

                // latng holds "lat,lon": "30.1,120.2" splits into lat "30.1" and lon "120.2",
                // while "30.1" alone sets only lat and leaves lon at the bean's default.
                val latLng = latngString?.split(",")
                if (latLng != null && latLng.isNotEmpty()) {
                    lat = latLng[0]
                    if (latLng.size > 1) {
                        lon = latLng[1]
                    }
                }
            }

            // Overwrites any earlier location; loadSavedLocation parses this same key the next
            // time initData runs.
            PreferenceStore.put(locationKey, gson.toJson(bean))
            binding.locationTv.text = bean.name
        }
    }

    private fun setupTabNavigator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    // Each title blends between the grey normal colour and the dark selected
                    // colour as the current page changes.
                    normalColor = context.resources?.getColor(R.color.c_b9b9b9)!!
                    selectedColor = context.resources?.getColor(R.color.c_44302B)!!
                    text = tabTitles[index]
                    textSize = 18f
                    setOnClickListener {
                        // Tab taps drive the pager, and the pager callback then moves the
                        // indicator, so the indicator is never set directly here.
                        binding.viewPager.currentItem = index
                    }
                }
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // Sizes the underline to the title's content width instead of the whole tab
                    // width.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(context.resources?.getColor(R.color.c_EF2F4A)!!)
                }
            }

        }
        binding.magicIndicator.navigator = commonNavigator

    }

    private lateinit var binding: FragmentEleGroupBinding

    private fun loadSavedLocation() {
        // The empty default means nothing has been saved yet, in which case the label keeps its
        // layout text.
        val savedLocation = PreferenceStore.get(locationKey, "")
        // 使用Gson解析位置信息
        if (savedLocation.isNotEmpty()) {
            val locationBean = gson.fromJson(savedLocation, LocationBean::class.java)
            if (locationBean != null) {
                binding.locationTv.text = locationBean.name
            }
        }

        // 设置点击事件，打开位置选择页面
        binding.locationIv.setOnClickListener {
            navigateToLocationSelection()
        }

        binding.locationTv.setOnClickListener {
            navigateToLocationSelection()
        }
    }

    private fun navigateToLocationSelection() {
        val intent = Intent(activity, LocationActivity::class.java)
        // Launched from the host activity with code 101, the value onActivityResult checks for.
        activity?.startActivityForResult(intent, 101)
    }
}
