/*
 * Loads Elme lists into three LiveData fields: an unfiltered list, a list filtered by class id,
 * and the class list. Each load runs in viewModelScope and passes its LiveData to the repository.
 */
package com.obdatix.fanli.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltarix.test.listing.ElmeRepository
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MtClassListBean
import kotlinx.coroutines.launch

class ElmFrgViewModel : ViewModel() {
    val mainBottomList = MutableLiveData<MainBottomListBean>()
    private var repository = ElmeRepository()
    val mtClassList = MutableLiveData<MtClassListBean>()
    fun loadMainBottomList(){
        viewModelScope.launch { repository.fetchElmeList(mainBottomList) }
    }

     /**
      * This is kept apart from mainBottomList, so class-filtered results do not overwrite the
      * unfiltered list.
      */
     val bottomListLiveData = MutableLiveData<MainBottomListBean>()
    fun loadClassList(classid:String){
        viewModelScope.launch { repository.fetchElmeListByClass(bottomListLiveData,classid) }
    }

    fun loadMtClassList(){
        viewModelScope.launch { repository.fetchElmeClassList(mtClassList) }
    }

}
