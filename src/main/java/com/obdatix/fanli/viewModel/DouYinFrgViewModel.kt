/*
 * Starts background loads of Douyin categories, products and product links, each into its own
 * LiveData. Every load method launches a coroutine in viewModelScope and hands the matching
 * LiveData to the repository. Results therefore come back through that LiveData rather than as
 * return values. Calls may be made in any order and can overlap.
 */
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
    private var repository = DouyinRepository()


    val selectedProduct = MutableLiveData<ProductSelect>()
    val categories = MutableLiveData<List<DouyinCategoryItem>>()
    val productLink = MutableLiveData<ProductLink>()

    fun loadCategories(ctx: Context){
        viewModelScope.launch { repository.fetchCategories(ctx,categories)  }
    }

    /**
     * When not given, productId defaults to an empty string.
     */
    fun loadProductLink(ctx: Context,productId: String = "",type:Int){
        viewModelScope.launch { repository.fetchLink(ctx,productLink,productId,type)  }
    }

    /**
     * keyword and categoryId stay null unless given and are passed on unchanged.
     */
    fun loadProducts(ctx: Context, cursor: Int = 0, keyword: String? = null,orderBy: Int = 0, sortBy: Int = 1,categoryId: Int? = null){
        viewModelScope.launch { repository.fetchProducts(selectedProduct,ctx,cursor,keyword,orderBy,sortBy,categoryId)  }



    }
}
