/*
 * Calls each ViewModel's load methods directly against the test backend and checks the LiveData
 * each one fills. It covers home feed parts, one coupon class, the list screens, paged product and
 * pack searches, a profile keyed by device id, and a failing call. Each test waits on a first
 * non-null value or on a new object by identity, because replies arrive later than the call. The
 * last test points the fanli.api property at a closed port and restores it afterwards.
 */
package com.obdatix.fanli.viewModel

import com.obdatix.fanli.Backend
import com.obdatix.fanli.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {
    @Before
    fun start() {
        Backend.reset()
    }

    @Test
    fun homeFeedLoadsEachPart() {
        val model = MainFrgViewModel()
        model.init(RuntimeEnvironment.getApplication())
        model.loadBanners()
        model.loadMainTabs()
        model.loadEspecially()
        model.loadBottomList()
        // All four loads are in flight at once; the wait holds until every LiveData has a value,
        // whatever order they arrive in.
        waitUntil { listOf(model.bannerData, model.mainTabData, model.especiallyData, model.bottomListData).all { it.value != null } }
        assertEquals(listOf("美团外卖节", "饿了么会员日"), model.bannerData.value!!.data.map { it.title })
        assertEquals("0", model.mainTabData.value!!.status)
        assertEquals(listOf("美团特价", "京东特价", "优选特价"), model.especiallyData.value!!.data.map { it.classname })
        assertTrue(model.bottomListData.value!!.data.size > 10)
    }

    @Test
    fun couponListHoldsOnlyItsClass() {
        val model = CouponListModel()
        model.loadCoupons("9")
        waitUntil { model.couponLiveData.value != null }
        // Only the two entries of class 9 come back.
        assertEquals(listOf("美团酒店", "酒店特惠"), model.couponLiveData.value!!.data.map { it.classname })
    }

    @Test
    fun eleMeHeaderClassesAndClassItems() {
        val model = ElmFrgViewModel()
        model.loadMainBottomList()
        model.loadMtClassList()
        model.loadClassList("32")
        waitUntil { model.mainBottomList.value != null && model.mtClassList.value != null && model.bottomListLiveData.value != null }
        assertEquals("饿了么外卖红包", model.mainBottomList.value!!.data[0].title)
        assertEquals(listOf("外卖红包", "超市便利"), model.mtClassList.value!!.data.map { it.classname })
        assertEquals(listOf("超市满减券"), model.bottomListLiveData.value!!.data.map { it.title })
    }

    @Test
    fun douyinProductsPageBySalesThenByCursor() {
        val model = DouYinFrgViewModel()
        val app = RuntimeEnvironment.getApplication()
        // The first call passes cursor 0. The second passes the cursor from the reply and gets the
        // last four products with has_more false.
        model.loadProducts(app, 0, null, 2, 2, 0)
        waitUntil { model.selectedProduct.value != null }
        val first = model.selectedProduct.value!!
        assertEquals(listOf("塔斯汀汉堡套餐", "和府捞面单人餐", "蜀大侠火锅双人餐", "万达影城观影券"), first.product_list!!.map { it!!.name })
        assertTrue(first.has_more!!)
        model.loadProducts(app, first.cursor!!, null, 2, 2, 0)
        waitUntil { model.selectedProduct.value !== first }
        assertEquals(4, model.selectedProduct.value!!.product_list!!.size)
        assertEquals(false, model.selectedProduct.value!!.has_more)
    }

    @Test
    fun meituanPacksLinksAndSearchContinuation() {
        val model = MtFrgViewModel()
        model.loadBottomList()
        model.loadClassList()
        model.loadClassItems("42")
        // A plain list search with no keyword and no searchId.
        model.searchItems(1, 30572800, 104066800, 2, null, null)
        waitUntil { listOf(model.bottomList, model.classList, model.classItems, model.mtBean).all { it.value != null } }
        assertEquals("18", model.bottomList.value!!.data[0].jine)
        assertEquals(listOf("外卖神券", "到店优惠"), model.classList.value!!.data.map { it.classname })
        assertEquals(listOf("到店满减"), model.classItems.value!!.data.map { it.title })
        assertEquals(listOf("喜茶饮品券", "瑞幸咖啡券"), model.mtBean.value!!.data.map { it.couponPackDetail!!.name })

        // A keyword search with no searchId gets one back; waiting for a non-empty searchId skips
        // the earlier list reply.
        model.searchItems(999, 1, 1, 1, "火锅", "")
        waitUntil { model.mtBean.value!!.searchId.isNotEmpty() }
        val search = model.mtBean.value!!
        assertEquals(listOf("海底捞火锅套餐"), search.data.map { it.couponPackDetail!!.name })
        // Page 2 with an empty keyword but the returned searchId continues that search, which has
        // nothing more.
        model.searchItems(999, 1, 1, 2, "", search.searchId)
        waitUntil { model.mtBean.value !== search }
        assertEquals(0, model.mtBean.value!!.data.size)

        // The sku comes back as the query parameter of the deep link.
        model.loadSkuInfo(1, 1, "sku007")
        waitUntil { model.mtLink.value != null }
        assertEquals("imeituan://www.meituan.com/coupon?sku=sku007", model.mtLink.value!!.data)
    }

    @Test
    fun profileIsLookedUpByDeviceId() {
        val model = MyViewModel()
        model.loadMyBean("5f2d8a1c3b7e9d04")
        waitUntil { model.myBeanLive.value != null }
        assertEquals("返利用户", model.myBeanLive.value!!.data!!.cnname)
        // An unknown id gives a non-zero status and null data.
        model.loadMyBean("unknown")
        waitUntil { model.myBeanLive.value!!.status != "0" }
        assertEquals(null, model.myBeanLive.value!!.data)
    }

    @Test
    fun aFailedCallKeepsTheDataShown() {
        val model = ElmFrgViewModel()
        model.loadMainBottomList()
        waitUntil { model.mainBottomList.value != null }
        val shown = model.mainBottomList.value
        // Binding port 0 picks a free port, and use closes the socket, leaving a port number this
        // test no longer listens on.
        val closed = ServerSocket(0).use { it.localPort }
        // Keeps the scheme and host of the server URL and swaps in the closed port.
        System.setProperty("fanli.api", Backend.server.url().substringBeforeLast(':') + ":$closed")
        try {
            model.loadMainBottomList()
            // There is no value change to wait for, so a fixed half-second sleep gives the failing
            // call time to finish.
            Thread.sleep(500)
            waitUntil { true }
        } finally {
            System.setProperty("fanli.api", Backend.server.url())
        }
        // The LiveData still holds the same object, so the failed call posted nothing over the
        // shown data.
        assertSame(shown, model.mainBottomList.value)
    }
}
