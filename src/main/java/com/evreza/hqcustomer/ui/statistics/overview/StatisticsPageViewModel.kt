/*
 * Fetches four statistics results through StatisticsRepository and exposes each one as LiveData.
 * Car line and interval info are published exactly as received. Driving behaviour and abnormal
 * event counts are built on fixed lists whose labels come from string arrays. On each success a
 * warnType code and the matching server count are written into every position, and the same list
 * instance is published again. Only onSuccess is overridden, so a failed request leaves the last
 * published value unchanged.
 */
package com.evreza.hqcustomer.ui.statistics.overview

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.util.ResUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.StatisticsRepository
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumLocalEntity
import com.evreza.hqcustomer.data.entity.statistics.AbnormalNumServerEntity
import com.evreza.hqcustomer.data.entity.statistics.CarLineEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalLocalEntity
import com.evreza.hqcustomer.data.entity.statistics.DriveAbnormalServerEntity
import com.evreza.hqcustomer.data.entity.statistics.IntervalInfoEntity

class StatisticsPageViewModel : StateViewModel() {

    val carLineData = MutableLiveData<CarLineEntity>()
    val intervalInfoData = MutableLiveData<IntervalInfoEntity>()
    val driveAbnormalData = MutableLiveData<List<DriveAbnormalLocalEntity>>()
    val abnormalNumData = MutableLiveData<List<AbnormalNumLocalEntity>>()

    /**
     * Built once from R.array.today_drive, with only the label set here. loadDriveAbnormal later
     * writes indices 0 to 9, so the array must hold at least ten entries or that call fails with
     * an index error.
     */
    private val defaultDriveList: List<DriveAbnormalLocalEntity> by lazy {
        val list = arrayListOf<DriveAbnormalLocalEntity>()
        val names = ResUtils.getStringArray(R.array.today_drive)
        for (i in names.indices) {
            list.add(DriveAbnormalLocalEntity().apply {
                comments = names[i]
            })
        }
        list
    }

    /**
     * Needs at least six entries, because loadAbnormalNum writes indices 0 to 5. With six names,
     * alarmFrom comes out as 5, 5, 5, 4, 5, 5.
     */
    private val defaultAbnormalNumList: List<AbnormalNumLocalEntity> by lazy {
        val list = arrayListOf<AbnormalNumLocalEntity>()
        val names = ResUtils.getStringArray(R.array.abnormalNumName)
        for (i in names.indices) {
            list.add(AbnormalNumLocalEntity().apply {
                name = names[i]
                // the fourth entry has a different alarm source
                alarmFrom = if (i == 3) 4 else 5
            })
        }
        list
    }

    fun loadDriveAbnormal() {
        StatisticsRepository.loadDriveAbnormalNum(object :
                ResultObserver<BaseData<DriveAbnormalServerEntity>>(this) {
            override fun onSuccess(t: BaseData<DriveAbnormalServerEntity>) {
                super.onSuccess(t)
                val data = t.data
                // Each position is tied to a fixed type, and that type must match the label at the
                // same index in today_drive. For example, the third label shows type_9 with
                // warnType 9. Reordering the array without changing this mapping would show counts
                // under the wrong labels.
                defaultDriveList[0].warnType = 2
                defaultDriveList[0].num = data.type_2
                defaultDriveList[1].warnType = 4
                defaultDriveList[1].num = data.type_4
                defaultDriveList[2].warnType = 9
                defaultDriveList[2].num = data.type_9
                defaultDriveList[3].warnType = 1
                defaultDriveList[3].num = data.type_1
                defaultDriveList[4].warnType = 12
                defaultDriveList[4].num = data.type_12
                defaultDriveList[5].warnType = 10
                defaultDriveList[5].num = data.type_10
                defaultDriveList[6].warnType = 5
                defaultDriveList[6].num = data.type_5
                defaultDriveList[7].warnType = 7
                defaultDriveList[7].num = data.type_7
                defaultDriveList[8].warnType = 3
                defaultDriveList[8].num = data.type_3
                defaultDriveList[9].warnType = 11
                defaultDriveList[9].num = data.type_11
                // Re-assigning the already published list still notifies observers, because
                // setValue dispatches on every call. The items themselves were changed in place
                // above.
                driveAbnormalData.value = defaultDriveList
            }
        })
    }

    fun loadIntervalInfo() {
        StatisticsRepository.loadIntervalInfo(object :
                ResultObserver<BaseData<IntervalInfoEntity>>(this) {
            override fun onSuccess(t: BaseData<IntervalInfoEntity>) {
                super.onSuccess(t)
                // The interval info is published as the server sent it, with no defaults.
                intervalInfoData.value = t.data
            }
        })
    }

    fun loadAbnormalNum() {
        StatisticsRepository.loadAbnormalNum(object :
                ResultObserver<BaseData<AbnormalNumServerEntity>>(this) {
            override fun onSuccess(t: BaseData<AbnormalNumServerEntity>) {
                super.onSuccess(t)
                val data = t.data
                // Same index-to-type mapping as for driving behaviour. For example, the fourth
                // cell gets warnType 14 and keeps the alarmFrom value of 4 set when the list was
                // built.
                defaultAbnormalNumList[0].warnType = 255
                defaultAbnormalNumList[0].num = data.type_255
                defaultAbnormalNumList[1].warnType = 57
                defaultAbnormalNumList[1].num = data.type_57
                defaultAbnormalNumList[2].warnType = 58
                defaultAbnormalNumList[2].num = data.type_58
                defaultAbnormalNumList[3].warnType = 14
                defaultAbnormalNumList[3].num = data.type_14
                defaultAbnormalNumList[4].warnType = 53
                defaultAbnormalNumList[4].num = data.type_53
                defaultAbnormalNumList[5].warnType = 54
                defaultAbnormalNumList[5].num = data.type_54
                abnormalNumData.value = defaultAbnormalNumList
            }
        })
    }

    fun loadCarLine() {
        // The car line figures come from loadCarNumInState and are published without any change.
        StatisticsRepository.loadCarNumInState(object :
                ResultObserver<BaseData<CarLineEntity>>(this) {
            override fun onSuccess(t: BaseData<CarLineEntity>) {
                super.onSuccess(t)
                carLineData.value = t.data
            }
        })
    }
}
