package com.evreza.common.bean;

import com.amap.api.maps.model.LatLng;

public class MarkerInfo {
    private LatLng latLng;

}
