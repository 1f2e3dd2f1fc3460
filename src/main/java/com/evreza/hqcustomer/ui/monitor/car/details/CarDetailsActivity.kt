/*
 * Shows one vehicle's details as a list of label/value rows and keeps them fresh. loadData
 * observes the view model's rows and asks it to load the display settings; the view model then
 * fetches the vehicle data and posts the rows. Each posted list schedules refreshRunnable 30
 * seconds later, and that runnable fetches only the vehicle data again, so the cycle repeats while
 * the screen is in front. Pausing drops the pending refresh. A local broadcast reloads the
 * settings, and the edit button opens a three-item popup.
 */
package com.evreza.hqcustomer.ui.monitor.car.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.BadDriveBehaviorBaseBinding
import com.evreza.hqcustomer.binding.CarItemBinding2
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.car.CarDetailsResponse
import com.evreza.hqcustomer.ui.trcucklink.breakdown.BreakDownActivity
import com.evreza.hqcustomer.ui.trcucklink.condition.HistoryActivity
import com.evreza.hqcustomer.ui.trcucklink.info_setting.InfoSettingActivity

class CarDetailsActivity : BaseActivity<CarItemBinding2, CarDetailsViewModel>() {

    private val detailsAdapter by lazy { DetailsAdapter(this) }
    /**
     * Read once from the launching intent; shouldInit finishes the screen when it is null, so the
     * later `!!` uses depend on that check having passed.
     */
    private val carItemExtra: CarItemEntity?
            by lazy { intent.getParcelableExtra<CarItemEntity>("keyCarItem") }
    // Periodic refresh of the latest vehicle info, rescheduled after each update
    private val refreshRunnable by lazy {
        Runnable {
            // Uses the field keys already loaded; it does not reload the display settings.
            viewModel.loadRecentlyInfo(carItemExtra!!.terminalId, false)
        }
    }
    private val handler by lazy { Handler() }
    /**
     * Set only by onPause, so onResume can tell a return to the screen from the first start.
     */
    private var paused: Boolean = false
    private val popupHelper by lazy {
        CarDetailsPopup(this, mBinding.icon, ::clickPopItem)
    }
    /**
     * Popup positions: 0 opens breakdowns, 1 opens history and 2 opens info settings, each for the
     * vehicle passed in.
     */
    private fun clickPopItem(position: Int) {
        popupHelper.dismiss()
        when (position) {
            0 -> {
                startActivity(Intent(this, BreakDownActivity::class.java).apply {
                    putExtra("keyCarItem", carItemExtra)
                })
            }
            1 -> {
                startActivity(Intent(this, HistoryActivity::class.java).apply {
                    putExtra("keyCarItem", carItemExtra)
                })
            }
            2 -> {
                // Info settings needs the currently chosen keys, so it stays closed until
                // applyColumnSettings has run at least once.
                if (!viewModel.columnsLoaded) {
                    showToast(R.string.color_not_get_car_details_info)
                } else {
                    Intent(this, InfoSettingActivity::class.java).let {
                        val shows = ArrayList<String>()
                        shows.addAll(viewModel.infoKeys)
                        it.putStringArrayListExtra("showInfoSetting", shows)
                        startActivity(it)
                    }
                }
            }
        }
    }
    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }
    private val receiver by lazy { SetShowCarInfoSuccessBroadcastReceiver() }

    override fun getLayoutId() = R.layout.activity_car_details

    override fun createViewModel(): CarDetailsViewModel {
        return ViewModelProvider(this)[CarDetailsViewModel::class.java]
    }

    override fun initStatusBar() {
        StatusBarUtils.initActivityBar(this, true, R.color.white, false)
    }

    override fun doClick(view: View) {
        super.doClick(view)
        when (view.id) {
            R.id.btn_edit -> popupHelper.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter action is the receiver's class name, so a sender must broadcast with that
        // same string as its action.
        broadcastManager.registerReceiver(
            receiver,
            IntentFilter(SetShowCarInfoSuccessBroadcastReceiver().javaClass.name)
        )
    }

    override fun onDestroy() {
        // Drops any pending refresh so the runnable cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        broadcastManager.unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onPause() {
        paused = true
        super.onPause()
        // Stops the 30-second refresh loop while the screen is hidden.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume nothing is posted here, because loadData starts the loop when the
        // first list arrives. On later resumes the next refresh waits a full 30 seconds.
        if (paused) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(refreshRunnable, 30_000)
        }
        paused = false
    }

    override fun shouldInit(): Boolean {
        if (carItemExtra == null) {
            showToast(R.string.color_invalid_car)
            finish()
            return false
        }
        return super.shouldInit()
    }

    override fun loadData() {
        viewModel.detailsLiveData.observe(this) {
            detailsAdapter.setItems(it)
            // Every new list schedules the next refresh, which closes the loop: refresh, then a
            // new list, then a refresh again.
            handler.postDelayed(refreshRunnable, 30_000)
        }
        // Loads the settings first, because rows are built only for keys that the settings enable.
        viewModel.loadDrivingColumn(carItemExtra!!.terminalId)
    }

    override fun initView() {
        mBinding.setCarItem(carItemExtra)
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = detailsAdapter
    }

    class DetailsAdapter(context: Context) : BaseListAdapter<CarDetailsResponse.ItemsBean,
            BaseViewHolder<CarDetailsResponse.ItemsBean>>(context, false) {

        override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<CarDetailsResponse.ItemsBean> {
            return object : BaseViewHolder<CarDetailsResponse.ItemsBean>(binding) {
                override fun bind(item: CarDetailsResponse.ItemsBean) {
                    super.bind(item)
                    // The divider is hidden only above the first row.
                    detailsBinding().divider.visibility =
                        if (bindingPosition == 0) View.GONE
                        else View.VISIBLE
                    // Address rows are start-aligned and show a position icon in the end slot.
                    // Every other row is end-aligned with no icon.
                    detailsBinding().valueText.gravity =
                        if (item.isCurrentAddress) Gravity.START
                        else Gravity.END
                    detailsBinding().valueText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        if (item.isCurrentAddress) context.getDrawable(R.mipmap.icon_current_position_blue) else null,
                        null
                    )
                    detailsBinding().titleText.text = item.label
                    detailsBinding().valueText.text = item.value
                }

                private fun detailsBinding(): BadDriveBehaviorBaseBinding {
                    return binding as BadDriveBehaviorBaseBinding
                }
            }
        }

        override fun getItemLayoutId(position: Int): Int {
            return R.layout.item_car_details
        }
    }

    inner class SetShowCarInfoSuccessBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Clears the pending refresh before the reload, because the reload's new list posts
            // its own refresh and only one should be pending.
            handler.removeCallbacksAndMessages(null)
            viewModel.loadDrivingColumn(carItemExtra!!.terminalId)
        }
    }

}
