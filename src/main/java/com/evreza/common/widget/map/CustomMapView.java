/*
 * Extends the AMap map view: it sets up the map once, adds the asset tile overlay, shows the
 * user's location and moves the camera to the first valid one-shot location fix. initMap must run
 * before any method that uses aMap, such as addMarker, addPolyline, getCenter, setLocation and
 * setOnMarkerClickListener. Line colour and width come from resources only in the two-argument
 * constructor.
 */
package com.evreza.common.widget.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;

/**
 * 高德地图V
 *
 */
public class CustomMapView extends MapView implements AMapLocationListener {

    /**
     * Loaded on the first textured polyline and reused for later ones.
     */
    private BitmapDescriptor texture;
    private LatLng topLatLng = new LatLng(27.245284, 111.544722);
    private LatLng bottomLatLng = new LatLng(27.25365, 111.553738);

    private AMap aMap;
    private UiSettings uiSettings;

    private AMapLocationClient locationClient;

    private int lineColor;
    private int lineWidth;

    /**
     * Stays true until the camera is first moved. setLocation clears it, so a later fix does not
     * override a camera position the caller has set.
     */
    private boolean locatedOnce = true;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The single-argument constructor skips this, so lineColor and lineWidth stay 0 there
        // until setDefaultWidth changes the width.
        lineColor = context.getResources().getColor(R.color.defaultLineColor);
        context.getResources().getColor(R.color.invalidLineColor);
        context.getResources().getColor(R.color.defaultTextColor);
        context.getResources().getColor(R.color.defaultTextBg);
        context.getResources().getDimension(R.dimen.mapTextSize);

        lineWidth = (int) context.getResources().getDimension(R.dimen.mapLineWidth);
    }

    private void initTileOverlay() {
        TileProvider tileProvider = new AssetTileProvider(getContext().getAssets());
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
    }

    /**
     * 添加标记
     *
     */
    public Marker addMarker(BitmapDescriptor descriptor, LatLng latLng) {
        // zIndex 3 draws markers above plain polylines at 2; the icon is centred on the point.
        MarkerOptions options = new MarkerOptions().position(latLng)
                .icon(descriptor)
                .zIndex(3)
                .anchor(0.5f, 0.5f);
        return aMap.addMarker(options);
    }

    /**
     * 添加标记
     *
     */
    public Marker addRotatedMarker(BitmapDescriptor descriptor, LatLng latLng, float anchorY, float rotationAngle) {
        // anchorY is a fraction of the icon height; the horizontal anchor stays centred.
        MarkerOptions options = new MarkerOptions().position(latLng)
                .icon(descriptor)
                .zIndex(3)
                .anchor(0.5f, anchorY)
                .rotateAngle(rotationAngle);
        return aMap.addMarker(options);
    }

    /**
     * 添加线
     *
     */
    public Polyline addPolyline(Iterable<LatLng> points) {
        // Uses lineColor and lineWidth as they are at call time, so setDefaultWidth affects only
        // lines added later.
        PolylineOptions options = new PolylineOptions().addAll(points).color(lineColor).width(lineWidth).zIndex(2);
        return aMap.addPolyline(options);
    }

    public Polyline addTexturedPolyline(Iterable<LatLng> points) {
        if (texture == null) {
            texture = BitmapDescriptorFactory.fromResource(R.drawable.map_alr);
        }
        // The 20 dp width is converted to pixels; zIndex 3 puts the line level with markers.
        PolylineOptions options = new PolylineOptions().width(DensityUtils.dp2px(20)).addAll(points).setCustomTexture(texture).zIndex(3);
        return aMap.addPolyline(options);
    }

    /**
     * 初始化
     */
    public void initMap() {
        // The guard stops repeated calls from re-adding the tile overlay or resetting the location
        // style. The UI settings and the location client are applied again on every call.
        if (null == aMap) {
            aMap = getMap();
            uiSettings = aMap.getUiSettings();

            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            // Location marker updates every 2000 ms.
            myLocationStyle.interval(2000);
            // Fully transparent stroke and fill, so no accuracy circle is drawn around the
            // location.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);

            aMap.setMyLocationEnabled(true);

            //添加地图瓦片
            initTileOverlay();
        }

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);

        // A previous client is unregistered and destroyed first, so repeated initMap calls do not
        // leave two clients calling back.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getContext());

        AMapLocationClientOption originOption = new AMapLocationClientOption();
        originOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);
        // Requests a single fix, using the latest one available.
        originOption.setOnceLocation(true);
        originOption.setOnceLocationLatest(true);

        locationClient.setLocationOption(originOption);
        locationClient.startLocation();
    }

    public AMap getAMap() {
        return aMap;
    }

    public LatLng getCenter() {
        return aMap.getCameraPosition().target;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        double latitude = aMapLocation.getLatitude();

        // A latitude of exactly 0 counts as no fix: location is started again, and the client is
        // kept for the next callback.
        if (latitude == 0) {
            locationClient.startLocation();
            return;
        }

        if (locatedOnce) {
            locatedOnce = false;
            // The first valid fix centres the camera at zoom 17.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, aMapLocation.getLongitude()), 17));
        }

        // After the first valid fix the listener is removed and the client is destroyed, so
        // later callbacks are not handled.
        locationClient.unRegisterLocationListener(this);
        locationClient.onDestroy();
        locationClient = null;
    }

    public void setDefaultWidth(int width) {
        lineWidth = width;
    }

    public void setLocation(LatLng latLng) {
        locatedOnce = false;
        // Zoom 13; clearing locatedOnce stops a pending fix from moving the camera afterwards.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        aMap.setOnMarkerClickListener(listener);
    }

    public void setLocation(LatLngBounds.Builder builder) {
        // Animates so the bounds fit inside the map with 50 dp of padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtils.dp2px(50)));
    }
}
