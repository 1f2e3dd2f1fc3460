/*
 * Adds markers to an AMap and tracks them so they can be removed together. Every add path ends in
 * addMarkerOptions, which uses getMap and records the returned Marker in markers. The coordinate
 * and icon overloads only build a LatLng or BitmapDescriptor and the default options first.
 * clearMarkers removes what is still on the map and empties the list.
 */
package com.evreza.baselib.util.map

import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * @description : 通用 Marker 添加与管理工具类（支持图标、位置、旋转、信息窗口等）
 */
open class MarkerManager(private val mAMap: AMap) {

    /**
     * 已添加的 Marker 列表
     */
    val markers = mutableListOf<Marker>()

    /**
     * 通用方法：添加 Marker（支持各种属性配置）
     */
    fun addMarkerOptions(options: MarkerOptions): Marker {
        // Goes through getMap rather than mAMap so a subclass that overrides it chooses which map
        // receives the marker.
        val marker = getMap().addMarker(options)
        markers.add(marker)
        return marker
    }

    /**
     * 添加 Marker
     */
    fun addMarkerAt(
        bitmapDescriptor: BitmapDescriptor,
        lat: Double,
        lng: Double
    ): Marker {
        return addBitmapMarker(bitmapDescriptor, LatLng(lat, lng))
    }

    /**
     * 添加 Marker
     */
    fun addBitmapMarker(
        bitmapDescriptor: BitmapDescriptor,
        position: LatLng
    ): Marker {
        // Only the position is passed, so the marker gets the defaults below: opaque, visible, not
        // flat, info window on, draggable.
        val options = createMarkerOptions(bitmapDescriptor, position = position)
        return addMarkerOptions(options)
    }

    /**
     * 添加自定义图标的 Marker
     *
     * @param lat 纬度
     * @param lng 经度
     * @param resIconId 图标资源ID
     */
    fun addIconMarkerAt(
        resIconId: Int,
        lat: Double,
        lng: Double
    ): Marker {
        return addIconMarker(resIconId, LatLng(lat, lng))
    }

    /**
     * 添加自定义图标的 Marker
     *
     * @param position 位置坐标
     * @param resIconId 图标资源ID
     */
    fun addIconMarker(
        resIconId: Int,
        position: LatLng,
    ): Marker {
        // createIcon builds a new descriptor on every call; to reuse one icon for many markers,
        // pass a shared descriptor to addBitmapMarker.
        val bitmapDescriptor = createIcon(resIconId)
        return addBitmapMarker(bitmapDescriptor, position)
    }

    /**
     * 清除所有 Marker
     */
    fun clearMarkers() {
        // The list is emptied too, so a later lookup finds only the markers on the map.
        for (marker in markers) {
            // Markers already removed elsewhere are skipped, so remove is not called on them a
            // second time.
            if (!marker.isRemoved) {
                marker.remove()
            }
        }
        markers.clear()
    }

    /**
     * 创建 MarkerOptions
     */
    private fun createMarkerOptions(
        bitmapDescriptor: BitmapDescriptor,
        alpha: Float = 1f,
        /* 是否可见 */
        visible: Boolean = true,
        /* 是否贴地（平贴地面） */
        flat: Boolean = false,
        /* 是否显示信息窗口 */
        infoWindowEnable: Boolean = true,
        /* 是否可拖拽 */
        draggable: Boolean = true,
        gps: Boolean = false,
        anchorX: Float? = null,
        anchorY: Float? = null,
        /* 多图标（用于动画/多帧） */
        descriptors: ArrayList<BitmapDescriptor>? = null,
        /* 多图标切换周期 */
        period: Int? = null,
        rotateAngle: Float? = null,
        infoWindowOffsetX: Int? = null,
        infoWindowOffsetY: Int? = null,
        /* 摘要信息 */
        snippet: String? = null,
        title: String? = null,
        zIndex: Float? = null,
        position: LatLng? = null,
    ): MarkerOptions {
        val options = MarkerOptions()
        // These settings are applied on every call; the nullable parameters below are set only
        // when given.
        options.icon(bitmapDescriptor).alpha(alpha).visible(visible).infoWindowEnable(infoWindowEnable).draggable(draggable)
        options.setFlat(flat)
        options.setGps(gps)
        if (position != null) {
            options.position(position)
        }
        // The anchor needs both values: anchorX 0.5 with anchorY null sets no anchor.
        if (anchorX != null && anchorY != null) {
            options.anchor(anchorX, anchorY)
        }
        // An empty list is treated like null, so the single icon set above stays in effect.
        if (descriptors != null && descriptors.isNotEmpty()) {
            options.icons(descriptors)
        }
        if (period != null) {
            options.period(period)
        }
        if (rotateAngle != null) {
            options.rotateAngle(rotateAngle)
        }
        if (infoWindowOffsetX != null && infoWindowOffsetY != null) {
            options.setInfoWindowOffset(infoWindowOffsetX, infoWindowOffsetY)
        }
        if(!TextUtils.isEmpty(snippet)) {
            options.snippet(snippet)
        }
        if(!TextUtils.isEmpty(title)) {
            options.title(title)
        }
        if (zIndex != null) {
            options.zIndex(zIndex)
        }
        return options
    }

    /**
     * Returns the constructor's map; subclasses can override it to send every add to another map.
     */
    protected open fun getMap(): AMap {
        return mAMap;
    }

    companion object {
        /**
         * Builds the descriptor from a drawable resource ID.
         */
        fun createIcon(res: Int): BitmapDescriptor {
            return BitmapDescriptorFactory.fromResource(res)
        }

    }
}
