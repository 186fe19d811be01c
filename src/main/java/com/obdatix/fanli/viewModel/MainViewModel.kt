/*
 * Sets up a five-page ViewPager and keeps the bottom tab highlight in step with the shown page. It
 * does this by writing icon and color lists into mainData. attach must run before setupViewPager,
 * because activity and mainData are lateinit and the tab methods read both. A page change goes
 * from the listener to selectTab, then to updateTab. updateTab makes every tab gray with
 * resetTabIcons and then swaps in the selected icon and color at one index. Activity results are
 * passed on by hand to three of the fragments.
 */
package com.obdatix.fanli.viewModel

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.soltarix.test.data.MainData
import com.obdatix.fanli.R
import com.obdatix.fanli.adapter.fragment.MyFragmentPagerAdapter
import com.obdatix.fanli.ui.ele.EleGroupFragment
import com.obdatix.fanli.ui.fragment.DouYinFragment
import com.obdatix.fanli.ui.fragment.MoreFragment
import com.obdatix.fanli.ui.fragment.MyFragment
import com.obdatix.fanli.ui.mt.MtGroupFragment

class MainViewModel : ViewModel() {

    private var eleFragment: Fragment? = null
    private var moreFragment: Fragment? = null
    private var douYinFragment: Fragment? = null
    private var mtFragment: Fragment? = null
    private var myFragment: Fragment? = null

    /**
     * The order of this list sets each page index (0 DouYin, 1 Mt, 2 Ele, 3 More, 4 My). It must
     * match the when branches in selectTab and the icon order in resetTabIcons.
     */
    private var fragments: ArrayList<Fragment>? = null

    lateinit var mainData: MainData

    private var pagerAdapter: MyFragmentPagerAdapter? = null

    private var currentPosition = 0

    private lateinit var activity: FragmentActivity

    fun setupViewPager(vpMain: ViewPager) {
        douYinFragment = DouYinFragment()
        mtFragment = MtGroupFragment()
        eleFragment = EleGroupFragment()
        moreFragment = MoreFragment()
        myFragment = MyFragment()

        fragments = arrayListOf<Fragment>()
        fragments!!.add(douYinFragment!!)
        fragments!!.add(mtFragment!!)
        fragments!!.add(eleFragment!!)
        fragments!!.add(moreFragment!!)
        fragments!!.add(myFragment!!)

        val fm = activity.supportFragmentManager
        pagerAdapter = MyFragmentPagerAdapter(fragments!!, fm)

        vpMain.adapter = pagerAdapter
        // A limit of 5 covers the four pages beside the current one, so swiping never drops a page
        // fragment.
        vpMain.offscreenPageLimit = 5
        // Highlights tab 0 before the listener is added, so the first highlight does not depend on
        // an onPageSelected callback.
        setCurrentTab(vpMain, 0)
        vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only selection changes the highlight; the two scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

        })
    }

    fun attach(activity: FragmentActivity, mainData: MainData) {
        this.activity = activity
        this.mainData = mainData
    }

    /**
     * Only the DouYin, Mt and Ele fragments get the result; MoreFragment and MyFragment are not
     * called.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        douYinFragment?.onActivityResult(requestCode, resultCode, data)
        mtFragment?.onActivityResult(requestCode, resultCode, data)
        eleFragment?.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Each branch passes that tab's selected icon and the shared highlight color. Any position
     * outside 0..4 leaves all tabs gray but still sets currentPosition. resetTabIcons runs here
     * and again inside updateTab.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun selectTab(position: Int) {
        resetTabIcons()
        currentPosition = position
        when (position) {
            0 -> {
                updateTab(
                    position,
                    activity.resources.getDrawable(R.mipmap.tab_dy_p),
                    activity.resources.getColor(R.color.c_FF1157)
                )
            }
            1 -> {
                updateTab(
                    position,
                    activity.resources.getDrawable(R.mipmap.tab_mt_p),
                    activity.resources.getColor(R.color.c_FF1157)
                )
            }
            2 -> {
                updateTab(
                    position,
                    activity.resources.getDrawable(R.mipmap.tab_ele_p),
                    activity.resources.getColor(R.color.c_FF1157)
                )
            }
            3 -> {
                updateTab(
                    position,
                    activity.resources.getDrawable(R.mipmap.tab_all_p),
                    activity.resources.getColor(R.color.c_FF1157)
                )
            }
            4 -> {
                updateTab(
                    position,
                    activity.resources.getDrawable(R.mipmap.tab_my_p),
                    activity.resources.getColor(R.color.c_FF1157)
                )
            }
        }
    }

    /**
     * Sets the pager page and the highlight together, so both stay in step when the tab is changed
     * from code.
     */
    fun setCurrentTab(vpMain: ViewPager, position: Int) {
        vpMain.currentItem = position
        selectTab(position)
    }


    /**
     * Builds new lists on every call, five gray icons and five copies of the gray color. It
     * replaces mainData's lists through set, so no earlier highlight carries over.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun resetTabIcons() {
        val dy = activity.resources.getDrawable(R.mipmap.tab_dy_n)
        val mt = activity.resources.getDrawable(R.mipmap.tab_mt_n)
        val ele = activity.resources.getDrawable(R.mipmap.tab_ele_n)
        val all = activity.resources.getDrawable(R.mipmap.tab_all_n)
        val my = activity.resources.getDrawable(R.mipmap.tab_my_n)
        val grayColor = activity.resources.getColor(R.color.c_bfbfbf)

        val tabIcons = arrayListOf<Drawable>()
        tabIcons.add(dy)
        tabIcons.add(mt)
        tabIcons.add(ele)
        tabIcons.add(all)
        tabIcons.add(my)

        val tabColors = arrayListOf<Int>()
        tabColors.add(grayColor)
        tabColors.add(grayColor)
        tabColors.add(grayColor)
        tabColors.add(grayColor)
        tabColors.add(grayColor)
        mainData.tabIcons().set(tabIcons)
        mainData.tabColors().set(tabColors)
    }


    /**
     * Resets first so only one tab stays highlighted, then changes the new lists in place. For
     * example, position 2 gives icons [dy_n, mt_n, ele_p, all_n, my_n] and colors gray except
     * index 2. The position must be 0..4, because each list has exactly five entries.
     */
    fun updateTab(position: Int, drawable: Drawable, color: Int) {
        resetTabIcons()
        val tabIcons = mainData.tabIcons().get()
        if (tabIcons != null) {
            tabIcons[position] = drawable
        }
        val tabColors = mainData.tabColors().get()
        // A null list is skipped here, just as the null check above skips a missing icon list.
        tabColors?.set(position, color)
    }
}
