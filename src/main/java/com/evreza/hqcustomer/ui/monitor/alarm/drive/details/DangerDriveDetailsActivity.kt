/*
 * Shows danger-driving alarm details, using the car list passed in the launching intent and
 * building one DriveDetailsFragment per car that carries the activity's start time, end time and
 * that car.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.drive.details

import androidx.fragment.app.Fragment
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.data.entity.alarm.DriveAlarmItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmDetailsActivity

/**
 * 危险驾驶详情
 */
class DangerDriveDetailsActivity : BaseAlarmDetailsActivity() {

    private val alarmCarList by lazy {
        // Read once, on first use; if the intent has no list under this key, the value is null.
        intent.getParcelableArrayListExtra<DriveAlarmItemEntity>("keyAlarmCarList")
    }

    override fun getCarName(): String = getString(R.string.drive_alarm_details)

    override fun createFragment(carEntity: BaseCarEntity): Fragment {
        return DriveDetailsFragment().apply {
            // The non-null assertion makes a missing start time throw here, so the start time must
            // be set before any fragment is created.
            startTime = this@DangerDriveDetailsActivity.startTime!!
            endTime = this@DangerDriveDetailsActivity.endTime
            mCarInfo = carEntity
        }
    }

    override fun getCarList(): MutableList<BaseCarEntity>? {
        return alarmCarList as MutableList<BaseCarEntity>?
    }
}
