/*
 * Builds the profile screen. MyViewModel owns two lists bound to rvMyList and rvMyList2, and a
 * lookup keyed by device id fills in the user name. initData prepares the adapters with the host
 * activity, binds them to their RecyclerViews and fills them. It then observes myBeanLive before
 * requesting data for the device id, and finally loads the launcher icon, circle-cropped, into
 * iconUser.
 */
package com.obdatix.fanli.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltarix.test.log.Logger
import com.soltarix.test.util.DeviceUtils
import com.soltarix.test.util.JsonUtils
import com.obdatix.fanli.R
import com.obdatix.fanli.base.BaseDataBindingFragment
import com.obdatix.fanli.databinding.FragmentMyBinding
import com.obdatix.fanli.viewModel.MyViewModel

class MyFragment : BaseDataBindingFragment() {

    private lateinit var myViewModel: MyViewModel

    lateinit var fragmentMyBinding: FragmentMyBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentMyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        return fragmentMyBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        myViewModel.initAdapters(hostActivity!!)
        myViewModel.setupMainList(requireView().findViewById(R.id.rvMyList))
        myViewModel.setupSettingsList(requireView().findViewById(R.id.rvMyList2))
        myViewModel.populateItems()

        // The observer is registered before loadMyBean, so the response to that request reaches
        // tvName.
        observeMyData()

        val deviceId = DeviceUtils.getDeviceId(hostActivity)
        Logger.e("deviceId===$deviceId")
        myViewModel.loadMyBean(deviceId)

        val options = RequestOptions.circleCropTransform()
        Glide
            .with(hostActivity!!)
            .load(resources.getDrawable(R.mipmap.ic_launcher))
            .apply(options)
            .into(fragmentMyBinding.iconUser)
    }

    private fun observeMyData() {
        myViewModel.myBeanLive.observe(this) {
            Logger.e("deviceId===" + JsonUtils.toJson(it))

            // The name is set only when status equals the string "0". Any other status leaves
            // tvName as it was, and null data sets null text.
            if (it.status == "0") {
                requireView().findViewById<TextView>(R.id.tvName).text = it.data?.cnname
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
