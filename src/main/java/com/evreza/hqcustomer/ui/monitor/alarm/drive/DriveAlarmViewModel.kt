/*
 * Provides the driving-alarm filter options and loads the alarm list for the chosen cars and date
 * range. The result is published through alarmData for the screen to observe.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity
import java.util.ArrayList

class DriveAlarmViewModel : StateViewModel() {

    val alarmData = MutableLiveData<List<DriveAlarmItemEntity>>()

    /**
     * Three options: "all" with a null type and selected by default, fatigue driving as 1 and
     * speeding as 2; the Int is what loadAlarms later receives as driveType.
     */
    fun buildAbnormalTypes(): List<ChooseAbnormalTypeEntity> = ArrayList<ChooseAbnormalTypeEntity>().apply {
        add(ChooseAbnormalTypeEntity(getString(R.string.txt_alarm_all), null, true))
        add(ChooseAbnormalTypeEntity(getString(R.string.txt_drive_fatigue_driving_alarm), 1, false))
        add(ChooseAbnormalTypeEntity(getString(R.string.txt_abnormal_speeding), 2, false))
    }

    fun loadAlarms(driveType: Int?, carList: List<CarItemEntity>?,startTime: String,endTime: String?) {
        // A null or empty car list shows an error message instead of sending a request, so
        // alarmData keeps its previous value.
        if (carList.isNullOrEmpty()) {
            showMessageRes(R.string.error_alarm_vehicle_empty)
        } else {
            CarMonitorRepository.getDriveAlarmList(driveType,
                carList,
                startTime,
                endTime,
                object : ResultObserver<BaseData<List<DriveAlarmItemEntity>>>(this) {
                    override fun onSuccess(t: BaseData<List<DriveAlarmItemEntity>>) {
                        super.onSuccess(t)
                        // Each successful response replaces the whole published list.
                        alarmData.setValue(t.data)
                    }
                })
        }
    }
}
