/*
 * Loads one page of abnormal events for a terminal and alarm code and publishes it on pageData for
 * the event list screen. The repository call takes a ResultObserver tied to this view model and
 * the caller's refresh flag. Only its success override writes pageData.
 */
package com.evreza.hqcustomer.ui.statistics.event

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.account.StatisticsRepository
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity

class AbnormalEventListViewModel : BaseViewModel() {

    val pageData = MutableLiveData<PageEntity<AbnormalEventItemEntity>>()

    fun requestPage(
        terminalId: String?,
        alarmCode: Int,
        pageIndex: Int,
        isRefresh: Boolean = false
    ) {
        // From midnight today until now
        val startTime = TimeUtils.formatNow("yyyy-MM-dd") + " 00:00:00"
        val endTime = TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        // Page size is fixed at 10, and the caller's pageIndex selects which page is fetched.
        StatisticsRepository.loadAbnormalEvents(
            terminalId, alarmCode, startTime, endTime, pageIndex, 10,
            object : ResultObserver<BaseData<PageEntity<AbnormalEventItemEntity>>>(
                this, isRefresh
            ) {
                override fun onSuccess(result: BaseData<PageEntity<AbnormalEventItemEntity>>) {
                    super.onSuccess(result)
                    pageData.value = result.data
                }
            })
    }
}
