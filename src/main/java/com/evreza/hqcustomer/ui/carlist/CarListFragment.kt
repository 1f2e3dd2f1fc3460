/*
 * Shows a map of cars with a slide-up list panel, keeps both refreshed every 60 seconds, and opens
 * alarm, search and per-car screens. Each car list value from the view model fills the adapter,
 * redraws the markers and schedules refreshRunnable, which requests new data; the next value
 * schedules the following round. The panel's collapse pauses this chain and its expansion restarts
 * it, as do onStop and onResume. A marker click selects that car, moves it to the top of the list
 * and expands the panel; a map click clears the selection and collapses it.
 */
package com.evreza.hqcustomer.ui.carlist

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.fragment.BaseFragment
import com.evreza.baselib.util.ActivityUtils
import com.evreza.baselib.util.StatusBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.TodayAlarmCarNumBinding
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.data.entity.VideoCarResponse
import com.evreza.hqcustomer.data.entity.alarm.TodayAlarmCarNumEntity
import com.evreza.hqcustomer.map.marker.CarMarkerController
import com.evreza.hqcustomer.ui.monitor.alarm.car.CarAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.drive.DriveAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.highoil.HighOilAlarmActivity
import com.evreza.hqcustomer.ui.monitor.alarm.oilabnormal.OilAbnormalActivity
import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsActivity
import com.evreza.hqcustomer.ui.monitor.search.SearchActivity
import com.evreza.hqcustomer.ui.trcucklink.condition.HistoryActivity
import com.evreza.hqcustomer.ui.trcucklink.driving.DrivingActivity
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.VideoMonitorLiveActivity
import com.evreza.hqcustomer.widget.behavior.MonitorPageBehavior

class CarListFragment : BaseFragment<TodayAlarmCarNumBinding, CarListViewModel>() {

    /**
     * Reading this also builds map, so the first use of the marker controller installs the map's
     * click listeners.
     */
    private val markerManager by lazy { CarMarkerController(map) }

    /**
     * Built on first access from the binding's map view, which must already be inflated; the
     * marker and map click listeners are attached once, here.
     */
    private val map by lazy {
        mBinding.mapView.map.apply {
            setOnMarkerClickListener(MarkerClickListener(this@CarListFragment::onMarkerClicked))
            setOnMapClickListener(MapClickListener(this@CarListFragment::onMapClicked))
        }
    }

    private val carListAdapter by lazy { CarListAdapter(requireContext()) }

    /**
     * Told true after collapsePanel and false when expandPanel passes its empty-list check; null
     * means no one is told.
     */
    private var onPanelStateChange: ((panelCollapsed: Boolean) -> Unit)? = null

