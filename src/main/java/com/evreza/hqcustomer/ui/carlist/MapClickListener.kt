/*
 * Adapts a Kotlin lambda to the map's click interface so the fragment can pass a method reference.
 */
package com.evreza.hqcustomer.ui.carlist

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng

class MapClickListener(private val onClick: (LatLng) -> Unit) : AMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        onClick.invoke(latLng)
    }
}
