/*
 * Lists car condition alarms for the filter held by BaseAlarmHomeActivity and opens a details
 * screen for a tapped row. A filter change calls onFilterChanged, which passes the abnormal type,
 * cars and date range to CarAlarmViewModel.queryAlarms. The view model publishes results on
 * alarmList, which loadData observes and copies into the adapter.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.util.ActivityUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmHomeActivity
import com.evreza.hqcustomer.ui.monitor.alarm.car.details.DetailsActivity

class CarAlarmActivity : BaseAlarmHomeActivity<CarConditionAlarmItemEntity, CarAlarmViewModel>() {

    private fun clickAlarmItem(item: CarConditionAlarmItemEntity, position: Int) {
        // Only alarm types 1 and 2 have a details screen. For example, a row with alarmType 3
        // shows the not-supported toast and starts nothing.
        if (item.alarmType != 2 && item.alarmType != 1) {
            showToast(R.string.label_not_support)
            return
        }
        val bundle = Bundle()
        bundle.putString("keyStartTime", startDate)
        bundle.putString("keyEndTime", endDate)
        bundle.putInt("keyPosition", position)
        // The whole current list is copied into an ArrayList, as the Bundle requires, and sent
        // with the tapped position. DetailsActivity reads it back under the same keyAlarmCarList
        // key.
        bundle.putParcelableArrayList(
            "keyAlarmCarList",
            ArrayList<CarConditionAlarmItemEntity>().apply { addAll(alarmAdapter.items) })
        ActivityUtils.startActivityWithBundle(this, DetailsActivity::class.java, bundle)
    }

    override fun getTitleText(): String = getString(R.string.car_condition_alarm)

    override fun createViewModel(): CarAlarmViewModel {
        return ViewModelProvider(this)[CarAlarmViewModel::class.java]
    }

    override fun loadAbnormalTypes(): List<ChooseAbnormalTypeEntity> {
        return viewModel.buildAbnormalTypes()
    }

    override fun createAlarmAdapter(): BaseListAdapter<CarConditionAlarmItemEntity, BaseViewHolder<CarConditionAlarmItemEntity>> {
        return SimpleAdapter(this, R.layout.item_alarm_car, this::clickAlarmItem, true)
    }

    override fun loadData() {
        viewModel.alarmList.observe(this, {
            alarmAdapter.setItems(it)
        })
        super.loadData()
    }

    override fun onFilterChanged() {
        // abnormalType?.type is null when no type is chosen, so the query then carries no type
        // code.
        viewModel.queryAlarms(abnormalType?.type, carItems, startDate, endDate)
    }
}
