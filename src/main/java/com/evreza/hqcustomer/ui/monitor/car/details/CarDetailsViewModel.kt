/*
 * Holds which vehicle fields to show and builds the rows the details screen displays.
 * loadDrivingColumn fetches the saved display settings, and applyColumnSettings turns them into
 * infoKeys. Only after that does it call loadRecentlyInfo, whose result buildDetailItems maps into
 * rows published on detailsLiveData. Periodic refreshes call loadRecentlyInfo directly and reuse
 * infoKeys. Because infoKeys starts empty, building rows before any settings arrive yields an
 * empty list.
 */
package com.evreza.hqcustomer.ui.monitor.car.details

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.CarMonitorRepository
import com.evreza.hqcustomer.account.UserRepository
import com.evreza.hqcustomer.data.Constant
import com.evreza.hqcustomer.data.entity.car.CarDetailsResponse
import com.evreza.hqcustomer.data.entity.car.CarRecentlyInfoBean
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse

class CarDetailsViewModel : StateViewModel() {

    /**
     * Field keys to show, refilled by each applyColumnSettings call. The activity also reads it to
     * pass the keys to the settings screen.
     */
    val infoKeys = mutableListOf<String>()
    /** The display settings have been read; a saved setting may still switch every field off. */
    var columnsLoaded = false
    val detailsLiveData = MutableLiveData<List<CarDetailsResponse.ItemsBean>>()

    fun loadRecentlyInfo(terminal: String, showLoadingLayout: Boolean) {
        CarMonitorRepository.getCarRecentlyInfo(terminal,
            object : ResultObserver<BaseData<CarRecentlyInfoBean>>(this, showLoadingLayout) {
                override fun onSuccess(t: BaseData<CarRecentlyInfoBean>) {
                    super.onSuccess(t)
                    // Rows are rebuilt from scratch on each response, so a change to infoKeys
                    // shows on the next fetch.
                    buildDetailItems(t.data)
                }
            })
    }

    private fun buildDetailItems(entity: CarRecentlyInfoBean) {
        // Row order is fixed by the sequence of checks below, not by the order of keys in
        // infoKeys.
        val items = ArrayList<CarDetailsResponse.ItemsBean>()
        if (infoKeys.contains("carNo")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.car_no),
                    entity.carNo
                )
            )
        }
        if (infoKeys.contains("vin")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.platform_code),
                    entity.vin
                )
            )
        }
        if (infoKeys.contains("tboxId")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.terminal_code),
                    entity.tboxId
                )
            )
        }
        if (infoKeys.contains("selfNo")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.internal_number),
                    entity.selfNo
                )
            )
        }
        if (infoKeys.contains("dataTimeTag")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.location_time),
                    entity.dataTimeTag
                )
            )
        }
        // From here on, most labels come from the Constant key-to-label map rather than from
        // string resources, so the key must exist in that map to get a label.
        if (infoKeys.contains("行驶总里程")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["行驶总里程"],
                    entity.totalMileageTag
                )
            )
        }
        if (infoKeys.contains("当前位置")) {
            val addressItem = CarDetailsResponse.ItemsBean(
                Constant.CAR_INFO_SETTING_KEY_VALUE["当前位置"],
                entity.addr
            ).apply {
                isCurrentAddress = true
            }
            items.add(addressItem)
        }
        if (infoKeys.contains("仪表车速")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    getString(R.string.car_speed),
                    entity.speedTag
                )
            )
        }
        if (infoKeys.contains("搅拌桶转速及转向")) {
            // An empty flag or speed shows as "--". With both empty, the value reads "-----".
            val posFlag =
                if (TextUtils.isEmpty(entity.positiveInversionFlagTag)) "--"
                else entity.positiveInversionFlagTag
            val revSpeed =
                if (TextUtils.isEmpty(entity.revSpeedExtTag)) "--"
                else entity.revSpeedExtTag
            val mixInfoItem =
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["搅拌桶转速及转向"],
                    "$posFlag-$revSpeed"
                )
                    .apply {
                        this.isMixInfo = true
                        // isReverse is true only when the raw flag equals that exact string. An
                        // empty flag that is shown as "--" gives false.
                        this.isReverse = TextUtils.equals(entity.positiveInversionFlagTag, "反转")
                    }
            items.add(mixInfoItem)
        }
        if (infoKeys.contains("电瓶电压")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["电瓶电压"],
                    entity.batteryVoltageTag
                )
            )
        }
        if (infoKeys.contains("怠速时长")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["怠速时长"],
                    entity.idleTimeTag
                )
            )
        }
        if (infoKeys.contains("燃油使用量")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["燃油使用量"],
                    entity.oilCumulativeUseTag
                )
            )
        }
        if (infoKeys.contains("发送机转速")) {
            items.add(
                CarDetailsResponse.ItemsBean(
                    Constant.CAR_INFO_SETTING_KEY_VALUE["发送机转速"],
                    entity.revSpeedTag
                )
            )
        }
        // Setting value requires the main thread; postValue would be needed from any other thread.
        detailsLiveData.value = items
    }

    fun loadDrivingColumn(terminal: String) {
        UserRepository.loadShowCarInfo(
            object : ResultObserver<BaseData<DrivingColumnResponse>>(this) {
                override fun onSuccess(t: BaseData<DrivingColumnResponse>) {
                    super.onSuccess(t)
                    applyColumnSettings(t.data)
                    loadRecentlyInfo(terminal, false)
                }

                // An empty settings response falls back to the default key list and still loads
                // the vehicle data.
                override fun onEmpty() {
                    applyColumnSettings(null)
                    loadRecentlyInfo(terminal, false)
                }
            }
        )
    }

    // A key is shown when the flag at the same position as its field is "1"
    private fun applyColumnSettings(entity: DrivingColumnResponse?) {
        // Clearing first keeps keys from piling up when the settings are reloaded after the
        // broadcast.
        infoKeys.clear()
        // Set on both the default path and the parsed path.
        columnsLoaded = true
        if (entity == null) {
            infoKeys.addAll(Constant.CAR_DETAILS_DEFAULT_DATA)
            return
        }
        val showKeys: MutableList<String> = ArrayList()
        val fields: MutableList<String> = ArrayList()
        // fields and flags are parallel comma lists. For example, fields "carNo,vin" with flags
        // "1,0" shows carNo (index 0, flag "1") and hides vin (index 1, flag "0").
        fields.addAll(entity.fields.split(","))
        val flags = entity.flags.split(",")
        // The result follows the order of CAR_DETAILS_INFO_SETTING. Fields not in that list are
        // ignored, and a duplicated field uses its first position.
        for (key in Constant.CAR_DETAILS_INFO_SETTING) {
            val index = fields.indexOf(key)
            if (index > -1 && TextUtils.equals(flags[index], "1")) {
                showKeys.add(key)
            }
        }
        infoKeys.addAll(showKeys)
    }
}
