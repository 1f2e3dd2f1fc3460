/*
 * Adapts a mixed list of per-day alarm-count rows and danger-driving rows to two layouts.
 * getItemViewType returns a layout id as the view type, and getItemLayoutId maps that type back to
 * the layout to inflate. One holder class serves both kinds and picks what to bind by checking
 * both the binding type and the item type.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive.details

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.AlarmNumBinding
import com.evreza.hqcustomer.binding.DangerDriveDetailsItemBinding
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.DangerDriveDetailsItemEntity
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 危险驾驶详情
 */
class DriveDetailsAdapter(context: Context, xRecyclerView: XRecyclerView) :
    BaseListAdapter<Any, BaseViewHolder<Any>>(context, false) {

    /**
     * The row's layout id is its view type, so holders are only reused for the same row kind.
     */
    override fun getItemViewType(position: Int): Int {
        // With no items, the base class decides the type, so getItem is never called on an empty
        // list.
        if (items.isEmpty()) return super.getItemViewType(position)
        return when (getItem(position)) {
            is AlarmNumInDayEntity -> R.layout.item_alarm_details_day
            else -> R.layout.item_alarm_details_danger_drive
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any type other than the day layout, including the base class's empty-list type, inflates
        // the danger-driving row.
        return when (viewType) {
            R.layout.item_alarm_details_day -> R.layout.item_alarm_details_day
            else -> R.layout.item_alarm_details_danger_drive
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<Any> {
        // The same binding is passed as both arguments; only the second reaches the base holder.
        return DriveDetailsItemHolder(binding, binding)
    }

    class DriveDetailsItemHolder(binding: ViewDataBinding, viewBinding: ViewDataBinding) :
        BaseViewHolder<Any>(viewBinding) {

        override fun bind(item: Any) {
            item.apply {
                // A binding and item that don't match, such as a count entity in a danger-driving
                // row, match neither branch and leave the row unbound.
                when {
                    binding is AlarmNumBinding && item is AlarmNumInDayEntity ->
                        (binding as AlarmNumBinding).setAlarmNum(item)
                    binding is DangerDriveDetailsItemBinding && item is DangerDriveDetailsItemEntity ->
                        (binding as DangerDriveDetailsItemBinding).setEntity(item)
                }
            }
        }
    }
}
