/*
 * Draws car markers on an AMap map through a MarkerManager and keeps at most one selected marker.
 * The selected marker shows the car's large icon and the rest show the small one. Each marker
 * stores its CarItemEntity in its object field, and selection and lookup compare that entity with
 * ==. refresh clears the markers but keeps selectedMarker. This lets the next addCars match the
 * selected car among the new entities and draw it large again. addCars then zooms the camera to
 * fit every placed car.
 */
package com.evreza.hqcustomer.map.marker

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.map.CameraController
import com.evreza.baselib.util.map.MarkerManager
import com.evreza.baselib.util.map.ValueUtils
import com.evreza.hqcustomer.data.entity.CarItemEntity

/**
 * 车辆 Marker 管理器
 */
class CarMarkerController(private val map: AMap) {

    /**
     * Lazy, so the marker layer and the camera helper are created only on first use.
     */
    private val markerLayer by lazy { MarkerManager(map) }
    private val cameraController by lazy { CameraController(map) }

    // 当前选中的 Marker，可选状态
    var selectedMarker: Marker? = null
        private set

    /**
     * 刷新地图标记
     */
    fun refresh() {
        markerLayer.clearMarkers()
    }

    /**
     * 选中 Marker，重置之前选中的 Marker 为小图标
     * @param marker 需要选中的 Marker
     */
    fun selectMarker(marker: Marker?) {
        // Selecting the marker that is already selected does nothing, so its large icon is not
        // rebuilt.
        if (marker == selectedMarker) return

        // 重置上一个选中的marker样式为小图标
        resetMarkerIcon(selectedMarker)
        selectedMarker = null

        // Only a marker that carries a CarItemEntity can become selected. A null marker or any
        // other marker just leaves the selection cleared.
        if (marker?.`object` != null && marker.`object` is CarItemEntity) {
            selectedMarker = marker
            val entity = marker.`object` as CarItemEntity
            marker.setIcon(MarkerManager.createIcon(entity.getMapLargeIcon()))
        }
    }

    /**
     * 根据 CarItemEntity 定位并高亮对应的 Marker
     * @param carEntity 目标车辆实体；为 null 则清除所有 Marker 选中状态
     */
    fun highlightCar(carEntity: CarItemEntity?) {
        if (carEntity == null) {
            resetMarkerIcon(selectedMarker)
            selectedMarker = null
            return
        }

        // 清除上一个选中状态
        resetMarkerIcon(selectedMarker)
        selectedMarker = null

        // 在所有 Marker 中查找对应的车辆 Marker
        val markers = markerLayer.markers
        var targetMarker: Marker? = null
        for (marker in markers) {
            // Compares with ==, which uses the entity's equals; the first matching marker wins.
            if (marker.`object` == carEntity) {
                targetMarker = marker
                break
            }
        }

        // If no marker holds this car, the selection stays empty.
        if (targetMarker != null) {
            // 设置为选中状态
            targetMarker.setIcon(MarkerManager.createIcon(carEntity.getMapLargeIcon()))
            selectedMarker = targetMarker
        }
    }

    /**
     * 清除地图上所有 Marker 的选中状态，强制重置为小图标样式
     */
    fun clearSelection() {
        if (selectedMarker != null) {
            resetMarkerIcon(selectedMarker)  // 重置当前选中的 marker 样式为小图标
            selectedMarker = null             // 清空选中状态
        }
    }

    /**
     * 重置 Marker 为小图标样式（默认样式）
     * @param marker 目标 Marker
     */
    fun resetMarkerIcon(marker: Marker?) {
        if (marker?.`object` != null && marker.`object` is CarItemEntity) {
            val carEntity = marker.`object` as CarItemEntity
            LogUtils.log("设置小图标marker   ${marker.`object`}")
            marker.setIcon(MarkerManager.createIcon(carEntity.getMapLittleIcon()))
        }
    }

    /**
     * 添加车辆 Marker
     * @param carList 车辆数据列表
     */
    fun addCars(carList: List<CarItemEntity>) {
        if (carList.isEmpty()) return

        // Collects only the points that received a marker, for the camera bounds.
        val latLngList = mutableListOf<LatLng>()
        // Cars that fail the ValueUtils.hasNonZeroStrings check on lat and lng get neither a
        // marker nor a bounds point.
        carList.forEach { entity ->
            if (!ValueUtils.hasNonZeroStrings(entity.lat, entity.lng)) return@forEach

            val latitude = NumberUtils.parseDouble(entity.lat)
            val longitude = NumberUtils.parseDouble(entity.lng)
            latLngList.add(LatLng(latitude, longitude))

            // Copied to a local so the type check can smart-cast. A re-added entity equal to the
            // selected one gets the large icon and becomes the new selectedMarker.
            val currentSelected = selectedMarker
            if (currentSelected != null && currentSelected.`object` is CarItemEntity && entity == currentSelected.`object`) {
                val largeMarker = markerLayer.addIconMarkerAt(entity.getMapLargeIcon(), latitude, longitude)
                largeMarker.`object` = entity
                this.selectedMarker = largeMarker
            } else {
                val smallMarker = markerLayer.addIconMarkerAt(entity.getMapLittleIcon(), latitude, longitude)
                smallMarker.`object` = entity
            }
        }

        // 所有点添加完成后统一缩放地图视野到显示范围
        if (latLngList.isNotEmpty()) {
            // Zooms once, after all markers are added. If every car was skipped, the camera stays
            // where it was.
            cameraController.zoomToBounds(latLngList)
        }
    }

}
