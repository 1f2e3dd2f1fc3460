/*
 * Requests a page of interval car details and exposes the result through pageData. Start and end
 * dates are both today's date string, so the query covers only the current calendar day. Page
 * index and size come from the caller.
 */
package com.evreza.hqcustomer.ui.statistics.car

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.account.StatisticsRepository
import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity

class IntervalCarDetailsViewModel : BaseViewModel() {

    val pageData = MutableLiveData<PageEntity<IntervalCarDetailsItemEntity>>()

    fun requestPage(
        terminalId: String?,
        pageIndex: Int,
        pageSize: Int,
        isRefresh: Boolean = false
    ) {
        val startDate = TimeUtils.formatNow("yyyy-MM-dd")
        val endDate = TimeUtils.formatNow("yyyy-MM-dd")
        StatisticsRepository.loadIntervalCarDetails(
            terminalId, startDate, endDate, pageIndex, pageSize,
            object : ResultObserver<BaseData<PageEntity<IntervalCarDetailsItemEntity>>>(
                this, isRefresh
            ) {
                // Only the success path writes pageData, and result.data is assigned as is, so
                // observers receive whatever payload the response carries.
                override fun onSuccess(result: BaseData<PageEntity<IntervalCarDetailsItemEntity>>) {
                    super.onSuccess(result)
                    pageData.value = result.data
                }
            })
    }
}
