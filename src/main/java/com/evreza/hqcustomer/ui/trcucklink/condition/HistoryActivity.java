/*
 * Plays back one car's GPS history for a chosen day on a map. initData sets up the views, the date
 * range and the parameter rows, then asks the presenter for the history of the car passed in the
 * intent. showHistory stores the points, gives each a running distance and a heading, redraws the
 * route and markers, and rewinds playback. A Handler-driven runnable steps playIndex through
 * gpsList once per second. showTrackPoint shows the current point on the seek bar, distance text,
 * parameter list, played line and car marker. The play, reset and speed buttons and the seek bar
 * all steer playback through playIndex and the shared handler.
 */
package com.evreza.hqcustomer.ui.trcucklink.condition;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.util.DensityUtils;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.map.CustomMapView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.CarItemEntity;
import com.evreza.hqcustomer.data.entity.trucklink.HistoryResponse;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.condition.history.HistoryPresenter;
import com.evreza.hqcustomer.ui.trcucklink.condition.history.HistoryView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class HistoryActivity extends SearchBarActivity<HistoryPresenter> implements HistoryView {

    /**
     * Query range sent with every history request: the chosen day and the day after, each followed
     * by dateSuffix; set by updateDateRange.
     */
    private String startTimeStr, endTimeStr;
    private SimpleDateFormat dateFormat;
    private String dateSuffix;

    private CustomMapView mapView;
    private BitmapDescriptor startIcon, endIcon, carIcon;
    /**
     * Kept in fixed order: index 0 is the start marker, index 1 the end marker, and index 2 the
     * car marker once showTrackPoint has added it. showTrackPoint uses the size to decide whether
     * to add the car or move it.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * routeLine draws the whole track; playedLine is redrawn to cover the points up to playIndex
     * and is hidden at index 0.
     */
    private Polyline routeLine, playedLine;
    private Handler handler = new Handler();
    /**
     * Points advanced per one-second tick, read from a resource array; speedIndex picks one of its
     * first three entries.
     */
    private int[] speedMultipliers;
    /**
     * Index into gpsList of the point on show; the runnable, the seek bar, reset and new queries
     * all move it.
     */
    private int playIndex = 0;

    private List<HistoryResponse.GpsListBean> gpsList = new ArrayList<>();

    /**
     * Holds the last date picked, so the date picker reopens on it.
     */
    private Calendar calendar = Calendar.getInstance();

    private TextView distanceText, speedRateText;
    private RecyclerView paramRecyclerView;
    private ImageView expandButton, playButton, resetButton;
    private RelativeLayout bottomPanel;
    private SeekBar seekBar;
    private CarItemEntity carItem;
    private List<ParamItem> paramItems = new ArrayList<>();
    private ParamAdapter paramAdapter;
    private int speedIndex = 0;
    private DecimalFormat distanceFormat;

    /**
     * Returns the heading from pointA to pointB in degrees. Coordinates are scaled by 360000 and
     * rounded to ints only to compare positions. Equal points give 0; equal longitudes give 0
     * going north and 180 going south.
     */
    private double calculateBearing(LatLng pointA, LatLng pointB) {
        double lat1 = pointA.latitude;
        double lon1 = pointA.longitude;
        double lat2 = pointB.latitude;
        double lon2 = pointB.longitude;

        int lat1_e6 = (int) ((lat1 * 360000) + 0.5);
        int lon1_e6 = (int) ((lon1 * 360000) + 0.5);
        int lat2_e6 = (int) ((lat2 * 360000) + 0.5);
        int lon2_e6 = (int) ((lon2 * 360000) + 0.5);

        double startLat = Math.toRadians(lat1);
        double startLon = Math.toRadians(lon1);
        double endLat = Math.toRadians(lat2);
        double endLon = Math.toRadians(lon2);
        double b = 0;

        if (lat1_e6 == lat2_e6 && lon1_e6 == lon2_e6) {
            return b;
        }

        if (lon1_e6 == lon2_e6) {
            b = lat1_e6 > lat2_e6 ? 180 : 0;
            return b;
        } else {
            // Angular distance between the points by the spherical law of cosines; the next line
            // divides by its sine so that asin yields the bearing angle.
            double cc = Math.acos(Math.sin(endLat) * Math.sin(startLat)
                    + Math.cos(endLat) * Math.cos(startLat) * Math.cos(endLon - startLon));
            // asin only returns -90 to 90 degrees, so the branches below move the result into the
            // right quadrant.
            b = Math.asin(Math.cos(endLat) * Math.sin(endLon - startLon) / Math.sin(cc));
            b = Math.toDegrees(b);
            // Northeast keeps the value, southwest and southeast become 180 - b, and northwest
            // adds 360 to the negative b. When the latitudes match no branch applies, so a point
            // due east keeps about 90.
            if (lat2_e6 > lat1_e6 && lon2_e6 > lon1_e6) {

            } else if ((lat2_e6 < lat1_e6 && lon2_e6 < lon1_e6) || (lat2_e6 < lat1_e6 && lon2_e6 > lon1_e6)) {
                b = 180 - b;
            } else if (lat2_e6 > lat1_e6 && lon2_e6 < lon1_e6) {
                b = b + 360;
            }
        }
        return b;
    }

    /**
     * Sets the query range to the whole given day: the start is the date plus dateSuffix and the
     * end is the next day plus dateSuffix. Setting DATE to day + 1 lets the lenient Calendar roll
     * over, so 31 January gives an end of 1 February. dateFormat and dateSuffix must be set first.
     */
    private void updateDateRange(Date date) {
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(date);
        int day = endCalendar.get(Calendar.DATE);
        startTimeStr = dateFormat.format(date) + dateSuffix;
        endCalendar.set(Calendar.DATE, day + 1);
        endTimeStr = dateFormat.format(endCalendar.getTime()) + dateSuffix;
        subtitleView.setText(dateFormat.format(date));
    }

    /**
     * Shows the point at playIndex, moves forward by the current multiplier and runs again a
     * second later while the index is inside gpsList. If a step overshoots the end, the last point
     * still gets one more tick: for 10 points at 4x the indices are 0, 4 and 8, then 12 is clamped
     * to 9.
     */
    private Runnable playbackRunnable = new Runnable() {

        @Override
        public void run() {
            if (playIndex < gpsList.size()) {
                showTrackPoint(gpsList.get(playIndex));
                playIndex = playIndex + speedMultipliers[speedIndex];
                if (playIndex < gpsList.size()) {
                    handler.postDelayed(this, 1000);
                } else if (playIndex > gpsList.size() - 1 && playIndex < gpsList.size() + speedMultipliers[speedIndex] - 1) {
                    if (speedMultipliers[speedIndex] > 1) {
                        playIndex = gpsList.size() - 1;
                        handler.postDelayed(this, 1000);
                    }
                }
            }
        }

    };

    /**
     * Shows one point. Progress is playIndex as a percent of the last index, so index 3 of 7
     * points gives 300 / 6 = 50; a single point shows as 100.
     */
    private void showTrackPoint(HistoryResponse.GpsListBean gps) {
        seekBar.setProgress(gpsList.size() == 1 ? 100 : playIndex * 100 / (gpsList.size() - 1));
        // tm is the running distance in km computed in showHistory, shown with one decimal.
        distanceText.setText(distanceFormat.format(gps.getTm()));
        // The fixed indices 0 to 19 follow the order of the control_param names built in initData,
        // so that array needs at least 20 entries in this order.
        paramItems.get(0).value = gps.getTimeStr();
        paramItems.get(1).value = gps.getSpeed() + "km/h";
        paramItems.get(2).value = gps.getRev() + "r/min";
        paramItems.get(3).value = gps.getOilPer() + "%";
        // Air pressures are shown divided by 100, so "850" becomes 8.5; if either value doesn't
        // parse, both raw strings are shown instead.
        try {
            float airPressure1 = Float.parseFloat(gps.getAirPressure1());
            float airPressure2 = Float.parseFloat(gps.getAirPressure2());
            paramItems.get(4).value = String.valueOf(airPressure1 / 100);
            paramItems.get(5).value = String.valueOf(airPressure2 / 100);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            paramItems.get(4).value = gps.getAirPressure1();
            paramItems.get(5).value = gps.getAirPressure2();
        }
        paramItems.get(6).value = gps.getBrakeState();
        paramItems.get(7).value = gps.getHornAlarmState();
        paramItems.get(8).value = gps.getNeutralGearState();
        paramItems.get(9).value = gps.getOpenDoorState();
        paramItems.get(10).value = gps.getSafetyBeltAlarm();
        paramItems.get(11).value = gps.getStopAlarm();
        paramItems.get(12).value = gps.getTurnSignalStateLeft();
        paramItems.get(13).value = gps.getTurnSignalStateRight();
        paramItems.get(14).value = gps.getXacceleration();
        paramItems.get(15).value = gps.getYacceleration();
        paramItems.get(16).value = gps.getZacceleration();
        paramItems.get(17).value = gps.getXangularVelocity();
        paramItems.get(18).value = gps.getYangularVelocity();
        paramItems.get(19).value = gps.getZangularVelocity();
        paramAdapter.notifyDataSetChanged();
        // After the first point, playedLine is rebuilt from every point up to playIndex, so the
        // work grows with the index.
        if (playIndex > 0) {
            List<LatLng> passedPoints = new ArrayList<>();
            for (int i = 0; i <= playIndex; i++) {
                passedPoints.add(new LatLng(gpsList.get(i).getLat(), gpsList.get(i).getLng()));
            }
            playedLine.setVisible(true);
            playedLine.setPoints(passedPoints);
            // Two markers means only start and end exist, so the car marker is added once and
            // later calls move and rotate it. The heading from showHistory is negated before it is
            // used as the rotation.
            if (markers.size() == 2) {
                markers.add(mapView.addRotatedMarker(carIcon, passedPoints.get(playIndex), 0.5f, -gps.getAngle()));//添加车图标，并设置旋转角度
            } else if (markers.size() > 2) {
                markers.get(2).setPosition(passedPoints.get(playIndex));
                markers.get(2).setRotateAngle(-gps.getAngle());
            }
        } else if (playIndex == 0) {
            playedLine.setVisible(false);
            if (markers.size() == 2) {
                markers.add(mapView.addRotatedMarker(carIcon, new LatLng(gps.getLat(), gps.getLng()), 0.5f, -gps.getAngle()));//添加车图标，并设置旋转角度
            } else if (markers.size() > 2) {
                markers.get(2).setPosition(new LatLng(gps.getLat(), gps.getLng()));
                markers.get(2).setRotateAngle(-gps.getAngle());
            }
        }
    }

    @Override
    protected void onCarSelected() {
        super.onCarSelected();
        hideEmptyView();
        handler.removeCallbacks(playbackRunnable);
        playIndex = 0;
        presenter.queryHistory(selectedCar.getTerminalId(), startTimeStr, endTimeStr);
        playButton.setSelected(false);
    }

    @Override
    public void showResult(Object result, String message) {
        super.showResult(result, message);
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.common_text_request_failed) : message);
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }

    @Override
    public void showHistory(List<HistoryResponse.GpsListBean> gpsListBeans) {
        gpsList.clear();
        // gpsList holds the same point objects, so the tm and angle set below are the values
        // showTrackPoint later reads.
        gpsList.addAll(gpsListBeans);
        playButton.setEnabled(true);
        resetButton.setEnabled(true);
        speedRateText.setEnabled(true);
        expandButton.setEnabled(true);
        seekBar.setEnabled(true);
        playButton.setSelected(false);
        mapView.setLocation(new LatLng(gpsListBeans.get(0).getLat(), gpsListBeans.get(0).getLng()));
        bottomPanel.setVisibility(View.VISIBLE);
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < gpsListBeans.size(); i++) {
            HistoryResponse.GpsListBean gps = gpsListBeans.get(i);
            LatLng point = new LatLng(gps.getLat(), gps.getLng());
            points.add(point);
            if (i > 0) {
                LatLng lastPoint = new LatLng(gpsListBeans.get(i - 1).getLat(), gpsListBeans.get(i - 1).getLng());
                // Running distance in km: the segment length in metres from AMapUtils, divided by
                // 1000, plus the previous total. Segments of 500 m and 1200 m give 0, 0.5 and 1.7.
                gps.setTm(AMapUtils.calculateLineDistance(point, lastPoint) / 1000 + gpsListBeans.get(i - 1).getTm());
                // Each point's heading is taken from the point before it; the first point gets 0.
                gps.setAngle((float) calculateBearing(lastPoint, point));
            } else {
                gps.setTm(0);
                gps.setAngle(0);
            }
        }
        // Any running playback, plus the old route, played line and markers, is removed before
        // redrawing, so overlays from an earlier query don't stay on the map.
        handler.removeCallbacks(playbackRunnable);
        if (routeLine != null) {
            routeLine.remove();
        }
        if (playedLine != null) {
            playedLine.remove();
        }
        for (Marker marker : markers) {//删除之前的开始，结束及车图标
            marker.remove();
        }
        markers.clear();
        routeLine = mapView.addPolyline(points);//绘制轨迹
        playedLine = mapView.addTexturedPolyline(points);//绘制已播放轨迹
        // Start and end markers must be added in this order as indices 0 and 1, which
        // showTrackPoint relies on when it adds the car as the third.
        markers.add(mapView.addRotatedMarker(startIcon, points.get(0), 1.0f, 0));//添加开始图标
        markers.add(mapView.addRotatedMarker(endIcon, points.get(points.size() - 1), 1.0f, 0));//添加结束图标
        playIndex = 0;
        showTrackPoint(gpsList.get(playIndex));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6:
                    handler.removeCallbacks(playbackRunnable);
                    playIndex = 0;
                    presenter.queryHistory(searchResponse == null ? carItem.getTerminalId() : searchResponse.getTerminalId(), startTimeStr, endTimeStr);
                    playButton.setSelected(false);
                    break;
            }
        }
    }

    /**
     * Handles the bottom-panel buttons by view id.
     */
    public void onClick(View view) {
        RelativeLayout.LayoutParams lp;
        switch (view.getId()) {
            // Collapses the panel to 58 dp on a transparent background and shows the expand
            // button; iv_expand undoes this at 236 dp.
            case R.id.iv_arrow:
                lp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
                lp.height = DensityUtils.dp2px(58);
                bottomPanel.setLayoutParams(lp);
                expandButton.setVisibility(View.VISIBLE);
                bottomPanel.setBackgroundColor(Color.TRANSPARENT);
                break;
            case R.id.iv_expand:
                expandButton.setVisibility(View.GONE);
                lp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
                lp.height = DensityUtils.dp2px(236);
                bottomPanel.setLayoutParams(lp);
                bottomPanel.setBackgroundColor(getResources().getColor(R.color.common_foreground));
                break;
            // Reset stops the scheduled ticks and shows the first point, but leaves the play
            // button's selected state as it was.
            case R.id.iv_reset:
                handler.removeCallbacks(playbackRunnable);
                if (gpsList.size() > 0) {
                    playIndex = 0;
                    showTrackPoint(gpsList.get(0));
                }
                break;
            case R.id.iv_play:
                // The selected state serves as the playing flag, which the seek bar listener also
                // reads; posting runs the first tick at once.
                playButton.setSelected(!playButton.isSelected());
                if (playButton.isSelected()) {
                    handler.post(playbackRunnable);
                } else {
                    handler.removeCallbacks(playbackRunnable);
                }
                break;
            case R.id.tv_speed_rate:
                // Cycles speedIndex 0, 1, 2, 0, so only the first three multipliers are used; the
                // new rate applies from the next tick.
                if (speedIndex < 2) {
                    speedIndex++;
                } else if (speedIndex == 2) {
                    speedIndex = 0;
                }
                speedRateText.setText(speedMultipliers[speedIndex] + "x");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = this.findViewById(R.id.view_map);
        mapView.onCreate(savedInstanceState);
        mapView.initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removing all pending callbacks keeps the playback runnable from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initData() {
        title = "历史工况";
        initViews();
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.icon_calendar_gray), null, null);
        subtitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // Picking a date refreshes the range and queries the selected car if there
                        // is one, otherwise the car from the intent.
                        calendar.set(year, monthOfYear, dayOfMonth);//注意monthOfYear从0开始
                        updateDateRange(calendar.getTime());
                        if (selectedCar != null) {
                            presenter.queryHistory(selectedCar.getTerminalId(), startTimeStr, endTimeStr);
                        } else if (carItem != null) {
                            presenter.queryHistory(carItem.getTerminalId(), startTimeStr, endTimeStr);
                        } else {
                            ToastUtils.showToast(HistoryActivity.this, 2131820746);
                        }
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(HistoryActivity.this, onDateSetListener, year, month, day);
                dialog.show();

            }
        });
        ImageView arrow = findViewById(R.id.iv_arrow);
        distanceText = findViewById(R.id.tv_time);
        paramRecyclerView = findViewById(R.id.rv_data);
        bottomPanel = findViewById(R.id.rl_bottom_panel);
        expandButton = findViewById(R.id.iv_expand);
        playButton = findViewById(R.id.iv_play);
        resetButton = findViewById(R.id.iv_reset);
        seekBar = findViewById(R.id.sb_seek);
        speedRateText = findViewById(R.id.tv_speed_rate);
        dateFormat = new SimpleDateFormat(getResources().getString(R.string.common_date_format_short));
        dateSuffix = getResources().getString(R.string.ui_page_search_history_time_suffix);
        speedMultipliers = getResources().getIntArray(R.array.speed_multiply_arr);
        distanceFormat = new DecimalFormat("##0.0");
        speedRateText.setText(speedMultipliers[0] + "x");
        // The controls stay disabled until showHistory enables them after a successful query.
        playButton.setEnabled(false);
        resetButton.setEnabled(false);
        speedRateText.setEnabled(false);
        expandButton.setEnabled(false);
        seekBar.setEnabled(false);
        Bitmap start = BitmapFactory.decodeResource(getResources(), R.drawable.icon_route_start);//获取开始图标
        Bitmap end = BitmapFactory.decodeResource(getResources(), R.drawable.icon_route_end);//获取结束图标
        Bitmap car = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_car);//获取车图标
        // The car icon is scaled to 20 by 40 dp before it becomes a marker descriptor.
        Bitmap scalecar = Bitmap.createScaledBitmap(car, DensityUtils.dp2px(20), DensityUtils.dp2px(40), true);
        startIcon = BitmapDescriptorFactory.fromBitmap(start);
        endIcon = BitmapDescriptorFactory.fromBitmap(end);
        carIcon = BitmapDescriptorFactory.fromBitmap(scalecar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
                if (fromUser) {
                    handler.removeCallbacks(playbackRunnable);
                    playIndex = progress * (gpsList.size() - 1) / 100;
                    if (playIndex > gpsList.size() - 1) {
                        playIndex = gpsList.size() - 1;
                    }
                    if (playButton.isSelected()) {
                        handler.post(playbackRunnable);
                    } else {
                        showTrackPoint(gpsList.get(playIndex));
                    }
                }
            }

        });
        // Today is the day shown at first.
        updateDateRange(new Date());
        // The intent is expected to carry a car under "keyCarItem"; its text fills the search box.
        carItem = getIntent().getParcelableExtra("keyCarItem");
        searchInput.setText(carItem.getValueWithPerspective());
        // One row per name in control_param, with values shown as dashes until a point is
        // rendered.
        String[] params = getResources().getStringArray(R.array.control_param);
        for (String param : params) {
            paramItems.add(new ParamItem(param));
        }
        paramAdapter = new ParamAdapter(this, paramItems, R.layout.item_history_param, null);
        paramRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        paramRecyclerView.setAdapter(paramAdapter);
        // The first query runs only when the car has a terminal id; otherwise the screen waits for
        // a car or a date to be chosen.
        if (!TextUtils.isEmpty(carItem.getTerminalId())) {
            presenter.queryHistory(carItem.getTerminalId(), startTimeStr, endTimeStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trucklink_history;
    }

    /**
     * A parameter row: name is fixed from resources, and value is rewritten by showTrackPoint for
     * each point.
     */
    class ParamItem {
        String name, value;

        public ParamItem(String name) {
            this.name = name;
        }
    }

    private class ParamAdapter extends ClickAdapter<ParamItem> {

        public ParamAdapter(Context context, List<ParamItem> items, int itemLayoutId, OnItemClickListener onItemClickListener) {
            super(context, items, itemLayoutId, onItemClickListener);
        }

        @Override
        public void convert(SuperViewHolder holder, int position, int viewType, ParamItem item) {
            holder.setText(R.id.tv_name, item.name);
            holder.setText(R.id.tv_value, TextUtils.isEmpty(item.value) ? "-----" : item.value);
        }

    }

}
