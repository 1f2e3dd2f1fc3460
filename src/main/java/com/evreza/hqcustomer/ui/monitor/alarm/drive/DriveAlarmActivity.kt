/*
 * Driving-alarm home screen built on BaseAlarmHomeActivity, which is given a title, a view model,
 * the filter options and a list adapter. When a filter changes, it asks DriveAlarmViewModel to
 * load alarms for the selected type, cars and dates. Each list the view model emits replaces the
 * adapter's items. Tapping an item of type 1 opens DangerDriveDetailsActivity with the whole
 * current list, the date range and the tapped position; other types only show a toast.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.util.ActivityUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmHomeActivity
import com.evreza.hqcustomer.ui.monitor.alarm.drive.details.DangerDriveDetailsActivity

class DriveAlarmActivity : BaseAlarmHomeActivity<DriveAlarmItemEntity, DriveAlarmViewModel>() {

    override fun getTitleText() = getString(R.string.drive_alarm)

    override fun createViewModel() = ViewModelProvider(this)[DriveAlarmViewModel::class.java]

    override fun loadAbnormalTypes() = viewModel.buildAbnormalTypes()

    override fun createAlarmAdapter(): BaseListAdapter<DriveAlarmItemEntity, BaseViewHolder<DriveAlarmItemEntity>> {
        return SimpleAdapter(this, R.layout.item_alarm_drive,
            ::clickAlarmItem, true)
    }

    override fun onFilterChanged() {
        // With no selection, or with the "all" option whose type is null, a null driveType is
        // sent.
        val driveType = abnormalType?.type
        viewModel.loadAlarms(driveType,carItems, startDate, endDate)
    }

    private fun clickAlarmItem(entity: DriveAlarmItemEntity, position: Int){
        when (entity.driveAlarmType) {
            // Type 1 matches the fatigue-driving option built in
            // DriveAlarmViewModel.buildAbnormalTypes.
            1 -> {
                val bundle = Bundle()
                // The adapter items are copied into an ArrayList because putParcelableArrayList
                // takes one; the position lets the details screen start at the tapped item.
                val list = ArrayList<DriveAlarmItemEntity>()
                list.addAll(alarmAdapter.getItems())
                bundle.putParcelableArrayList("keyAlarmCarList",list)
                bundle.putString("keyStartTime", startDate)
                bundle.putString("keyEndTime", endDate)
                bundle.putInt("keyPosition", position)
                ActivityUtils.startActivityWithBundle(this, DangerDriveDetailsActivity::class.java, bundle)
            }
            else -> {
                showToast(R.string.txt_develop_in_process)
            }
        }
    }

    override fun loadData() {
        // The observer is attached before super.loadData() so that results from any load it starts
        // reach the adapter.
        viewModel.alarmData.observe(this, { t -> alarmAdapter.setItems(t) })
        super.loadData()
    }
}
