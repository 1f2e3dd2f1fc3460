/*
 * Fetches high-oil alarms for a set of cars and a time range from CarMonitorRepository, then
 * publishes each successful result in alarmLiveData for the activity to show.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.highoil

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.HighOilAlarmItemEntity

class HighOilAlarmViewModel : StateViewModel() {

    /**
     * This holds the most recent successful result.
     */
    val alarmLiveData: MutableLiveData<List<HighOilAlarmItemEntity>> = MutableLiveData()

    /**
     * A null or empty items list shows the choose-car message and makes no request. A null endTime
     * is passed on as it is.
     */
    fun fetchHighOilAlarms(items: List<CarItemEntity>?, startTime: String, endTime: String?) {
        if (items.isNullOrEmpty()) {
            showMessageRes(R.string.msg_choose_car)
        } else {
            CarMonitorRepository.getHighOilAlarmList(
                items,
                startTime,
                endTime,
                object : ResultObserver<BaseData<List<HighOilAlarmItemEntity>>>(this) {
                    override fun onSuccess(data: BaseData<List<HighOilAlarmItemEntity>>) {
                        // The base handling runs first, and then data.data is posted as it is,
                        // replacing any earlier list.
                        super.onSuccess(data)
                        alarmLiveData.value = data.data
                    }
                })
        }
    }
}
