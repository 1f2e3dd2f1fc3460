/*
 * Drives the high-oil alarm list screen on top of BaseAlarmHomeActivity by supplying its title, a
 * row adapter built from item_alarm_high_oil, and an activity-scoped HighOilAlarmViewModel. When
 * the filter changes, the chosen cars and date range go to the view model, and each list it
 * publishes through alarmLiveData replaces the adapter's items. No abnormal types are offered, the
 * first layout is hidden, and tapping a row only shows a toast.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.highoil

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmHomeActivity

class HighOilAlarmActivity : BaseAlarmHomeActivity<HighOilAlarmItemEntity, HighOilAlarmViewModel>() {

    override fun getTitleText(): String {
        return getString(R.string.high_oil_alarm)
    }

    /**
     * The cars and dates are forwarded unchanged; a null or empty car list is caught by the view
     * model.
     */
    override fun onFilterChanged() {
        viewModel.fetchHighOilAlarms(carItems, startDate, endDate)
    }

    /**
     * An empty list gives this screen no type choices.
     */
    override fun loadAbnormalTypes(): List<ChooseAbnormalTypeEntity> {
        return emptyList()
    }

    override fun createAlarmAdapter(): BaseListAdapter<HighOilAlarmItemEntity, BaseViewHolder<HighOilAlarmItemEntity>> {
        return SimpleAdapter(
            this, R.layout.item_alarm_high_oil, ::clickItem, true
        )
    }

    private fun clickItem(data: HighOilAlarmItemEntity, position: Int) {
        showToast(R.string.msg_function_developing)
    }

    override fun initView() {
        super.initView()
        // This runs after super.initView(), so it acts on the views the base class has already set
        // up.
        mBinding.firstLayout.visibility = View.GONE
    }

    override fun loadData() {
        // This observer is registered before super.loadData() and is tied to this activity's
        // lifecycle.
        viewModel.alarmLiveData.observe(this) { data ->
            alarmAdapter.setItems(data)
        }
        super.loadData()
    }

    override fun createViewModel(): HighOilAlarmViewModel {
        return ViewModelProvider(this).get(HighOilAlarmViewModel::class.java)
    }
}
