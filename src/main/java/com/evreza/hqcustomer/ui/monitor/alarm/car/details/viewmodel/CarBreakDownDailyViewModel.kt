/*
 * Loads the breakdown alarm details for one terminal over a date range, page by page, as a mixed
 * list of day-count headers and detail items. refresh resets the state, fetches the per-day alarm
 * counts into dayList and then loads page 1. Each loadPage call passes dayList to the repository.
 * The result goes out through detailsData after dropping a leading day header whose date matches
 * lastDate. Later pages should follow a refresh, because dayList and lastDate are only rebuilt
 * there.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car.details.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.TimeUtils
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.AlarmListNavigator
import java.util.ArrayList

class CarBreakDownDailyViewModel : AlarmListNavigator() {
    /**
     * Per-day alarm counts sent with every page request; cleared on refresh so counts from an
     * earlier range do not carry over.
     */
    private val dayList: MutableList<AlarmNumInDayEntity> = ArrayList()
    /**
     * Date part of the beginTime of the last detail item delivered so far; reset on refresh so
     * page 1 is never compared against an older query's date.
     */
    private var lastDate = ""

    val detailsData = MutableLiveData<PageEntity<Any>>()

    fun refresh(terminalId: String, startTime: String, endTime: String?) {
        dayList.clear()
        lastDate = ""
        // A null or empty endTime narrows the query to the single day startTime.
        val queryEndTime = if (TextUtils.isEmpty(endTime)) startTime else endTime
        CarMonitorRepository.getBreakAlarmNumInDay(terminalId, startTime, queryEndTime!!,
                object : ResultObserver<BaseData<Any>>(this, false) {
                    override fun onSuccess(t: BaseData<Any>) {
                        super.onSuccess(t)
                        dayList.addAll(t.data as MutableList<AlarmNumInDayEntity>)
                        // Page 1 is requested only after the counts arrive, so it sees a filled
                        // dayList; the raw endTime is passed on and loadPage applies the same
                        // fallback.
                        loadPage(terminalId, startTime, endTime, 1)
                    }
                })
    }

    fun loadPage(terminalId: String, startTime: String, endTime: String?, currentPage: Int) {
        val queryEndTime = if (!TextUtils.isEmpty(endTime)) endTime else startTime
        CarMonitorRepository.getBreakDownAlarmDetails(terminalId, startTime, queryEndTime!!, currentPage, 10,
                dayList,
                object : ResultObserver<BaseData<PageEntity<Any>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<Any>>) {
                        super.onSuccess(t)
                        val detailsList = t.data.list
                        // Only pages that start with a day header are adjusted; any other page is
                        // published as returned.
                        if (detailsList.isNotEmpty() && detailsList.first() is AlarmNumInDayEntity) {
                            val headData = detailsList.first() as AlarmNumInDayEntity
                            // The day header was already shown with the previous page
                            if (TextUtils.equals(headData.numsTime, lastDate)) {
                                detailsList.removeAt(0)
                            }
                            // For example, if page 1 ends with an item from day D, lastDate
                            // becomes D and page 2's header for D is removed; if the page now ends
                            // with a header or is empty, lastDate keeps its old value.
                            if (detailsList.isNotEmpty() && detailsList.last() is CarBreakDownAlarmDetailsItemEntity) {
                                val lastData = detailsList.last() as CarBreakDownAlarmDetailsItemEntity
                                this@CarBreakDownDailyViewModel.lastDate = TimeUtils.getDatePart(lastData.beginTime)
                            }
                        }
                        // Publishes the same PageEntity whose list was just edited in place.
                        detailsData.setValue(t.data)
                    }
                })
    }
}
