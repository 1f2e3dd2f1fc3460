/*
 * Fetches one page of bad-drive-behavior records for a terminal and alarm code and publishes the
 * page through pageData. The time span runs from midnight today to the current moment. The request
 * goes through StatisticsRepository with a ResultObserver bound to this view model and the
 * caller's refresh flag. Only the success override writes pageData, which the list activity
 * observes.
 */
package com.evreza.hqcustomer.ui.statistics.behavior

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.account.StatisticsRepository
import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity

class BadDriveBehaviorListViewModel : BaseViewModel() {

    val pageData = MutableLiveData<PageEntity<BadDriveBehaviorItemEntity>>()

    fun requestPage(
        terminalId: String?,
        alarmCode: Int,
        pageIndex: Int,
        isRefresh: Boolean = false
    ) {
        // From midnight today until now
        val startTime = TimeUtils.formatNow("yyyy-MM-dd") + " 00:00:00"
        val endTime = TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        // Page size is fixed at 10 here; the caller only chooses pageIndex.
        StatisticsRepository.loadBadDriveBehaviors(
            terminalId, alarmCode, startTime, endTime, pageIndex, 10,
            object : ResultObserver<BaseData<PageEntity<BadDriveBehaviorItemEntity>>>(
                this, isRefresh
            ) {
                override fun onSuccess(result: BaseData<PageEntity<BadDriveBehaviorItemEntity>>) {
                    super.onSuccess(result)
                    pageData.value = result.data
                }
            })
    }
}
