/*
 * Pages through a fixed list of fragments: a position indexes list directly, the count is the
 * list's size, and every page returns the same pageTitle value.
 */
package com.obdatix.fanli.adapter.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class MyFragmentPagerAdapter(var list: ArrayList<Fragment>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        // 必须实现 getCount() 方法
        override fun getCount(): Int {
            return list.size
        }
        
        /**
         * Never changes, so getPageTitle returns this one value for any position.
         */
        private val pageTitle = ""

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitle
        }

        override fun getItemPosition(obj: Any): Int {
            // Causes adapter to reload all Fragments when
            // notifyDataSetChanged is called
            return POSITION_NONE
        }
    }
