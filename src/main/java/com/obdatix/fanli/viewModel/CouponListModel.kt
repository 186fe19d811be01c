/*
 * Loads a coupon list for one class id in the background and exposes the result as LiveData.
 */
package com.obdatix.fanli.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltarix.test.listing.ClassListLoader
import com.obdatix.fanli.bean.MainBottomListBean
import kotlinx.coroutines.launch

class CouponListModel: ViewModel() {
    private val mainBottomList = MutableLiveData<MainBottomListBean>()
    /**
     * This is the same object as mainBottomList, so observers also get write access to it.
     */
    val couponLiveData = mainBottomList
    private var repository = ClassListLoader()
    fun loadCoupons(classId:String){
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { repository.fetchClassList(mainBottomList,classId) }
    }



}
