/*
 * Shows two red-envelope entries, Elm and Mt, each filled from the first item of a list published
 * through LiveData by its own view model. initData creates both view models, registers the
 * observers, then asks both to load. Each observer skips null or empty lists, sets a click
 * listener on its entry that opens the first item, and writes a label whose amount is coloured
 * red. The Elm amount is fixed text, while the Mt amount comes from the item's jine field or falls
 * back to "288".
 */
package com.obdatix.fanli.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soltarix.test.util.LinkOpener
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MainListBean
import com.obdatix.fanli.databinding.FragmentRedBinding
import com.obdatix.fanli.viewModel.ElmFrgViewModel
import com.obdatix.fanli.viewModel.MtFrgViewModel

// 领取无门槛红包
class RedEnvelopeFragment : BaseDataBindingFragment() {

    /**
     * Created in initData with ViewModelProvider(this), so both are scoped to this fragment rather
     * than shared with the host activity.
     */
    private lateinit var elmFrgViewModel: ElmFrgViewModel
    private lateinit var mtFrgViewModel: MtFrgViewModel

    /**
     * Set in createView; the observers and click setup read it, so any data arriving before
     * createView would fail on this lateinit.
     */
    private lateinit var fragmentRedBinding: FragmentRedBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the caller that receives the returned root adds it to the
        // container.
        fragmentRedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_red, container, false)
        return fragmentRedBinding.root
    }

    override fun initData() {
        elmFrgViewModel = ViewModelProvider(this).get(ElmFrgViewModel::class.java)
        mtFrgViewModel = ViewModelProvider(this).get(MtFrgViewModel::class.java)
        // Observers are registered before the loads are requested.
        observeData()
        loadData()
    }

    /**
     * Calling this again requests both lists again; each new result re-binds its entry and
     * replaces its click listener.
     */
    fun loadData() {
        elmFrgViewModel.loadMainBottomList()
        mtFrgViewModel.loadBottomList()
    }

    fun observeData() {
        /** 获取饿了么红包数据 */
        elmFrgViewModel.mainBottomList.observe(
            this,
            ElmRedObserver()
        )

        /** 获取美团红包数据 */
        mtFrgViewModel.bottomList.observe(
            this,
            MtRedObserver()
        )
    }

    /**
     * Inner so it can reach fragmentRedBinding and onElmRedClick of the enclosing fragment.
     */
    private inner class ElmRedObserver : Observer<MainBottomListBean> {
        override fun onChanged(value: MainBottomListBean) {
            bindElmRedEnvelope(value)
        }

        private fun bindElmRedEnvelope(elmRedEnvelope: MainBottomListBean) {
            // An empty result leaves the label and click listener from any earlier result
            // unchanged.
            if (elmRedEnvelope.data.isNullOrEmpty()) {
                return
            }
            // The data is copied into a new list; only index 0 is read from it.
            val mListBeans: ArrayList<MainListBean> = ArrayList()
            mListBeans.addAll(elmRedEnvelope.data)
            // Only the first item is used; the click opens this item through LinkOpener.openByJumpType.
            val mFirstBean = mListBeans[0]
            // setOnClickListener replaces any earlier listener, so a click always opens the item
            // from the latest result.
            fragmentRedBinding.redElm.setOnClickListener {
                onElmRedClick(this@RedEnvelopeFragment, mFirstBean, it)
            }
            // 处理饿了么红包金额 start
            val eleMoneyStr =
                SpannableString("领取无门槛红包 " + "最高" + " 66" + " " + "元")
            val moneyColorSpan = ForegroundColorSpan(Color.RED)
            // Index 11 is where the amount begins after "领取无门槛红包 最高 ", so 11..13 colours the fixed
            // "66".
            eleMoneyStr.setSpan(moneyColorSpan, 11, 11 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            fragmentRedBinding.eleMoney.text =
                eleMoneyStr
            // 处理饿了么红包金额 end
        }
    }

    private fun onElmRedClick(fragment: RedEnvelopeFragment, mFirstBean: MainListBean, view: View?) {
        val activity = fragment.hostActivity
        // The !! throws if hostActivity is null, so a click must arrive while the fragment has a
        // host.
        LinkOpener.openByJumpType(activity!!, mFirstBean)
    }

    /**
     * Same flow as ElmRedObserver, but the label amount depends on the item.
     */
    private inner class MtRedObserver : Observer<MainBottomListBean> {
        override fun onChanged(value: MainBottomListBean) {
            bindMtRedEnvelope(value)
        }

        private fun bindMtRedEnvelope(mtRedEnvelope: MainBottomListBean) {
            if (mtRedEnvelope.data.isNullOrEmpty()) {
                return
            }
            val mListBeans: ArrayList<MainListBean> = ArrayList()
            mListBeans.addAll(mtRedEnvelope.data)
            // Captured by the click listener below, so the click opens this result's first item.
            val mTopBean = mListBeans[0]

            fragmentRedBinding.redMt.setOnClickListener {
                onMtRedClick(this@RedEnvelopeFragment, mTopBean, it)
            }
            // 处理美团红包金额 start
            val moneyStr = mTopBean.jine ?: "288"
            val mtMoneyStr =
                SpannableString("领取无门槛红包 最高 $moneyStr 元") // 判断一下金额是否存在
            val moneyColorSpan = ForegroundColorSpan(Color.RED)
            // The span runs from index 11 for the amount's own length. For example, an amount of "15"
            // colours indices 11..13.
            mtMoneyStr.setSpan(moneyColorSpan, 11, 11 + moneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            fragmentRedBinding.mtMoney.text =
                mtMoneyStr
            // 处理美团红包金额 end
        }
    }

    private fun onMtRedClick(fragment: RedEnvelopeFragment, mTopBean: MainListBean, view: View?) {
        val activity = fragment.hostActivity
        // Opens the item's linkurl rather than the whole item. As on the Elm click, the !! throws
        // if the fragment has no host when clicked.
        LinkOpener.openMeituanLink(activity!!, mTopBean.linkurl)
    }

}
