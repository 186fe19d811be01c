/*
 * Connects six image buttons to coupon lists. Each click handler creates a new CouponDialog and
 * calls openCouponList with the host activity, a numeric string id and a display title. If
 * hostActivity is null, a click does nothing. The fragment keeps no other state; the binding is
 * set in createView and read in initData.
 */
package com.obdatix.fanli.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltarix.test.coupon.CouponDialog
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.databinding.FragmentMoreBinding

class MoreFragment : BaseDataBindingFragment() {

    private lateinit var fragmentMoreBinding : FragmentMoreBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentMoreBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_more,container,false)
        return fragmentMoreBinding.root
    }

    // The binding's views exist once createView has returned its root.
    override fun initData() {
        // Initialize all coupon buttons
        fragmentMoreBinding.ivMore1.setOnClickListener { openDidi(it) }
        // Each listener passes the clicked view, but no handler reads it.
        fragmentMoreBinding.ivMore2.setOnClickListener { openHuaXiaoZhu(it) }
        fragmentMoreBinding.ivMore3.setOnClickListener { openMeituanHotel(it) }
        fragmentMoreBinding.ivMore4.setOnClickListener { openHahaTaxi(it) }
        fragmentMoreBinding.ivMore5.setOnClickListener { openHungryMarket(it) }
        fragmentMoreBinding.ivMore6.setOnClickListener { openMeituanMarket(it) }
    }

    // 滴滴打车
    private fun openDidi(view: View?) {
        // The coupon list opens only while a host activity is present; otherwise the click is
        // silently ignored.
        hostActivity?.let {
            // A new dialog object is created on every click and is not kept by the fragment.
            val couponDialog = CouponDialog()
            couponDialog.openCouponList(it, "18", "滴滴打车")
        }
    }

    // 美团商超
    private fun openMeituanMarket(view: View?) {
        hostActivity?.let {
            val couponDialog = CouponDialog()
            couponDialog.openCouponList(it, "8", "美团商超")
        }
    }

    // 花小猪
    private fun openHuaXiaoZhu(view: View?) {
        hostActivity?.let {
            val couponDialog = CouponDialog()
            couponDialog.openCouponList(it, "15", "花小猪")
        }
    }

    // 美团酒店
    private fun openMeituanHotel(view: View?) {
        hostActivity?.let {
            val couponDialog = CouponDialog()
            couponDialog.openCouponList(it, "9", "美团酒店")
        }
    }

    // 哈啰打车
    private fun openHahaTaxi(view: View?) {
        hostActivity?.let {
            val couponDialog = CouponDialog()
            couponDialog.openCouponList(it, "4", "哈啰打车")
        }
    }

    // 饿了么超市
    private fun openHungryMarket(view: View?) {
        hostActivity?.let {
            val couponDialog = CouponDialog()
            // The id string and the title are passed together, so changing one button means
            // editing both values in its handler.
            couponDialog.openCouponList(it, "6", "饿了么超市")
        }
    }

}
