/*
 * Shows the statistics overview as two three-column grids, one for bad-driving behaviour counts
 * and one for abnormal event counts. initData observes the view model's two lists and replaces
 * each adapter's items on every update. It then starts four loads on the view model; the car line
 * and interval results have no observer here and are exposed to the layout through setStatistics.
 * Tapping a grid cell passes that cell's entity as a Parcelable to a detail list activity, and the
 * "more" button opens IntervalCarDetailsActivity.
 */
package com.evreza.hqcustomer.ui.statistics.overview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.fragment.BaseFragment
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.StatisticsBinding
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity
import com.evreza.hqcustomer.ui.statistics.behavior.BadDriveBehaviorListActivity
import com.evreza.hqcustomer.ui.statistics.car.IntervalCarDetailsActivity
import com.evreza.hqcustomer.ui.statistics.event.AbnormalEventListActivity
import com.evreza.hqcustomer.widget.GridDividerDecoration

class StatisticsOverviewFragment :
        BaseFragment<StatisticsBinding, StatisticsPageViewModel>() {

    /**
     * Lazy because requireContext is only valid once the fragment is attached; the adapter is
     * first built when initViews assigns it. The item callback hands the tapped entity to the
     * click handler.
     */
    private val driveAdapter: SimpleAdapter<DriveAbnormalLocalEntity> by lazy {
        SimpleAdapter<DriveAbnormalLocalEntity>(
                requireContext(),
                R.layout.item_today_drive
        ) { item, position ->
            clickBadBehaviorItem(item, position)
        }
    }

    /**
     * Built the same way as driveAdapter, but for abnormal event cells and with their own item
     * layout.
     */
    private val abnormalNumAdapter: SimpleAdapter<AbnormalNumLocalEntity> by lazy {
        SimpleAdapter<AbnormalNumLocalEntity>(
                requireContext(),
                R.layout.item_today_abnormal
        ) { item, position ->
            clickAbnormalEventItem(item, position)
        }
    }

    private fun clickAbnormalEventItem(
            info: AbnormalNumLocalEntity,
            position: Int
    ) {
        val bundle = Bundle().apply {
            // The receiving activity has to read the entity with the same key,
            // keyAbnormalEventInfo.
            putParcelable("keyAbnormalEventInfo", info)
        }
        ActivityUtils.startActivityWithBundle(
                requireContext(),
                AbnormalEventListActivity::class.java,
                bundle
        )
    }

    private fun clickBadBehaviorItem(
            info: DriveAbnormalLocalEntity,
            position: Int
    ) {
        val bundle = Bundle().apply {
            // The receiving activity has to read the entity with the same key,
            // keyBadDriveBehaviorInfo.
            putParcelable("keyBadDriveBehaviorInfo", info)
        }
        ActivityUtils.startActivityWithBundle(
                requireContext(),
                BadDriveBehaviorListActivity::class.java,
                bundle
        )
    }

    override fun initViews() {
        // Makes the view model available to layout expressions, and sends the layout's click
        // events to doClick below.
        mBinding.setStatistics(viewModel)
        mBinding.setClickListener(this)

        mBinding.driveList.addItemDecoration(GridDividerDecoration())
        // Each grid is three columns wide, so ten behaviour cells take four rows, the last with
        // one cell, and six event cells take two full rows.
        mBinding.driveList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.driveList.adapter = driveAdapter

        mBinding.listAbnormal.addItemDecoration(GridDividerDecoration())
        mBinding.listAbnormal.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.listAbnormal.adapter = abnormalNumAdapter
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        // This runs on every show, not once, so the white status bar is set again each time the
        // fragment becomes visible.
        StatusBarUtils.initFragmentWhite(this, true)
    }

    override fun doClick(v: View) {
        super.doClick(v)
        if (v.id == R.id.more) {
            ActivityUtils.startActivity(
                    requireContext(),
                    IntervalCarDetailsActivity::class.java
            )
        }
    }

    override fun createViewModel(): StatisticsPageViewModel {
        return ViewModelProvider(this).get(StatisticsPageViewModel::class.java)
    }

    override fun initData() {
        viewModel.driveAbnormalData.observe(this, object : Observer<List<DriveAbnormalLocalEntity>> {
            override fun onChanged(t: List<DriveAbnormalLocalEntity>) {
                // The whole list is replaced each time; the view model republishes the same list
                // instance after filling in new counts.
                driveAdapter.items = t
            }
        })
        viewModel.abnormalNumData.observe(this, object : Observer<List<AbnormalNumLocalEntity>> {
            override fun onChanged(t: List<AbnormalNumLocalEntity>) {
                abnormalNumAdapter.items = t
            }
        })
        // The four requests are started one after another; each result updates only its own
        // LiveData.
        viewModel.loadCarLine()
        viewModel.loadIntervalInfo()
        viewModel.loadDriveAbnormal()
        viewModel.loadAbnormalNum()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_statistics_page
    }
}
