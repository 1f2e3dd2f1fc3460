/*
 * Requests oil-abnormal alarms from CarMonitorRepository for an optional type code, a set of cars
 * and a time range, and posts each successful list to alarmLiveData. It also builds the type
 * choices that the activity shows in its filter, with each choice's code becoming alarmType.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.oilabnormal

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.data.entity.alarm.OilAbnormalItemEntity

class OilAbnormalViewModel : StateViewModel() {

    val alarmLiveData: MutableLiveData<List<OilAbnormalItemEntity>> = MutableLiveData()

    /**
     * A null alarmType is passed to the repository as it is.
     */
    fun fetchOilAbnormalAlarms(
        alarmType: Int?,
        items: List<CarItemEntity>,
        startTime: String,
        endTime: String?
    ) {
        CarMonitorRepository.getOilAbnormalList(alarmType,
            items,
            startTime,
            if (TextUtils.isEmpty(endTime)) startTime else endTime!!,
            object : ResultObserver<BaseData<List<OilAbnormalItemEntity>>>(this) {
                override fun onSuccess(data: BaseData<List<OilAbnormalItemEntity>>) {
                    super.onSuccess(data)
                    alarmLiveData.value = data.data
                }
            })
    }

    /**
     * A new list is built on each call.
     */
    fun getAbnormalTypes(): List<ChooseAbnormalTypeEntity> {
        val data = ArrayList<ChooseAbnormalTypeEntity>()
        // Only the All entry passes true as its third argument, and its type is null, so choosing
        // it sends no type code.
        data.add(ChooseAbnormalTypeEntity(getString(R.string.text_all), null, true))
        // Codes 1 and 2 reach fetchOilAbnormalAlarms as alarmType.
        data.add(ChooseAbnormalTypeEntity(getString(R.string.text_oil_overspeed), 1))
        data.add(ChooseAbnormalTypeEntity(getString(R.string.text_oil_underspeed), 2))
        return data
    }
}
