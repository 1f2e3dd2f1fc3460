/*
 * Lists today's abnormal events of one alarm type for the selected car and opens a map detail
 * screen when an entry is tapped. The alarm type and initial count come from an
 * AbnormalNumLocalEntity extra. shouldInit finishes the screen with a toast when that extra is
 * missing, and later calls assert that it is non-null. Paging requests go through the view model
 * with the terminal id, warnType and pageIndex. Each published page sets the index count to the
 * page total before it is bound to the list.
 */
package com.evreza.hqcustomer.ui.statistics.event

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.util.ActivityUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.CarStatisticsBinding
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity
import com.evreza.hqcustomer.ui.statistics.BaseStatisticsListActivity

class AbnormalEventListActivity :
    BaseStatisticsListActivity<CarStatisticsBinding, AbnormalEventListViewModel, AbnormalEventItemEntity>() {

    /**
     * Read lazily once from the intent, and null when the extra is missing.
     */
    private val alarmInfo: AbnormalNumLocalEntity? by lazy {
        intent.getParcelableExtra("keyAbnormalEventInfo")
    }

    override fun getLayoutId() = R.layout.activity_abnormal_event_list

    override fun getTitleView() = mBinding.layoutTitle.tvTitle

    override fun createRecyclerView() = mBinding.recyclerView

    override fun createAdapter(): BaseListAdapter<AbnormalEventItemEntity, BaseViewHolder<AbnormalEventItemEntity>> {
        return SimpleAdapter(
            this,
            R.layout.item_abnormal_event,
            { data: AbnormalEventItemEntity, position: Int ->
                clickItem(data, position)
            },
            true
        )
    }

    /**
     * Passes the tapped entity under the key that AbnormalEventDetailsActivity reads; position is
     * not used.
     */
    private fun clickItem(entity: AbnormalEventItemEntity, position: Int) {
        val bundle = Bundle().apply {
            putParcelable("keyAbnormalEventEntity", entity)
        }
        ActivityUtils.startActivityWithBundle(
            this, AbnormalEventDetailsActivity::class.java, bundle
        )
    }

    override fun requestData() {
        viewModel.requestPage(selectedCar.value?.terminalId, alarmInfo!!.warnType, pageIndex)
    }

    override fun reloadData() {
        // Same request as requestData with the refresh flag set, so the observer is told the load
        // is a refresh.
        viewModel.requestPage(selectedCar.value?.terminalId, alarmInfo!!.warnType, pageIndex, true)
    }

    override fun createViewModel() = ViewModelProvider(this)[AbnormalEventListViewModel::class.java]

    override fun shouldInit(): Boolean {
        return if (alarmInfo == null) {
            showToast(R.string.description_param_error)
            finish()
            false
        } else {
            super.shouldInit()
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.pageData.observe(this, Observer {
            mBinding.setIndex(it.total)
            bindPageData(it)
        })
    }

    override fun initView() {
        super.initView()
        selectedCar.observe(this, Observer {
            mBinding.setCarInfo(it)
        })
        mBinding.setStatistics(alarmInfo)
        // Starts with the count from the extra; the observer in loadData sets it to the server
        // total once a page arrives.
        mBinding.setIndex(alarmInfo!!.num)
    }
}
