/*
 * Shows one exception record received from the list screen: a map pin where it happened, a
 * two-column table of its details, and, for "高油耗" records, the vehicle's track over the list's
 * time range. initData reads the record from the intent, prepares the table, date format and
 * icons, and asks the presenter for the details and, when needed, the history. Results come back
 * through showExceptionDetails, which rebuilds the table, and showHistory, which redraws the
 * track. The map view gets the create, resume, pause, save and destroy calls forwarded to it.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.DensityUtils;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.map.CustomMapView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionDetailsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track.ExceptionTrackPresenter;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.details.track.ExceptionTrackView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

/**
 * 异常统计 -> 列表 -> 详情
 */
public class ExceptionDetailsActivity extends ActionBarActivity<ExceptionTrackPresenter> implements ExceptionTrackView {

    private RecyclerView recyclerView;
    private DetailAdapter adapter;
    /**
     * Table rows in display order; each showExceptionDetails call rebuilds them and the adapter
     * shows them.
     */
    private List<DetailItem> details = new ArrayList<>();

    /**
     * Record passed by the list screen under "exception_details", with its begin and end times
     * already set to the list's query range.
     */
    private ExceptionListResponse.ListBean listBean;
    /**
     * Alarm name from the record; it selects the table layout and decides whether the track is
     * loaded.
     */
    private String alarmName;

    // 异常详情
    private CustomMapView mapView;

    /**
     * Built in initData from a string resource; it parses the begin and end times for the duration
     * row.
     */
    private SimpleDateFormat dateFormat;

    // 轨迹
    private Polyline trackLine;
    /**
     * Second line over the same points as trackLine, drawn textured; both are removed before each
     * redraw.
     */
    private Polyline speedLine;
    /**
     * Holds only the track's start and end markers. The location pin added in initData is not kept
     * here, so a redraw leaves it in place.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Copy of the last track, with per-point distance and heading filled in by showHistory.
     */
    private List<HistoryResponse.GpsListBean> gpsList = new ArrayList<>();

