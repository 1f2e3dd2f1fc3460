/*
 * Base screen for an alarm list filtered by date range, car selection and abnormal type. The
 * filter state lives in the four protected fields. Each dialog's callback stores its choice
 * through a setter, mirrors it into the binding and calls onFilterChanged, which subclasses
 * implement. initView seeds the fields and bindings from today's date and UserCarListCache, and
 * loadData runs onFilterChanged once for the first load.
 */
package com.evreza.hqcustomer.ui.monitor.alarm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.util.TimeUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.CarListBinding
import com.evreza.hqcustomer.data.cache.UserCarListCache
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.ui.monitor.alarm.dialog.CarSelectDialog
import com.evreza.hqcustomer.ui.monitor.alarm.dialog.ChooseAbnormalTypeDialog
import com.evreza.hqcustomer.ui.monitor.alarm.dialog.DateRangeDialog

abstract class BaseAlarmHomeActivity<T : BaseCarEntity, VM : StateViewModel> : BaseActivity<CarListBinding, VM>() {
    /**
     * Starts as today's date in yyyy-MM-dd form; endDate stays null until the range dialog returns
     * an end.
     */
    @JvmField protected var startDate: String = TimeUtils.formatNow("yyyy-MM-dd")
    @JvmField protected var endDate: String? = null
    @JvmField protected var carItems: List<CarItemEntity>? = null
    @JvmField protected var abnormalType: ChooseAbnormalTypeEntity? = null

    /**
     * Built on first access, which happens in initView when the list gets its adapter.
     */
    protected open val alarmAdapter: BaseListAdapter<T, BaseViewHolder<T>> by lazy { createAlarmAdapter() }

    protected open val carSelectDialog: CarSelectDialog by lazy {
        CarSelectDialog().apply {
            onConfirm = {
                setCarItems(it)
                mBinding.count = getCarItems()?.size
                onFilterChanged()
            }
        }
    }

    protected open val abnormalTypeDialog: ChooseAbnormalTypeDialog by lazy {
        ChooseAbnormalTypeDialog().apply {
            // Reading abnormalTypes here runs loadAbnormalTypes when this dialog is first created,
            // not when the activity starts.
            types = abnormalTypes
            onItemSelected = {
                setAbnormalType(it)
                mBinding.secondaryText = it.value
                onFilterChanged()
            }
        }
    }

    protected open val abnormalTypes: List<ChooseAbnormalTypeEntity> by lazy { loadAbnormalTypes() }

    protected open val dateRangeDialog: DateRangeDialog by lazy {
        DateRangeDialog().apply {
            // A null end sets endDate to null, and primaryText is then bound to that null.
            onRangeSelected = { start, end ->
                setStartDate(TimeUtils.formatDate(start.time, "yyyy-MM-dd"))
                setEndDate(end?.let { TimeUtils.formatDate(it.time, "yyyy-MM-dd") })
                mBinding.date = getStartDate()
                mBinding.primaryText = getEndDate()
                onFilterChanged()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_alarm_home

    abstract fun loadAbnormalTypes(): List<ChooseAbnormalTypeEntity>

    override fun doClick(v: View) {
        super.doClick(v)
        when (v.id) {
            R.id.start_date_group -> {
                // The isAdded guard stops a repeated tap from showing a dialog fragment that is
                // already attached, which would throw IllegalStateException.
                if (!abnormalTypeDialog.isAdded) {
                    abnormalTypeDialog.show(supportFragmentManager, null)
                }
            }
            R.id.end_date_group -> {
                if (!carSelectDialog.isAdded) {
                    carSelectDialog.show(supportFragmentManager, null)
                }
            }
            R.id.car_group -> {
                if (!dateRangeDialog.isAdded) {
                    dateRangeDialog.show(supportFragmentManager, null)
                }
            }
        }
    }

    override fun loadData() {
        onFilterChanged()
    }

    override fun initView() {
        mBinding.name = getTitleText()
        // Resets the shared cache's selection before taking its list as carItems and showing that
        // list's size as the car count.
        UserCarListCache.resetSelect()
        mBinding.date = startDate
        mBinding.primaryText = endDate
        carItems = UserCarListCache.cache
        mBinding.count = carItems?.size
        // The type label starts as the all-types string while abnormalType is still null.
        mBinding.secondaryText = getString(R.string.s_abnormal_all)
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = alarmAdapter
    }

    protected fun getStartDate(): String {
        return startDate
    }

    protected fun getEndDate(): String? {
        return endDate
    }

    protected fun getCarItems(): List<CarItemEntity>? {
        return carItems
    }

    protected fun getAbnormalType(): ChooseAbnormalTypeEntity? {
        return abnormalType
    }

    protected fun setStartDate(start: String) {
        this.startDate = start
    }

    protected fun setEndDate(end: String?) {
        this.endDate = end
    }

    protected fun setCarItems(items: List<CarItemEntity>?) {
        this.carItems = items
    }

    protected fun setAbnormalType(type: ChooseAbnormalTypeEntity?) {
        this.abnormalType = type
    }

    abstract fun getTitleText(): String
    abstract fun createAlarmAdapter(): BaseListAdapter<T, BaseViewHolder<T>>

    /**
     * Called after each dialog confirms a choice, and once from loadData.
     */
    abstract fun onFilterChanged()
}
