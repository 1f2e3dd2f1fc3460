/*
 * Lists interval details for the currently selected car, one page at a time. The base list
 * activity calls requestData for the next page and reloadData for a refresh. Both pass the
 * selected car's terminal id with pageIndex and pageSize, and the refresh variant also sets
 * isRefresh. Each page the view model publishes goes to bindPageData, while the header binding
 * follows selectedCar.
 */
package com.evreza.hqcustomer.ui.statistics.car

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.BaseCarListBinding
import com.evreza.hqcustomer.data.entity.statistics.IntervalCarDetailsItemEntity
import com.evreza.hqcustomer.ui.statistics.BaseStatisticsListActivity

class IntervalCarDetailsActivity :
    BaseStatisticsListActivity<BaseCarListBinding, IntervalCarDetailsViewModel, IntervalCarDetailsItemEntity>() {

    override fun getLayoutId() = R.layout.activity_interval_car_details

    override fun getTitleView() = mBinding.titleBar.tvTitle

    override fun createRecyclerView() = mBinding.recyclerView

    override fun createAdapter(): BaseListAdapter<IntervalCarDetailsItemEntity, BaseViewHolder<IntervalCarDetailsItemEntity>> {
        return SimpleAdapter(this, R.layout.item_interval_car_details, null, true)
    }

    override fun requestData() {
        // terminalId is null when no car is selected yet and is passed on unchanged.
        viewModel.requestPage(selectedCar.value?.terminalId, pageIndex, pageSize)
    }

    override fun reloadData() {
        viewModel.requestPage(selectedCar.value?.terminalId, pageIndex, pageSize, true)
    }

    override fun createViewModel() = ViewModelProvider(this)[IntervalCarDetailsViewModel::class.java]

    override fun loadData() {
        super.loadData()
        viewModel.pageData.observe(this, Observer {
            bindPageData(it)
        })
    }

    override fun initView() {
        super.initView()
        selectedCar.observe(this, Observer {
            mBinding.setBaseCar(it)
        })
    }
}
