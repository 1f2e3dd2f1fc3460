/*
 * Base activity for map screens that forwards each activity lifecycle callback to the MapView a
 * subclass supplies through createMapView.
 */
package com.evreza.hqcustomer.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.MapView
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.baselib.viewmodel.StateViewModel

abstract class BaseMapActivity<T : ViewDataBinding, VM : StateViewModel> : BaseActivity<T, VM>() {

    /**
     * Created once, on first access; unless mapView is overridden, that happens in onCreate after
     * super.onCreate.
     */
    private val lazyMapView by lazy { createMapView() }

    /**
     * An override must return the same instance on every call, or lifecycle calls would reach
     * different views.
     */
    protected open val mapView: MapView
        get() = lazyMapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    abstract fun createMapView(): MapView
}
