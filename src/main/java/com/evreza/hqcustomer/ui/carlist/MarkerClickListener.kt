/*
 * Adapts a Kotlin lambda to the marker click interface, returning the lambda's result to the map
 * as whether it handled the click.
 */
package com.evreza.hqcustomer.ui.carlist

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker

class MarkerClickListener(private val onClick: (Marker) -> Boolean) : AMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        return onClick.invoke(marker)
    }
}
