/*
 * Shows one abnormal event on a map, using the event the list screen passes when an item is
 * tapped. The title is set to the event's alarm name. When the event has a usable location, a
 * large car marker is placed there, the camera moves to it and the zoom is set to 15. The marker
 * and camera helpers are built lazily from the map of the view that createMapView returns.
 */
package com.evreza.hqcustomer.ui.statistics.event

import com.amap.api.maps.model.BitmapDescriptorFactory
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.map.CameraController
import com.evreza.baselib.util.map.MarkerManager
import com.evreza.baselib.util.map.ValueUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.MapViewBinding
import com.evreza.hqcustomer.data.entity.statistics.AbnormalEventItemEntity
import com.evreza.hqcustomer.ui.BaseMapActivity

class AbnormalEventDetailsActivity : BaseMapActivity<MapViewBinding, BaseViewModel>() {

    private val eventInfo: AbnormalEventItemEntity? by lazy {
        intent.getParcelableExtra("keyAbnormalEventEntity")
    }

    private val markerHelper by lazy {
        MarkerManager(mapView.map)
    }

    private val cameraHelper by lazy {
        CameraController(mapView.map)
    }

    override fun getLayoutId() = R.layout.activity_abnormal_event_details

    /**
     * No remote data is loaded; everything shown comes from the passed event.
     */
    override fun loadData() {}

    override fun createViewModel() = ViewModelProvider(this)[BaseViewModel::class.java]

    override fun createMapView() = mBinding.mapView

    /**
     * Finishes with a toast when the event extra is missing, so initView only runs its body with
     * an event.
     */
    override fun shouldInit(): Boolean {
        return if (eventInfo == null) {
            showToast(R.string.description_param_error)
            finish()
            false
        } else {
            super.shouldInit()
        }
    }

    override fun initView() {
        eventInfo?.let {
            mBinding.titleLayout.apply {
                title = it.alarmName
            }
            LogUtils.log("经纬度:" + it.lat + "," + it.lng)
            // Skips the marker and camera when the coordinates fail the ValueUtils check, so an
            // event without a location shows only its title.
            if (ValueUtils.hasNonZeroValues(it.lat, it.lng)) {
                val bitmap =
                    BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car_online_large)
                markerHelper.addMarkerAt(bitmap, it.lat, it.lng)
                cameraHelper.animateTo(it.lat, it.lng)
                cameraHelper.zoom = 15f
            }
        }
    }
}
