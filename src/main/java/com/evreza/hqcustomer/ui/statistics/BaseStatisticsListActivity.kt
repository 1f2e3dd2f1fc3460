/*
 * Base for paged list screens that can be narrowed to one vehicle. The search button opens
 * SearchActivity with request code 2000. When a car comes back, it is stored in selectedCar, the
 * list and its paging are reset, and the subclass's reloadData fetches again. A local broadcast
 * receiver is registered in onCreate and unregistered in onDestroy. When it reports a perspective
 * change, the adapter only redraws the rows it already holds and does not refetch.
 */
package com.evreza.hqcustomer.ui.statistics

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.activity.BaseXRecyclerViewActivity
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity

abstract class BaseStatisticsListActivity<T : ViewDataBinding, VM : StateViewModel, D> :
        BaseXRecyclerViewActivity<T, VM, D>() {

    /**
     * 选中的车辆
     */
    protected open val selectedCar = MutableLiveData<BaseCarEntity>()

    /**
     * Created on first use in onCreate; the same instance is later unregistered in onDestroy.
     */
    private val perspectiveBroadcast: ChangeUserDefaultPerspectiveBroadcast by lazy {
        ChangeUserDefaultPerspectiveBroadcast().apply {
            setPerspectiveListener(object :
                    ChangeUserDefaultPerspectiveBroadcast.PerspectiveChangeListener {
                override fun onPerspectiveChanged() {
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    abstract fun reloadData()

    override fun onBeforeDestroy() {
        selectedCar.value = null
        super.onBeforeDestroy()
    }

    override fun doClick(v: View) {
        super.doClick(v)
        if (v.id == R.id.search) {
            ActivityUtils.startActivityForResult(
                    this,
                    SearchActivity::class.java,
                    2000,
                    null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass, so a cancelled search or a result for another request leaves
        // the current list as it is.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 2000) {
            val car = data.getParcelableExtra<BaseCarEntity>("keySearchResultCarInfo")
            selectedCar.value = car
            // Rows, page index and load-more state are reset before reloadData, so results for the
            // new car start again at page 1 and are not appended to the old car's pages.
            adapter.clear()
            pageIndex = 1
            isRefreshing = true
            recyclerView.setLoadingMoreEnabled(false)
            reloadData()
        }
    }

    private val broadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action is the receiver's class name, so only broadcasts sent with exactly that
        // action reach it.
        val filter = IntentFilter(perspectiveBroadcast.javaClass.name)
        broadcastManager.registerReceiver(perspectiveBroadcast, filter)
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate; without it the manager would
        // keep a reference to this destroyed activity.
        broadcastManager.unregisterReceiver(perspectiveBroadcast)
        super.onDestroy()
    }
}
