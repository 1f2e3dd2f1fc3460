package com.evreza.hqcustomer.ui.monitor.alarm.car.details

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.AlarmNumBinding
import com.evreza.hqcustomer.binding.ConditionAbnormalAlarmDetailsBinding
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAbnormalAlarmDetailsItemEntity

class CarConditionAbnormalAdapter(context: Context) :
    BaseListAdapter<Any, BaseViewHolder<Any>>(context) {

    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to the base type, because the lookup below would otherwise look
        // up an item that does not exist.
        if (items.isEmpty()) return super.getItemViewType(position)
        //the row's layout id is the view type, so holders are only reused for the same row kind
        return when (getItem(position)) {
            is AlarmNumInDayEntity -> R.layout.item_alarm_details_day
            else -> R.layout.item_alarm_details_car_condition
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Anything that is not a day count gets the abnormal details layout.
        return when (viewType) {
            R.layout.item_alarm_details_day -> {
                R.layout.item_alarm_details_day
            }
            else -> {
                R.layout.item_alarm_details_car_condition
            }
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<Any> {
        return CarConditionAbnormalViewHolder(binding)
    }

    /**
     * This class is not inner because its rows have no click handling that needs the adapter's
     * context.
     */
    class CarConditionAbnormalViewHolder(binding: ViewDataBinding) : BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            val itemBinding = binding
            when {
                // Both the item and the binding types are checked, and a mismatch binds nothing.
                item is AlarmNumInDayEntity && itemBinding is AlarmNumBinding -> {
                    itemBinding.alarmNum = item
                }
                item is CarConditionAbnormalAlarmDetailsItemEntity && itemBinding is ConditionAbnormalAlarmDetailsBinding -> {
                    itemBinding.entity = item
                }
            }
        }

    }

}
