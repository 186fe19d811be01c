package com.obdatix.fanli.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltarix.test.listing.DouyinRepository
import com.obdatix.fanli.api.dy.DouyinCategoryItem
import com.obdatix.fanli.api.dy.ProductLink
import com.obdatix.fanli.api.dy.ProductSelect
import kotlinx.coroutines.launch

class DouYinFrgViewModel : ViewModel() {
    private var api = DouyinRepository()


    val selectedProduct = MutableLiveData<ProductSelect>()
    val categories = MutableLiveData<List<DouyinCategoryItem>>()
    val productLink = MutableLiveData<ProductLink>()

    fun loadCategories(ctx: Context){
        viewModelScope.launch { api.fetchCategories(ctx,categories)  }
    }

    /**
     * productId defaults to empty but type has none, so callers must name type when skipping
     * productId.
     */
    fun loadProductLink(ctx: Context,productId: String = "",type:Int){
        viewModelScope.launch { api.fetchLink(ctx,productLink,productId,type)  }
    }

    /**
     * keyword and category_id stay null unless given and are passed on unchanged.
     */
    fun loadProducts(ctx: Context, cursor: Int = 0, keyword: String? = null,order_by: Int = 0, sort_by: Int = 1,category_id: Int? = null){
        // Each call starts a new coroutine without cancelling the last, so pages can arrive out of
        // order.
        viewModelScope.launch { api.fetchProducts(selectedProduct,ctx,cursor,keyword,order_by,sort_by,category_id)  }



    }
}
