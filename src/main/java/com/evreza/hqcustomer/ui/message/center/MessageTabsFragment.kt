/*
 * Builds the message center: a horizontal row of type tabs above a pager with one
 * MessageListFragment per type. Types load through the view model. Each result marks the first
 * type as selected, rebuilds the fragment list and pager adapter, and fills the tab row. Tapping a
 * tab and swiping the pager both end in selectTypeAt, which keeps the tab highlight and the pager
 * page in step. The filter button opens a start-date-only dialog whose choice is pushed to every
 * page.
 */
package com.evreza.hqcustomer.ui.message.center

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.fragment.BaseFragment
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.ListPagerBinding
import com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.dialog.DateRangeDialog
import com.evreza.hqcustomer.widget.FragmentListPagerAdapter
import java.util.ArrayList
import java.util.Date

/**
 * 消息总页面
 */
class MessageTabsFragment : BaseFragment<ListPagerBinding, MessageViewModel>() {
    private val typeAdapter by lazy {
        SimpleAdapter<MessageTypeItemEntity>(requireContext(), R.layout.item_message_type) { data, position ->
            clickMessageType(data, position)
        }
    }

    /**
     * Created on first use; only the start date it returns is used.
     */
    private val filterDialog: DateRangeDialog by lazy {
        val dialog = DateRangeDialog()
        dialog.onlyStartTime = true
        dialog.onRangeSelected = { start, end ->
            filterByDate(start, end)
        }
        dialog
    }

    private fun filterByDate(startTime: Date?, endTime: Date?) {
        if (startTime != null) {
            // Looked up before the loop so the page on screen reloads at once while the other
            // added pages wait for their next onResume. Pages not yet added only keep the date for
            // their first load.
            val currentFragment = fragments.getOrNull(mBinding.vpContent.currentItem)
            for (fragment in fragments) {
                val date = TimeUtils.formatDate(startTime.time, "yyyy-MM-dd")
                fragment.setDate(date)
                if (fragment.isAdded) {
                    if (fragment == currentFragment) fragment.refreshList()
                    else fragment.markForRefresh()
                }
            }
        }
    }

    private fun clickMessageType(data: MessageTypeItemEntity, itemPosition: Int) {
        selectTypeAt(itemPosition)
    }

    override fun getLayoutId() = R.layout.fragment_message_page

    override fun createViewModel(): MessageViewModel {
        return ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun initViews() {
        mBinding.headerView.ivBack.visibility = View.GONE
        mBinding.headerView.ivRight.setImageResource(R.mipmap.ic_filter)
        mBinding.headerView.ivRight.setOnClickListener {
            filterDialog.show(childFragmentManager, null)
        }

        mBinding.typeList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.typeList.adapter = typeAdapter

        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                var pos = position
                // Scrolls the tab row one past the selected tab so the next tab is visible. With
                // six tabs, page 3 scrolls to 4 and page 5 stays at 5, while pages 0 and 1 both
                // scroll to 0.
                if (pos == 1 || pos == 0) pos = 0
                else if (pos + 1 < typeAdapter.dataCount) pos += 1
                mBinding.typeList.smoothScrollToPosition(pos)
                selectTypeAt(position)
            }
        })
    }

    override fun onFragmentShow() {
        super.onFragmentShow()
        StatusBarUtils.initFragmentTitleBar(this, mBinding.headerView.tvTitle)
    }

    override fun initData() {
        viewModel.typesLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // The first type is marked before setItems so its tab is drawn highlighted.
                it[0].isSelect = true
            }
            setupTypes()
            typeAdapter.setItems(it)
        })

        viewModel.loadMessageTypes()
    }

    /**
     * Shared by setupTypes, which refills it, by the pager adapter built from it, and by
     * filterByDate. Index i matches tab i.
     */
    private val fragments = ArrayList<MessageListFragment>()

    private fun setupTypes() {
        viewModel.typesLiveData.value?.run {
            // Each emission replaces all pages with new fragments and a new pager adapter.
            fragments.clear()
            for (item in this) {
                val fragment = MessageListFragment.newInstance(item.codeId)
                fragments.add(fragment)
            }

            mBinding.vpContent.adapter =
                FragmentListPagerAdapter(childFragmentManager, fragments)
        }
    }

    private fun selectTypeAt(index: Int) {
        for (i in 0 until typeAdapter.dataCount) {
            typeAdapter.getItem(i)?.isSelect = (i == index)
        }
        typeAdapter.notifyDataSetChanged()

        // The check stops a loop: onPageSelected calls this with the page already current, so the
        // pager is not set again.
        if (mBinding.vpContent.currentItem != index) {
            mBinding.vpContent.setCurrentItem(index, true)
        }
    }

    override fun onDestroy() {
        // Dismissed only if shown, before the fragment is torn down.
        if (filterDialog.isAdded) filterDialog.dismiss()
        super.onDestroy()
    }
}
