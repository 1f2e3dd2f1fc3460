/*
 * Lists one car's danger-driving alarms between a start and an end time, paging through
 * DriveDetailsViewModel. The two load methods pass the time window and the car's terminal id to
 * the view model. Two observers apply the results: row lists either replace or extend the adapter,
 * and page info turns load-more on or off.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive.details

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmListFragment

/**
 * 危险驾驶报警详情
 */
class DriveDetailsFragment : BaseAlarmListFragment<DriveDetailsViewModel, Any>() {

    override fun createViewModel(): DriveDetailsViewModel {
        return ViewModelProvider(this).get(DriveDetailsViewModel::class.java)
    }

    override fun loadFirstPage() {
        viewModel.loadFirstPage(startTime, endTime, mCarInfo.terminalId)
    }

    override fun loadPage() {
        super.loadPage()
        viewModel.loadPage(startTime, endTime, mCarInfo.terminalId, currentPage)
    }

    override fun createListAdapter(): BaseListAdapter<Any, BaseViewHolder<Any>> {
        return DriveDetailsAdapter(requireContext(), recyclerView!!)
    }

    override fun initData() {
        super.initData()
        viewModel.itemsLiveData.observe(this, Observer {
            if (it != null) {
                // A refresh swaps in the whole list and ends the pull-to-refresh state; any other
                // load appends and ends the load-more state.
                if (isReplaceData) {
                    listAdapter?.items = it
                    recyclerView?.refreshComplete()
                } else {
                    listAdapter?.appendItems(it)
                    recyclerView?.loadMoreComplete()
                }
            }
        })

        viewModel.pageLiveData.observe(this, Observer {
            if (it != null) {
                // When the page reports no next page, load-more is disabled and the no-more footer
                // is shown; otherwise load-more stays on.
                recyclerView?.setLoadingMoreEnabled(it.isHasNextPage)
                recyclerView?.setNoMore(!it.isHasNextPage)
            }
        })
    }
}
