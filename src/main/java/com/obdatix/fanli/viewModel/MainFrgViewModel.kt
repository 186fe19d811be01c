/*
 * Holds four LiveData streams for a home screen and fills them through a repository. init must run
 * first, because it stores the context and creates the repository. Each load method starts a
 * coroutine in viewModelScope and passes the matching private LiveData to the repository.
 * Observers read the same instances through the public getters.
 */
package com.obdatix.fanli.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltarix.test.listing.HomeRepository
import com.obdatix.fanli.bean.EspeciallyBean
import com.obdatix.fanli.bean.MainBanner
import com.obdatix.fanli.bean.MainBottomListBean
import com.obdatix.fanli.bean.MainTabBean
import kotlinx.coroutines.launch

class MainFrgViewModel : ViewModel() {

    lateinit var context: Context
    /**
     * Null until init runs, so any load call made before init reaches `?.` and does nothing.
     */
    private var dataLoader: HomeRepository? = null


    private val mainTabLiveData = MutableLiveData<MainTabBean>()
    /**
     * The getter returns the same mutable instance, so observers see whatever the repository
     * writes into mainTabLiveData.
     */
    val mainTabData: MutableLiveData<MainTabBean>
        get() = mainTabLiveData

    private val bannerLiveData = MutableLiveData<MainBanner>()
    val bannerData: MutableLiveData<MainBanner>
        get() = bannerLiveData

    private val especiallyLiveData = MutableLiveData<EspeciallyBean>()
    val especiallyData: MutableLiveData<EspeciallyBean>
        get() = especiallyLiveData

    private val bottomListLiveData = MutableLiveData<MainBottomListBean>()
    val bottomListData: MutableLiveData<MainBottomListBean>
        get() = bottomListLiveData


    /**
     * context is lateinit, so reading it before this call throws
     * UninitializedPropertyAccessException.
     */
    fun init(context: Context) {
        this.context = context
        dataLoader = HomeRepository()
    }

    fun loadEspecially() {
        // The coroutine is cancelled when the ViewModel is cleared, which stops a fetch still in
        // progress.
        viewModelScope.launch {
            dataLoader?.fetchEspecially(especiallyLiveData)
        }
    }

    fun loadBottomList() {
        viewModelScope.launch {
            dataLoader?.fetchHomeList(bottomListLiveData)
        }
    }


    fun loadBanners() {
        viewModelScope.launch {
            dataLoader?.fetchBanners(bannerLiveData)
        }
    }

    fun loadMainTabs() {
        viewModelScope.launch {
            dataLoader?.fetchHomeTabs(mainTabLiveData)
        }
    }

}
