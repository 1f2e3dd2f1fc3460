/*
 * Reads the alarm list that CarAlarmActivity sent under keyAlarmCarList and gives it to
 * BaseAlarmDetailsActivity as the car list. For each car it builds one detail fragment, chosen by
 * alarm type and given the activity's time range.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.car.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.data.entity.alarm.CarConditionAlarmItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.AlarmListNavigator
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmDetailsActivity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmListFragment

class DetailsActivity : BaseAlarmDetailsActivity() {

    /**
     * Read lazily on first use; the value is null if the extra is missing.
     */
    private val alarmCarList: ArrayList<CarConditionAlarmItemEntity>? by lazy {
        intent.getParcelableArrayListExtra("keyAlarmCarList")
    }

    override fun getCarList(): List<BaseCarEntity>? {
        return alarmCarList
    }

    override fun createViewModel(): AlarmListNavigator {
        return ViewModelProvider(this)[AlarmListNavigator::class.java]
    }

    override fun createFragment(carEntity: BaseCarEntity): Fragment {
        // The cast holds because the list comes from CarAlarmActivity's alarm items. alarmType 2
        // picks the abnormal fragment, and any other value, such as 1, picks the breakdown
        // fragment.
        val fragment: BaseAlarmListFragment<*, *> =
            if ((carEntity as CarConditionAlarmItemEntity).alarmType == 2) {
                //报警类型：1故障，2异常
                CarConditionAbnormalDetailsFragment()
            } else {
                CarBreakDownDetailsFragment()
            }
        // startTime must already be set, or the !! throws; endTime may stay null.
        fragment.startTime = startTime!!
        fragment.endTime = endTime
        fragment.mCarInfo = carEntity
        return fragment
    }

    override fun getCarName(): String = getString(R.string.car_condition_alarm_details)

}
