/*
 * Drives the oil-exception alarm screen by supplying a title, a row adapter built from
 * item_alarm_oil_abnormal, and an activity-scoped OilAbnormalViewModel that also provides the type
 * choices. Each filter change sends the selected type code, the cars and the dates to the view
 * model. The list it publishes is then pushed into the adapter.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.oilabnormal

import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.data.entity.alarm.OilAbnormalItemEntity
import com.evreza.hqcustomer.ui.monitor.alarm.BaseAlarmHomeActivity

class OilAbnormalActivity : BaseAlarmHomeActivity<OilAbnormalItemEntity, OilAbnormalViewModel>() {

    override fun getTitleText(): String {
        return getString(R.string.oil_exception)
    }

    /**
     * The type is null when no type is chosen or when the All entry is chosen. carItems must not
     * be null here, or the !! throws. An empty list is still sent as a request.
     */
    override fun onFilterChanged() {
        viewModel.fetchOilAbnormalAlarms(
            abnormalType?.type,
            carItems!!,
            startDate,
            endDate
        )
    }

    /**
     * The view model builds these choices: All with a null type, and then codes 1 and 2.
     */
    override fun loadAbnormalTypes(): List<ChooseAbnormalTypeEntity> {
        return viewModel.getAbnormalTypes()
    }

    override fun createAlarmAdapter(): BaseListAdapter<OilAbnormalItemEntity, BaseViewHolder<OilAbnormalItemEntity>> {
        return SimpleAdapter(this, R.layout.item_alarm_oil_abnormal, ::clickItem, true)
    }

    private fun clickItem(data: OilAbnormalItemEntity, position: Int) {
        showToast(R.string.msg_function_developing)
    }

    override fun loadData() {
        super.loadData()
        // Unlike the high-oil screen, this observer is registered after super.loadData().
        viewModel.alarmLiveData.observe(this) { data ->
            alarmAdapter.setItems(data)
        }
    }

    override fun createViewModel(): OilAbnormalViewModel {
        return ViewModelProvider(this).get(OilAbnormalViewModel::class.java)
    }
}
