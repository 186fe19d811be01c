/*
 * These calls must come in order. initAdapters has to run before setupMainList, setupSettingsList
 * or populateItems, because those read the lateinit adapters and would otherwise throw
 * UninitializedPropertyAccessException. The adapters wrap this view model's own lists, so
 * populateItems refills those lists in place and then only notifies the adapters. One click
 * listener serves both lists and picks the screen from the row's type, and loadMyBean stores the
 * parsed profile in myBeanLive.
 */
package com.obdatix.fanli.viewModel

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obdatix.fanli.R
import com.obdatix.fanli.bean.MyBean
import com.obdatix.fanli.bean.MyListBean
import com.obdatix.fanli.ui.activity.EditProfileActivity
import com.obdatix.fanli.ui.activity.FeedbackActivity
import com.obdatix.fanli.ui.activity.SetActivity
import com.soltarix.test.util.ApiClient
import com.soltarix.test.util.JsonUtils

/**
 * The My page: its two lists (profile and feedback; settings), each row opening its screen, and
 * the user's profile looked up by device id.
 */
class MyViewModel : ViewModel() {
    val myBeanLive = MutableLiveData<MyBean>()
    private val mainItems = ArrayList<MyListBean>()
    private val settingsItems = ArrayList<MyListBean>()
    /**
     * This adapter is set in initAdapters, and reading it earlier throws.
     */
    private lateinit var mainAdapter: MyListAdapter
    private lateinit var settingsAdapter: MyListAdapter

    fun initAdapters(act: Activity) {
        mainAdapter = MyListAdapter(mainItems)
        settingsAdapter = MyListAdapter(settingsItems)
        // The listener reads the row from the adapter that fired it, so the same instance works
        // for both lists.
        val listener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MyListBean
            // Only "edit" and "feedback" have their own screens. Any other type, such as the "set"
            // row, opens SetActivity.
            val screen = when (item.type) {
                "edit" -> EditProfileActivity::class.java
                "feedback" -> FeedbackActivity::class.java
                else -> SetActivity::class.java
            }
            act.startActivity(Intent(act, screen))
        }
        mainAdapter.setOnItemClickListener(listener)
        settingsAdapter.setOnItemClickListener(listener)
    }

    fun setupMainList(recyclerView: RecyclerView) = setup(recyclerView, mainAdapter)

    fun setupSettingsList(recyclerView: RecyclerView) = setup(recyclerView, settingsAdapter)

    fun populateItems() {
        // Clearing first stops repeated calls from adding duplicate rows. The lists stay the same
        // objects the adapters hold, so no new adapter is needed.
        mainItems.clear()
        mainItems.add(item("编辑资料", "edit", R.mipmap.ic_my_edit))
        mainItems.add(item("意见反馈", "feedback", R.mipmap.ic_my_feedback))
        settingsItems.clear()
        settingsItems.add(item("设置", "set", R.mipmap.ic_my_set))
        // Both lists are rebuilt in full, so both adapters are told to redraw everything.
        mainAdapter.notifyDataSetChanged()
        settingsAdapter.notifyDataSetChanged()
    }

    fun loadMyBean(deviceId: String) {
        // The device id goes under the key "deviceid". Setting myBeanLive.value is allowed only on
        // the main thread, and the cast throws if parsing gives something other than MyBean.
        ApiClient.requestActionWithParams("userinfo", { _, response ->
            myBeanLive.value = JsonUtils.parseObject(response.toString(), MyBean::class.java) as MyBean
        }, hashMapOf("deviceid" to deviceId))
    }

    private fun setup(recyclerView: RecyclerView, adapter: MyListAdapter) {
        // Each list gets its own vertical LinearLayoutManager built from the RecyclerView's
        // context.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * Builds one row bean; imgResource is a drawable resource id passed straight to
     * setImageResource.
     */
    private fun item(name: String, type: String, imgResource: Int) = MyListBean().apply {
        this.name = name
        this.type = type
        this.imgResource = imgResource
    }

    private class MyListAdapter(data: MutableList<MyListBean>) :
        BaseQuickAdapter<MyListBean, BaseViewHolder>(R.layout.item_my_list, data) {
        /**
         * Each row shows the bean's name in tvTitle and its icon resource in ivIcon.
         */
        override fun convert(helper: BaseViewHolder, item: MyListBean) {
            helper.setText(R.id.tvTitle, item.name)
            helper.getView<ImageView>(R.id.ivIcon).setImageResource(item.imgResource)
        }
    }
}
