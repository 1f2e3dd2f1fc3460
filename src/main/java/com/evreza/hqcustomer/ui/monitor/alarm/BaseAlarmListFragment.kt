/*
 * Base fragment for one car's alarm list, using the padded list layout and adding
 * AlarmDateHeaderDecoration to its recycler view. mCarInfo and startTime must be assigned before
 * they are read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.evreza.hqcustomer.ui.monitor.alarm

import com.evreza.baselib.fragment.BaseListFragment
import com.evreza.baselib.binding.ListBinding
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.widget.AlarmDateHeaderDecoration

abstract class BaseAlarmListFragment<VM : StateViewModel, D> : BaseListFragment<ListBinding, VM, D>() {

    lateinit var mCarInfo: BaseCarEntity
    lateinit var startTime: String
    var endTime: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_list_padding

    override fun createRecyclerView(): MyXRecyclerView = mBinding.list

    override fun initViews() {
        super.initViews()
        // Added after super.initViews, and skipped when recyclerView is null.
        recyclerView?.addItemDecoration(AlarmDateHeaderDecoration())
    }

    override fun loadData() {}
}
