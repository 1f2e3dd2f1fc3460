/*
 * Holds the monitored car list and today's alarm car count for the car list screen. Both are
 * fetched through CarMonitorRepository and published as LiveData. loadCarList replaces the whole
 * list on success and copies it into UserCarListCache. selectCar and moveMarkerCarToTop reorder
 * that same list in place so that a chosen car sits at index 0. They do nothing until a list has
 * loaded, and neither assigns a new value to the LiveData.
 */
package com.evreza.hqcustomer.ui.carlist

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.Marker
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.cache.UserCarListCache
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.TodayAlarmCarNumEntity

class CarListViewModel : StateViewModel() {
    private val carList = MutableLiveData<MutableList<CarItemEntity>>()
    val alarmCarNum = MutableLiveData<TodayAlarmCarNumEntity>()

    /**
     * Finds the first car whose terminalId matches, moves it to index 0 and returns it. It returns
     * null when the list is not loaded, is empty or has no match. For example, [A, B, C] with C's
     * terminal id becomes [C, A, B] and returns C.
     */
    fun selectCar(terminalId: String): CarItemEntity? {
        val oldCarList: MutableList<CarItemEntity>? = carList.value
        return if (!oldCarList.isNullOrEmpty()) {
            var selectIndex = -1
            for (index in oldCarList.indices) {
                val entity = oldCarList[index]
                if (TextUtils.equals(entity.terminalId, terminalId)) {
                    selectIndex = index
                    break
                }
            }
            // A match already at the front is returned without touching the list.
            if (selectIndex == 0) {
                oldCarList[0]
            } else if (selectIndex > -1) {
                val car = oldCarList[selectIndex]
                oldCarList.remove(car)
                oldCarList.add(0, car)
                car
            } else {
                null
            }
        } else {
            null
        }
    }

    fun moveMarkerCarToTop(marker: Marker?) {
        if (marker == null) return

        val oldCarList = carList.value
        // Matching uses CarItemEntity equality, both for the front check and for indexOf, not
        // terminalId.
        if (!oldCarList.isNullOrEmpty() && marker.getObject() is CarItemEntity) {
            if (oldCarList[0] == marker.getObject()) return
            val indexOf = oldCarList.indexOf(marker.getObject())
            if (indexOf > -1) {
                val entity = oldCarList[indexOf]
                oldCarList.removeAt(indexOf)
                oldCarList.add(0, entity)
            }
        }
    }

    fun getCarListLiveData(): MutableLiveData<MutableList<CarItemEntity>> {
        return carList
    }

    fun loadCarList(marker: Marker?, showLoading: Boolean) {
        CarMonitorRepository
                .getCarList(object : ResultObserver<BaseData<PageEntity<CarItemEntity>>>(this, showLoading) {
                    override fun onSuccess(t: BaseData<PageEntity<CarItemEntity>>) {
                        super.onSuccess(t)
                        val carList = t.data.list
                        // The car attached to the marker is moved to the front of the new list,
                        // found with ==, which calls equals.
                        if (marker != null) {
                            val `object` = marker.getObject()
                            if (`object` != null && `object` is CarItemEntity) {
                                for (car in carList) {
                                    if (car == `object`) {
                                        carList.remove(car)
                                        carList.add(0, car)
                                        // Breaking right after remove and add stops the for loop
                                        // from iterating further over the list it has just
                                        // changed.
                                        break
                                    }
                                }
                            }
                        }
                        // t.data.list is the same list that was reordered above; it is published
                        // first and then stored in UserCarListCache.
                        getCarListLiveData().value = t.data.list
                        UserCarListCache.updateList(t.data.list)
                    }
                })
    }

    fun loadAlarmCarNum(showLoading: Boolean = true) {
        CarMonitorRepository.getTodayAlarmCarNum(object : ResultObserver<BaseData<TodayAlarmCarNumEntity>>(this, showLoading) {
            override fun onSuccess(t: BaseData<TodayAlarmCarNumEntity>) {
                super.onSuccess(t)
                alarmCarNum.value = t.data
            }
        })
    }
}