    // 起止点标注
    private BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_details;
    }

    @Override
    protected ExceptionTrackPresenter createPresenter() {
        return new ExceptionTrackPresenter();
    }

    @Override
    public void showExceptionDetails(ExceptionDetailsResponse response) {
        // Clearing first means a repeated reply replaces the table instead of adding to it.
        details.clear();

        // 异常类型
        details.add(new DetailItem(getString(R.string.title_exception_type), alarmName));
        // These three alarm names get one alarm time and a type-specific row; every other name
        // gets begin, end and duration rows. Example: "高油耗" yields type, time, abnormal fuel,
        // average fuel and address, five rows.
        if ("高油耗".equals(alarmName) || "离开区域".equals(alarmName) || "进入区域".equals(alarmName)) {
            // 异常时间
            details.add(new DetailItem(getString(R.string.title_exception_date), listBean.getAlarmTime()));
            // 高油耗、进出区域三类的
            if ("高油耗".equals(alarmName)) {
                // 异常油耗
                details.add(new DetailItem(getString(R.string.title_exception_oil), response.getHightOil() + "L/" + "百公里"));
                // 平均油耗
                details.add(new DetailItem(getString(R.string.title_avg_oil), response.getAvgOil() + "L/" + "百公里"));
            } else {
                // 异常区域
                details.add(new DetailItem(getString(R.string.title_exception_area), response.getArea() != null ? response.getArea().getValue() : ""));
            }
        } else {
            // 开始时间
            details.add(new DetailItem(getString(R.string.title_begin_date), response.getBeginTime()));
            // 结束时间
            details.add(new DetailItem(getString(R.string.title_end_date), response.getEndTime()));
            // 持续时长
            long totalMillis = 0;
            // Duration stays 0 when either time is missing or fails to parse; a parse error is
            // only printed.
            if (!TextUtils.isEmpty(response.getBeginTime()) && !TextUtils.isEmpty(response.getEndTime())) {
                try {
                    Date begin = dateFormat.parse(response.getBeginTime());
                    Date end = dateFormat.parse(response.getEndTime());
                    totalMillis = end.getTime() - begin.getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String duration;
            long seconds = totalMillis / 1000;
            // Up to 60 seconds shows seconds only; above that it shows minutes and leftover
            // seconds, with no hours. Example: 125000 ms is 125 s, giving "2分5秒"; 3,700,000 ms
            // gives "61分40秒".
            if (seconds <= 60) {
                duration = seconds + "秒";
            } else {
                duration = totalMillis / 60 / 1000 + "分" + seconds % 60 + "秒";
            }
            // A missing end time shows a blank duration rather than "0秒".
            details.add(new DetailItem(getString(R.string.title_duration), TextUtils.isEmpty(response.getEndTime()) ? "" : duration));
            // 偷油
            if ("偷油".equals(alarmName)) {
                // 偷油量
                details.add(new DetailItem(getString(R.string.title_steal_oil), ""));
            }
        }
        // 地理位置
        details.add(new DetailItem(getString(R.string.title_geographic_position), response.getAddress()));
        // 通知刷新
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(Object flag, String msg) {
        super.showResult(flag, msg);
        // Null or empty error text falls back to the generic busy message.
        ToastUtils.show(this, TextUtils.isEmpty(msg) ? getString(R.string.error_system_busy) : msg);
    }

    @Override
    public void showHistory(List<HistoryResponse.GpsListBean> gpsBeans) {
        gpsList.clear();
        gpsList.addAll(gpsBeans);
        // The first fix centres the map, so gpsBeans must hold at least one point.
        mapView.setLocation(new LatLng(gpsBeans.get(0).getLat(), gpsBeans.get(0).getLng()));
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < gpsBeans.size(); i++) {
            HistoryResponse.GpsListBean bean = gpsBeans.get(i);
            LatLng point = new LatLng(bean.getLat(), bean.getLng());
            points.add(point);
            // Each point after the first gets the running distance and the bearing from the point
            // before it; the first gets 0 for both.
            if (i > 0) {
                LatLng lastPoint = new LatLng(gpsBeans.get(i - 1).getLat(), gpsBeans.get(i - 1).getLng());
                float distance = AMapUtils.calculateLineDistance(point, lastPoint);
                // calculateLineDistance returns metres, so tm is cumulative kilometres. Example:
                // fixes 500 m and then 300 m apart give tm values 0, 0.5 and 0.8.
                bean.setTm(distance / 1000 + gpsBeans.get(i - 1).getTm());
                bean.setAngle((float) calculateBearing(lastPoint, point));
            } else {
                bean.setTm(0);
                bean.setAngle(0);
            }
        }

        // 清空地图
        if (trackLine != null) {
            // Removing the previous lines and markers keeps a repeated reply from stacking a
            // second track on the map.
            trackLine.remove();
        }
        if (speedLine != null) {
            speedLine.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        // 绘制轨迹
        trackLine = mapView.addPolyline(points);
        speedLine = mapView.addTexturedPolyline(points);
        // 起始点
        markers.add(mapView.addRotatedMarker(startIcon, points.get(0), 1, 0));
        // Start and end markers go on the first and last points; with a single fix they sit on the
        // same spot.
        markers.add(mapView.addRotatedMarker(endIcon, points.get(points.size() - 1), 1, 0));
    }

    // 计算两点之间的方位角
    private double calculateBearing(LatLng p1, LatLng p2) {
        // Returns degrees clockwise from north, e.g. 0 for due north and 180 for due south.
        double lat1 = p1.latitude;
        double lon1 = p1.longitude;
        double lat2 = p2.latitude;
        double lon2 = p2.longitude;
        // Coordinates are rounded to a 1/360000-degree grid only for the comparisons below; the
        // trigonometry uses the unrounded values.
        int scaledLat1 = (int) (lat1 * 360000 + 0.5);
        int scaledLon1 = (int) (lon1 * 360000 + 0.5);
        int scaledLat2 = (int) (lat2 * 360000 + 0.5);
        int scaledLon2 = (int) (lon2 * 360000 + 0.5);

        double radLat1 = Math.toRadians(lat1);
        double radLon1 = Math.toRadians(lon1);
        double radLat2 = Math.toRadians(lat2);
        double radLon2 = Math.toRadians(lon2);
        double az;
        // Points that round to the same grid cell are treated as one and get bearing 0.
        if (scaledLat1 == scaledLat2 && scaledLon1 == scaledLon2) {
            return 0;
        }
        // With the same rounded longitude, the bearing is 180 when heading south and 0 otherwise.
        if (scaledLon1 == scaledLon2) {
            if (scaledLat1 > scaledLat2) {
                az = 180;
            } else {
                az = 0;
            }
        } else {
            // asin only returns values from -90 to 90, so the quadrant is fixed below.
            double angularDistance = Math.acos(Math.sin(radLat2) * Math.sin(radLat1) + Math.cos(radLat2) * Math.cos(radLat1) * Math.cos(radLon2 - radLon1));
            // sin(az) = cos(lat2)·sin(Δlon)/sin(d), where d is the great-circle angle computed
            // just above.
            az = Math.asin(Math.cos(radLat2) * Math.sin(radLon2 - radLon1) / Math.sin(angularDistance));
            az = Math.toDegrees(az);
            // Quadrant fix, using asin results of ±45 as examples: north-east keeps 45, south-east
            // gives 180-45 = 135, south-west gives 180-(-45) = 225, and north-west gives 360+(-45)
            // = 315.
            if ((scaledLat2 < scaledLat1 && scaledLon2 < scaledLon1) || (scaledLat2 < scaledLat1 && scaledLon2 > scaledLon1)) {
                az = 180 - az;
            } else if (scaledLat2 > scaledLat1 && scaledLon2 < scaledLon1) {
                az = 360 + az;
            }
        }
        return az;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取地图控件引用
        mapView = (CustomMapView) findViewById(R.id.mapView);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // initMap runs only after the map view's own onCreate has received the saved state.
        mapView.initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is forwarded to the map view after the activity's own handling.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initData() {
        // 列表
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        // 起止点
        Bitmap bmStart = BitmapFactory.decodeResource(getResources(), R.mipmap.ico_car_start);
        Bitmap bmEnd = BitmapFactory.decodeResource(getResources(), R.mipmap.ico_car_end);
        // Start and end icons are built once here and reused by every showHistory redraw.
        startIcon = BitmapDescriptorFactory.fromBitmap(bmStart);
        endIcon = BitmapDescriptorFactory.fromBitmap(bmEnd);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No click listener is given for the detail rows.
        adapter = new DetailAdapter(this, details, R.layout.item_exception_info, null);
        recyclerView.setAdapter(adapter);

        // The format must exist before showExceptionDetails parses times, so it is set before the
        // presenter is asked for details.
        dateFormat = new SimpleDateFormat(getString(R.string.format_date_sec));

        // Set by the list screen's row click; the begin and end times on it are the list query's
        // range.
        listBean = getIntent().getParcelableExtra("exception_details");
        alarmName = listBean.getAlarmName();
        setBarTitleText(alarmName);
        // Coordinates at or below zero on either axis skip both the centring and the blue pin.
        if (listBean.getLat() > 0 && listBean.getLng() > 0) {
            mapView.setLocation(new LatLng(listBean.getLat(), listBean.getLng()));
            // The pin image is scaled to 20 by 40 dp before it is placed.
            Bitmap bm = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(this.getResources(), R.mipmap.ico_location_blue),
                    DensityUtils.dpToPx(20), DensityUtils.dpToPx(40), true);
            mapView.addMarker(BitmapDescriptorFactory.fromBitmap(bm), new LatLng(listBean.getLat(), listBean.getLng()));
        }
        // 加载异常详情
        presenter.loadExceptionDetails(listBean.getId());
        // 加载轨迹 高油耗要用到
        if ("高油耗".equals(alarmName)) {
            // Only "高油耗" records load a track, using the begin and end times the list screen
            // copied onto the record; other types show just the pin.
            presenter.loadHistory(listBean.getTerminalId(), listBean.getBeginTime(), listBean.getEndTime());
        }
    }

    /**
     * One table row: a label and its value, either of which may be null.
     */
    private class DetailItem {

        String title;
        String value;

        DetailItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }


    private class DetailAdapter extends ClickAdapter<DetailItem> {

        DetailAdapter(Context context, List<DetailItem> data, int layoutId, OnItemClickListener itemClickListener) {
            super(context, data, layoutId, itemClickListener);
        }


        @Override
        public void convert(SuperViewHolder holder, int viewType, int position, DetailItem item) {
            holder.setText(R.id.mTitleText, item.title);
            // Null or empty values show as blank text.
            holder.setText(R.id.mValueText, TextUtils.isEmpty(item.value) ? "" : item.value);
        }
    }

}