    /**
     * Created with a single 0f value; collapsePanel and expandPanel replace the values before
     * every start.
     */
    private val translationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(mBinding.clCarList, "translationY", 0f)
    }

    /**
     * On a perspective change it rebinds every visible row without reloading data.
     */
    private val broadcast: ChangeUserDefaultPerspectiveBroadcast by lazy {
        ChangeUserDefaultPerspectiveBroadcast().apply {
            setPerspectiveListener(object :
                ChangeUserDefaultPerspectiveBroadcast.PerspectiveChangeListener {
                override fun onPerspectiveChanged() {
                    carListAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(requireContext()) }

    /**
     * Set in onStop and cleared in onResume. onResume uses it to tell a return from the first start,
     * where the initial load in initData schedules the refresh.
     */
    private var isStopped: Boolean = false

    /**
     * refreshRunnable is the only thing posted to it, so removeCallbacksAndMessages(null) cancels
     * just the pending refresh.
     */
    private val handler = Handler()

    /**
     * True while the behavior reports the panel collapsed; it stops both observers and onResume
     * from restarting the refresh chain.
     */
    private var isRefreshPaused = false

    /**
     * Reloads with the currently selected marker so the selection survives the refresh; the
     * observer reacting to the new list posts the next round.
     */
    private val refreshRunnable: Runnable by lazy {
        Runnable {
            viewModel.loadAlarmCarNum(false)
            viewModel.loadCarList(markerManager.selectedMarker, false)
        }
    }

    /**
     * Animates only when the panel is moved, e.g. from -160 back to 0, but reports the collapsed
     * state to the listener every time.
     */
    private fun collapsePanel() {
        val shouldAnimation = mBinding.clCarList.translationY != 0f
        if (shouldAnimation) {
            translationAnimator.setFloatValues(0f)
            translationAnimator.start()
        }
        onPanelStateChange?.invoke(true)
    }

    /**
     * Without a MonitorPageBehavior on clCarList no listener is set, so the refresh is never
     * paused or resumed by panel gestures.
     */
    private fun setupBehavior() {
        mBinding.setClickListener(this)

        val params =
            mBinding.clCarList.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is MonitorPageBehavior) {
            // Collapsing cancels the pending refresh and flags the pause; expanding restarts it
            // only after such a pause.
            behavior.setStateListener { isCollapsed ->
                if (isCollapsed) {
                    isRefreshPaused = true
                    handler.removeCallbacksAndMessages(null)
                } else {
                    // 展开，只有先折叠了，才发出请求，否则说明刚开始进来，会自动加载数据
                    if (isRefreshPaused) {
                        isRefreshPaused = false
                        // The restart waits a full minute instead of refreshing at once.
                        handler.postDelayed(refreshRunnable, 60 * 1000)
                    }
                }
            }
        }
    }

    /**
     * Lifts the panel by just enough to show the first row and the toggle icon; with no cars it
     * shows a toast and the listener is not called.
     */
    private fun expandPanel() {
        if (carListAdapter.dataCount <= 0) {
            showToast(getString(R.string.there_is_no_car))
            return
        }
        onPanelStateChange?.invoke(false)

        val firstItemView = mBinding.carList.getChildAt(0)
        val firstItemHeight = firstItemView.height
        val iconHeight = mBinding.ivIsOpen.height
        // For example, a 120 px first row and a 40 px icon give a target of -160, animated from
        // the current offset.
        translationAnimator.setFloatValues(
            mBinding.clCarList.translationY,
            -(firstItemHeight + iconHeight).toFloat()
        )
        translationAnimator.start()
    }

    /**
     * Pass null to stop notifications.
     */
    fun setOnPanelStateListener(onPanelStateChange: ((panelCollapsed: Boolean) -> Unit)?) {
        this.onPanelStateChange = onPanelStateChange
    }

    private fun onMapClicked(latLng: LatLng) {
        markerManager.clearSelection()
        collapsePanel()
    }

    /**
     * Order matters: the view model moves the clicked car to the top, the adapter gets that list,
     * and then expandPanel measures the first row, so the raised panel shows the clicked car.
     */
    private fun onMarkerClicked(marker: Marker): Boolean {
        markerManager.selectMarker(marker)
        viewModel.moveMarkerCarToTop(marker)

        viewModel.getCarListLiveData().value?.let { carListAdapter.setItems(it) }

        expandPanel()
        // True tells the map the click has been handled here.
        return true
    }

    override fun initViews() {
        setupBehavior()
        mBinding.carList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.carList.adapter = carListAdapter
    }

    override fun createViewModel() = ViewModelProvider(this).get(CarListViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_monitor_page

    override fun onFragmentShow() {
        super.onFragmentShow()
        StatusBarUtils.initFragmentWhite(this, true)
    }

    /**
     * Search is started with request code 1000, which onActivityResult matches; the four alarm
     * screens open only once a car list value exists.
     */
    override fun doClick(view: View) {
        super.doClick(view)
        when (view.id) {
            R.id.search_car -> ActivityUtils.startFragmentForResult(this, SearchActivity::class.java, 1000, null)

            R.id.overspeed -> if (viewModel.getCarListLiveData().value != null) {
                ActivityUtils.startActivity(requireContext(), DriveAlarmActivity::class.java)
            } else showToast("请等待车辆列表加载完成")

            R.id.alarm_car -> if (viewModel.getCarListLiveData().value != null) {
                ActivityUtils.startActivity(requireContext(), CarAlarmActivity::class.java)
            } else showToast("请等待车辆列表加载完成")

            R.id.oil_abnormal_alarm -> if (viewModel.getCarListLiveData().value != null) {
                ActivityUtils.startActivity(requireContext(), OilAbnormalActivity::class.java)
            } else showToast("请等待车辆列表加载完成")

            R.id.high_oil_alarm -> if (viewModel.getCarListLiveData().value != null) {
                ActivityUtils.startActivity(requireContext(), HighOilAlarmActivity::class.java)
            } else showToast("请等待车辆列表加载完成")

            // These two alarms only show the under-development message.
            R.id.illegal_opening_alarm -> {
                showToast(getString(R.string.under_development))
            }

            R.id.illegal_ignition_alarm -> {
                showToast(getString(R.string.under_development))
            }
        }
    }

    /**
     * The map view is created here and later given onResume, onPause, onSaveInstanceState and
     * onDestroy, as the map view's lifecycle requires.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty terminal id is ignored; otherwise the list is updated and the panel
        // expanded even when no car matches.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("keySearchResultTerminalId")
                ?.takeIf { !TextUtils.isEmpty(it) }
                ?.let { terminalId ->
                    val car = viewModel.selectCar(terminalId)
                    //更新选中车 先更新上方展开列表
                    viewModel.getCarListLiveData().value?.let { carListAdapter.setItems(it) }

                    //展开下
                    expandPanel()

                    //再更新地图
                    markerManager.highlightCar(car)
                    // The not-found toast comes after highlightCar has already been called with
                    // null.
                    if (car == null) {
                        showToast(getString(R.string.terminal_id_not_found))
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action is the receiver class's full name, so senders must broadcast that exact
        // string.
        val filter = IntentFilter(ChangeUserDefaultPerspectiveBroadcast::class.java.name)
        localBroadcastManager.registerReceiver(broadcast, filter)
    }

    override fun onDestroy() {
        // Unregistered before super so no perspective change reaches the adapter while the
        // fragment is being destroyed.
        localBroadcastManager.unregisterReceiver(broadcast)
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Show and hide do not go through onResume, so the white status bar is re-applied
            // here.
            this.onFragmentShow()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()

        // On the first resume isStopped is false and nothing is posted, since the initial load
        // schedules the refresh.
        if (isStopped) {
            isStopped = false
            if (!isRefreshPaused) {
                handler.postDelayed(refreshRunnable, 60 * 1000)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        // Cancels the pending refresh so nothing loads while the fragment is not visible.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Observers are bound to the fragment's lifecycle and set up before the first loads are
     * started.
     */
    override fun initData() {
        viewModel.getCarListLiveData().observe(this, Observer<List<CarItemEntity>> { carList ->
            if (isRefreshPaused) return@Observer
            carListAdapter.setItems(carList)

            // Markers are reset before the new cars are added so stale ones do not remain.
            markerManager.refresh()
            markerManager.addCars(carList)

            // Each accepted list schedules exactly one more refresh a minute later.
            handler.postDelayed(refreshRunnable, 60 * 1000)
        })

        viewModel.alarmCarNum.observe(this, Observer<TodayAlarmCarNumEntity> { alarmCarNum ->
            if (isRefreshPaused) return@Observer
            mBinding.setAlarmCarNum(alarmCarNum)
        })

        viewModel.loadAlarmCarNum()
        // The first load has no selected marker; later refreshes pass false instead of true.
        viewModel.loadCarList(null, true)
    }

    /**
     * Each row opens video, driving, history or details for its car, passing the car item in a
     * bundle.
     */
    private class CarListAdapter(context: Context) :
        BaseListAdapter<CarItemEntity, BaseViewHolder<CarItemEntity>>(context) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_monitor_car

        override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<CarItemEntity> {
            return object : BaseViewHolder<CarItemEntity>(binding) {
                override fun doClick(view: View) {
                    super.doClick(view)
                    when (view.id) {
                        R.id.realtime_monitor -> {
                            val item = getItem(bindingPosition)
                            if (item != null) {
                                // Live video opens only for cars with a video box id; others get a
                                // toast saying the car has no camera.
                                if (!TextUtils.isEmpty(item.videoTboxId)) {
                                    val b = Bundle()
                                    b.putParcelable("videocar", VideoCarResponse.ListBean(item))
                                    ActivityUtils.startActivityWithBundle(context, VideoMonitorLiveActivity::class.java, b)
                                } else {
                                    ToastUtils.showShortFormatted("该车未安装摄像头")
                                }
                            }
                        }

                        R.id.driving_condition -> {
                            val item = getItem(bindingPosition)
                            if (item != null) {
                                val b = Bundle()
                                b.putParcelable("keyCarItem", item)
                                ActivityUtils.startActivityWithBundle(context, DrivingActivity::class.java, b)
                            }
                        }

                        R.id.history_condition -> {
                            val item = getItem(bindingPosition)
                            if (item != null) {
                                val b = Bundle()
                                b.putParcelable("keyCarItem", item)
                                ActivityUtils.startActivityWithBundle(context, HistoryActivity::class.java, b)
                            }
                        }

                        else -> {
                            val b = Bundle()
                            b.putParcelable(
                                "keyCarItem",
                                getItem(bindingPosition)
                            )
                            ActivityUtils.startActivityWithBundle(
                                context,
                                CarDetailsActivity::class.java,
                                b
                            )
                        }
                    }
                }
            }
        }
    }
}
