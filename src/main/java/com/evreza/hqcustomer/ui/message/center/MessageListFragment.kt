/*
 * Shows one message type's paged list for a single start date, and reloads it when the tabs page
 * changes that date. The type comes from the arguments, and initViews picks the date unless
 * setDate has already supplied one. loadData sends both with the base class's page to this
 * fragment's own MessageViewModel, whose messagesLiveData feeds the base onPageLoaded. A page that
 * is not on screen is flagged by markForRefresh and reloads on its next onResume.
 */
package com.evreza.hqcustomer.ui.message.center

import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.databinding.FragmentList2Binding
import com.evreza.baselib.fragment.BaseListFragment
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity

/**
 * 消息中心，子列表
 */
class MessageListFragment : BaseListFragment<FragmentList2Binding, MessageViewModel, MessageWithTypeItemEntity>() {

    /**
     * Read once from the arguments; missing arguments or a missing key give an empty string.
     */
    private val messageTypeLazy: String by lazy {
        arguments?.getString("keyMessageType", "") ?: ""
    }

    private val messageType: String
        get() {
            return messageTypeLazy
        }

    private var selectedDate: String = ""

    companion object {
        fun newInstance(type: String): MessageListFragment {
            val fragment = MessageListFragment()
            val bundle = Bundle()
            bundle.putString("keyMessageType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_list2

    override fun createViewModel(): MessageViewModel {
        // Scoped to this fragment, so every page has its own view model and result stream,
        // separate from the tabs page's.
        return ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.list
    }

    override fun createListAdapter() =
        SimpleAdapter<MessageWithTypeItemEntity>(requireContext(), R.layout.item_message_with_type, null, true)

    override fun initViews() {
        super.initViews()

        // Type "2" starts at yesterday: 86400000 ms is 24 hours before now, formatted yyyy-MM-dd.
        // Every other type starts at today. A date set before the view was (re)built is kept.
        if (selectedDate.isEmpty()) selectedDate = if (messageType == "2") {
            TimeUtils.formatDate(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS, "yyyy-MM-dd")
        } else {
            TimeUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        }
    }

    override fun initData() {
        super.initData()

        viewModel.messagesLiveData.observe(
            this,
            Observer { result ->
                onPageLoaded(result)
            })
    }

    override fun loadData() {
        viewModel.loadMessages(messageType, selectedDate, currentPage)
    }

    /**
     * 刷新列表数据
     */
    fun refreshList() {
        recyclerView?.refresh()
    }

    /**
     * Set by markForRefresh and read in onResume.
     */
    private var refreshOnResume = false

    /**
     * The list reloads when this page is next resumed (the pager resumes only the page on screen).
     */
    fun markForRefresh() {
        refreshOnResume = true
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            // Cleared before refreshList so one flag leads to one reload.
            refreshOnResume = false
            refreshList()
        }
    }

    fun setDate(time: String) {
        selectedDate = time
        // When the page is hidden or detached, only the date is stored and the next load uses it.
        if (isAdded && isVisible) {
            recyclerView?.refresh()
        }
    }
}
