/*
 * Pages through the condition-abnormal alarm details of one terminal, where the repository mixes
 * per-day header entries with detail items. refresh must run first: it clears dayList and
 * lastDate, loads the daily counts and then requests page 1. Each later loadPage reuses those
 * counts and the remembered last date, so that a day split across two pages shows its header once.
 * Results are emitted through detailsData.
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
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.AlarmListNavigator
import java.util.ArrayList

class CarBreakDownDetailsViewModel : AlarmListNavigator() {

    val detailsData = MutableLiveData<PageEntity<Any>>()

    /**
     * Date taken from the last CarConditionAbnormalAlarmDetailsItemEntity of the previous page;
     * compared with the numsTime of the next page's first header.
     */
    private var lastDate = ""

    /**
     * Daily counts supplied to getConditionAbnormalAlarmDetails on every page; filled only by
     * refresh.
     */
    private val dayList: MutableList<AlarmNumInDayEntity> = ArrayList()


    fun loadPage(terminalId: String, startTime: String, endTime: String?, currentPage: Int) {
        // When endTime is null or empty, startTime is used as both ends of the range.
        val queryEndTime = if (!TextUtils.isEmpty(endTime)) endTime else startTime
        CarMonitorRepository.getConditionAbnormalAlarmDetails(terminalId, startTime, queryEndTime!!,
                currentPage, 10, dayList,
                object : ResultObserver<BaseData<PageEntity<Any>>>(this, false) {
                    override fun onSuccess(t: BaseData<PageEntity<Any>>) {
                        super.onSuccess(t)
                        val detailsList = t.data.list
                        // Pages that do not begin with an AlarmNumInDayEntity skip the header
                        // handling entirely.
                        if (detailsList.isNotEmpty() && detailsList.first() is AlarmNumInDayEntity) {
                            val headData = detailsList.first() as AlarmNumInDayEntity
                            // The day header was already shown with the previous page
                            if (TextUtils.equals(headData.numsTime, lastDate)) {
                                detailsList.removeAt(0)
                            }
                            // The isNotEmpty check is repeated because removing the header can
                            // leave the list empty; a trailing header leaves lastDate unchanged.
                            if (detailsList.isNotEmpty() && detailsList.last() is CarConditionAbnormalAlarmDetailsItemEntity) {
                                val lastData = detailsList.last() as CarConditionAbnormalAlarmDetailsItemEntity
                                this@CarBreakDownDetailsViewModel.lastDate = TimeUtils.getDatePart(lastData.beginTime)
                            }
                        }
                        // The PageEntity is emitted with its list already trimmed in place.
                        detailsData.setValue(t.data)
                    }
                })
    }

    fun refresh(terminalId: String, startTime: String, endTime: String?) {
        dayList.clear()
        lastDate = ""
        // Same single-day fallback as loadPage, applied before requesting the counts.
        val queryEndTime = if (TextUtils.isEmpty(endTime)) startTime else endTime
        CarMonitorRepository.getConditionAbnormalAlarmNumInDay(terminalId, startTime, queryEndTime!!,
                object : ResultObserver<BaseData<Any>>(this, false) {
                    override fun onSuccess(t: BaseData<Any>) {
                        super.onSuccess(t)
                        dayList.addAll(t.data as MutableList<AlarmNumInDayEntity>)
                        // Chaining page 1 inside onSuccess ensures dayList is populated before the
                        // first detail request.
                        loadPage(terminalId, startTime, endTime, 1)
                    }
                })
    }
}
