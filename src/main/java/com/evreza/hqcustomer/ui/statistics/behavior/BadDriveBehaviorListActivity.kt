/*
 * Shows a paged list of bad-drive-behavior records for the selected car, filtered by the warning
 * type in the launching intent's parcelable extra. The base list activity drives paging through
 * requestData and reloadData. Both pass the terminal id, warnType and pageIndex to the view model,
 * and reloadData also sets the refresh flag. loadData observes the view model's pageData and hands
 * each page to bindPageData after setting the binding's type count to the page total. shouldInit
 * finishes the screen with a toast when the extra is missing, and the later non-null assertions on
 * behaviorInfo depend on that check.
 */
package com.evreza.hqcustomer.ui.statistics.behavior

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.DriveAbnormalBinding
import com.evreza.hqcustomer.data.entity.statistics.BadDriveBehaviorItemEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity
import com.evreza.hqcustomer.ui.statistics.BaseStatisticsListActivity

class BadDriveBehaviorListActivity :
    BaseStatisticsListActivity<DriveAbnormalBinding, BadDriveBehaviorListViewModel, BadDriveBehaviorItemEntity>() {

    /**
     * Read lazily once from the intent, and null when the extra is absent.
     */
    private val behaviorInfo: DriveAbnormalLocalEntity? by lazy {
        intent.getParcelableExtra("keyBadDriveBehaviorInfo")
    }

    override fun getLayoutId() = R.layout.activity_bad_drive_behavior_list

    override fun refreshPage() {
        super.refreshPage()
    }

    override fun getTitleView() = mBinding.titleBar.tvTitle

    override fun createRecyclerView() = mBinding.recyclerView

    override fun createAdapter(): BaseListAdapter<BadDriveBehaviorItemEntity, BaseViewHolder<BadDriveBehaviorItemEntity>> {
        return SimpleAdapter(this, R.layout.item_bad_drive_behavior, null, true)
    }

    override fun requestData() {
        // terminalId is null until a car is selected and is passed on as is.
        viewModel.requestPage(selectedCar.value?.terminalId, behaviorInfo!!.warnType, pageIndex)
    }

    override fun reloadData() {
        viewModel.requestPage(selectedCar.value?.terminalId, behaviorInfo!!.warnType, pageIndex, true)
    }

    override fun createViewModel() = ViewModelProvider(this)[BadDriveBehaviorListViewModel::class.java]

    override fun shouldInit(): Boolean {
        return if (behaviorInfo == null) {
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
            mBinding.setType(it.total)
            bindPageData(it)
        })
    }

    override fun initView() {
        super.initView()
        mBinding.setDriveAbnormal(behaviorInfo)
        // Shows the count carried by the extra at first; the observer in loadData sets it to each
        // page's total once a page arrives.
        mBinding.setType(behaviorInfo!!.num)
        selectedCar.observe(this, Observer {
            mBinding.setCar(it)
        })
    }
}
