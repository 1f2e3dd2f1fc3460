/*
 * Shows one car's breakdown alarm details as a mixed list of per-day count rows and detail rows,
 * and opens the solution video for a detail row. getItemViewType returns a layout id and
 * getItemLayoutId maps it back. CarBreakDownViewHolder then binds whichever row kind the item
 * turns out to be. Clicks on a detail row go through doClick, which looks the item up again by its
 * current position.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car.details

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.AlarmNumBinding
import com.evreza.hqcustomer.binding.CarBreakDownAlarmDetailsItemBinding
import com.evreza.hqcustomer.data.entity.alarm.AlarmNumInDayEntity
import com.evreza.hqcustomer.data.entity.alarm.CarBreakDownAlarmDetailsItemEntity

class CarBreakDownAdapter(context: Context) : BaseListAdapter<Any, BaseViewHolder<Any>>(context) {

    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to the base type, because the lookup below would otherwise look
        // up an item that does not exist.
        if (items.isEmpty()) return super.getItemViewType(position)
        //the row's layout id is the view type, so holders are only reused for the same row kind
        return when (getItem(position)) {
            is AlarmNumInDayEntity -> R.layout.item_alarm_details_day
            else -> R.layout.item_alarm_details_car_breakdown
        }
    }

    /**
     * The day layout maps to itself. Every other type, including the base type used for an empty
     * list, falls to the breakdown detail layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            R.layout.item_alarm_details_day -> {
                R.layout.item_alarm_details_day
            }
            else -> {
                R.layout.item_alarm_details_car_breakdown
            }
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<Any> {
        return CarBreakDownViewHolder(binding)
    }

    /**
     * Declared inner so doClick can reach the adapter's getItem and context.
     */
    inner class CarBreakDownViewHolder(binding: ViewDataBinding) : BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            val itemBinding = binding
            when {
                // A row is bound only when both the item class and the generated binding class
                // agree; any other pairing sets nothing.
                item is AlarmNumInDayEntity && itemBinding is AlarmNumBinding -> {
                    itemBinding.alarmNum = item
                }
                item is CarBreakDownAlarmDetailsItemEntity && itemBinding is CarBreakDownAlarmDetailsItemBinding -> {
                    itemBinding.entity = item
                    itemBinding.clickListener = View.OnClickListener { doClick(it) }
                }
            }
        }

        override fun doClick(view: View) {
            super.doClick(view)
            if (view.id == R.id.tv_video_details) {
                // The position is read at click time rather than captured at bind time. The item
                // is type-checked again because the list holds Any.
                val item = getItem(bindingPosition)
                if (item != null && item is CarBreakDownAlarmDetailsItemEntity) {
                    // TextUtils.isEmpty treats null and an empty string alike, so either one shows
                    // the toast instead of opening the player.
                    if (!TextUtils.isEmpty(item.solutionVideo)) {
                        val data = Bundle()
                        // The key must match the one VideoActivity reads its address from.
                        data.putString("keyVideoAddress", item.solutionVideo)
                        ActivityUtils.startActivityWithBundle(
                            this@CarBreakDownAdapter.context,
                            VideoActivity::class.java,
                            data
                        )
                    } else {
                        ToastUtils.showShortFormatted("暂无视频")
                    }
                }
            }
        }

    }
}
