/*
 * Moves an AMap camera with animations: pan to a point, change the zoom, or fit a set of points.
 * Each operation builds a CameraUpdate with CameraUpdateFactory and passes it to animateCamera.
 * The zoom getter reads the live camera position, so a read right after a set may still show the
 * previous level while the animation runs.
 */
package com.evreza.baselib.util.map

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds

/**
 * @description : 封装AMap的相机操作工具类（提供动画平移、缩放级别设置等常用方法）
 */
class CameraController(private val aMap: AMap) {

    private var callback: AMap.CancelableCallback? = null

    /**
     * 以动画形式移动到某个经纬度位置
     */
    fun animateToLatLng(latLng: LatLng, callback: AMap.CancelableCallback? = null) {
        val update = CameraUpdateFactory.changeLatLng(latLng) // 平移摄像机
        aMap.animateCamera(update, callback)
    }

    /**
     * 以动画形式平移到指定经纬度
     */
    fun animateTo(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        // No callback is passed, so a caller of this method is not told when the pan ends or is
        // cancelled.
        animateToLatLng(latLng)
    }

    /**
     * 以动画形式设置缩放级别
     */
    var zoom: Float
        get() = aMap.cameraPosition.zoom
        set(zoom) {
            val update = CameraUpdateFactory.zoomTo(zoom)
            aMap.animateCamera(update, callback)
        }

    /**
     * 根据坐标列表的边界区域自动缩放（使所有坐标都显示在屏幕内）
     */
    fun zoomToBounds(latLngList: List<LatLng>) {
        val builder = LatLngBounds.builder()
        for (latLng in latLngList) {
            builder.include(latLng)
        }
        val update = CameraUpdateFactory.newLatLngBounds(builder.build(), 50) // padding为边缘留白
        // Unlike the pan and zoom paths, no callback argument is passed here.
        aMap.animateCamera(update)
    }
}
