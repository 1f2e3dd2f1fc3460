/*
 * Builds the abnormal-type filter choices and runs the car condition alarm query. Each successful
 * result is published on alarmList for the activity to observe.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity

class CarAlarmViewModel : BaseViewModel() {

    val alarmList = MutableLiveData<List<CarConditionAlarmItemEntity>>()

    /**
     * There are three fixed choices: an all entry with null where the others carry codes 1 and 2.
     * Choosing it therefore sends a null type to queryAlarms.
     */
    fun buildAbnormalTypes(): List<ChooseAbnormalTypeEntity> {
        return ArrayList<ChooseAbnormalTypeEntity>().apply {
            add(ChooseAbnormalTypeEntity(getString(R.string.label_abnormal_type_all), null, true))
            add(ChooseAbnormalTypeEntity(getString(R.string.label_abnormal_type_breakdown), 1))
            add(ChooseAbnormalTypeEntity(getString(R.string.label_abnormal_type_fault), 2))
        }
    }

    fun queryAlarms(
        abnormalType: Int?,
        carList: List<CarItemEntity>?,
        startTime: String,
        endTime: String?
    ) {
        // A null or empty car list shows a message and sends no request, so alarmList keeps its
        // previous value.
        if (carList.isNullOrEmpty()) {
            showMessageRes(R.string.label_empty_car_list)
            return
        }
        CarMonitorRepository.getConditionAlarmList(
            abnormalType,
            carList,
            startTime,
            endTime,
            object : ResultObserver<BaseData<List<CarConditionAlarmItemEntity>>>(this) {
                override fun onSuccess(data: BaseData<List<CarConditionAlarmItemEntity>>) {
                    super.onSuccess(data)
                    // The base observer's onSuccess runs first. The payload list then replaces
                    // alarmList's value, which pushes it to every active observer.
                    alarmList.value = data.data
                }
            }
        )
    }
}
