/*
 * Builds the danger-driving detail rows for one terminal. loadFirstPage clears the state, fetches
 * the alarm count for each day and only then asks for page 1; loadPage fetches one page of 10
 * rows. onPageLoaded groups each page by date, puts that day's count row before the date's first
 * alarm, and publishes the rows and page info through the two LiveData fields. pageItems keeps
 * every alarm shown so far, so a page that continues the previous page's last date doesn't repeat
 * its day header.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive.details

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.AlarmListNavigator

/**
 * 危险驾驶详情
 */
class DriveDetailsViewModel : AlarmListNavigator() {

    /**
     * 每天报警次数
     */
    private val dayAlarmNums: MutableList<AlarmNumInDayEntity> = ArrayList()

    /**
     * 暂存列表项的数据
     */
    private val pageItems: MutableList<DangerDriveDetailsItemEntity> = ArrayList()

    val itemsLiveData: MutableLiveData<MutableList<Any>> = MutableLiveData()

    val pageLiveData: MutableLiveData<PageEntity<DangerDriveDetailsItemEntity>> = MutableLiveData()

    /**
     * 获取年月日
     */
    private fun extractDate(value: String?): String {
        // Returns the text before the first space, so a value "A B" gives "A"; null or empty gives
        // "".
        return if (TextUtils.isEmpty(value)) "" else value!!.split(" ")[0]
    }

    /**
     * 分页加载详情
     */
    fun onPageLoaded(pageEntity: PageEntity<DangerDriveDetailsItemEntity>) {
        val list = pageEntity.list
        if (!list.isEmpty()) {
            // 按日期分组，在每天的第一条前插入当天的报警次数
            val items: MutableList<Any> = ArrayList()
            // pastDate starts empty, so the first row with a non-empty date always looks up a day
            // header.
            var pastDate = ""
            for (entity in list) {
                val date = extractDate(entity.beginTime)
                if (TextUtils.equals(date, pastDate)) {
                    items.add(entity)
                    continue
                }

                // A header is added only if a count entry matches the date. For example, rows
                // dated D1, D1, D2 give [count D1, row, row, count D2, row].
                for (model in dayAlarmNums) {
                    if (TextUtils.equals(model.numsTime, date)) {
                        items.add(model)
                        break
                    }
                }
                items.add(entity)
                pastDate = date
            }

            if (!pageItems.isEmpty()) {
                val lastDate = extractDate(pageItems.last().beginTime)
                if (!items.isEmpty()) {
                    // If the first item is an alarm row because its date had no count entry, model
                    // is null and nothing is removed.
                    val model = items.first() as? AlarmNumInDayEntity
                    // If this page starts on the same date the previous page ended on, its header
                    // is dropped so that day keeps one header across pages.
                    if (TextUtils.equals(lastDate, model?.numsTime)) {
                        items.removeAt(0)
                    }

                    pageItems.addAll(list)
                    itemsLiveData.value = items
                }

            } else {
                pageItems.addAll(list)
                itemsLiveData.value = items
            }
        } else if (pageItems.isEmpty()) {
            // An empty first page still publishes its (empty) rows so the refresh state ends.
            itemsLiveData.value = ArrayList()
        }
        // Page info is published even for an empty page, so the fragment can still update its
        // load-more state.
        pageLiveData.value = pageEntity
    }

    fun loadFirstPage(startTime: String, endTime: String?, terminalId: String) {
        // Clears the rows kept from the previous query before refetching, so old dates cannot
        // suppress the new first page's headers.
        pageItems.clear()
        itemsLiveData.value?.clear()
        pageLiveData.value = null

        // Without an end time, the start time is used for both ends, so the count request covers a
        // single point.
        val endDate = if (TextUtils.isEmpty(endTime)) startTime else endTime!!
        CarMonitorRepository.getDangerDriveAlarmNumInDay(
            terminalId,
            startTime,
            endDate,
            object : ResultObserver<BaseData<List<AlarmNumInDayEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<List<AlarmNumInDayEntity>>) {
                    super.onSuccess(t)
                    dayAlarmNums.clear()
                    dayAlarmNums.addAll(t.data)
                    // Page 1 is requested only after the day counts are stored, so onPageLoaded
                    // can match headers against them.
                    loadPage(startTime, endTime, terminalId, 1)
                }
            })
    }

    fun loadPage(startTime: String, endTime: String?, terminalId: String, page: Int) {
        val endDate = if (TextUtils.isEmpty(endTime)) startTime else endTime!!
        // Each page asks for 10 rows; the end time falls back to the start time as in
        // loadFirstPage.
        CarMonitorRepository.getDangerDriveDetails(
            terminalId,
            startTime,
            endDate,
            page,
            10,
            object : ResultObserver<BaseData<PageEntity<DangerDriveDetailsItemEntity>>>(
                this,
                false
            ) {
                override fun onSuccess(t: BaseData<PageEntity<DangerDriveDetailsItemEntity>>) {
                    super.onSuccess(t)
                    onPageLoaded(t.data)
                }
            })
    }
}
