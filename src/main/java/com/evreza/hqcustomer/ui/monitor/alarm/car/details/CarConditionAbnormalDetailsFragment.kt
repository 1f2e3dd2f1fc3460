/*
 * Pages through one car's condition abnormal alarm details with the same refresh, load-more and
 * observe pattern as the breakdown screen. Rows are rendered through CarConditionAbnormalAdapter.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car.details

import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmListFragment
import com.evreza.hqcustomer.ui.monitor.alarm.car.details.viewmodel.CarBreakDownDetailsViewModel

class CarConditionAbnormalDetailsFragment :
    BaseAlarmListFragment<CarBreakDownDetailsViewModel, Any>() {

    override fun createViewModel(): CarBreakDownDetailsViewModel {
        // This screen uses CarBreakDownDetailsViewModel, while CarBreakDownDetailsFragment uses
        // CarBreakDownDailyViewModel.
        return ViewModelProvider(this)[CarBreakDownDetailsViewModel::class.java]
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh passes no page number; load-more below adds the base fragment's currentPage.
        viewModel.refresh(mCarInfo.terminalId, startTime, endTime)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        viewModel.loadPage(mCarInfo.terminalId, startTime, endTime, currentPage)
    }

    override fun createListAdapter(): BaseListAdapter<Any, BaseViewHolder<Any>> {
        return CarConditionAbnormalAdapter(requireContext())
    }

    override fun initData() {
        super.initData()
        // Each page published on detailsData is handed to the base fragment's onPageLoaded.
        viewModel.detailsData.observe(this, {
            onPageLoaded(it)
        })
    }
}
