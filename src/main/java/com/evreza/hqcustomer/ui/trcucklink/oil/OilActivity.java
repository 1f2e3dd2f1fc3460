/*
 * Shows one car's fuel-use summary and a four-curve chart for a single day, with a date picker in
 * the subtitle and a colour legend that switches curves on and off. Picking a car or a date writes
 * the same terminal and day into oilRequest and oilDragramRequest, then asks the presenter for the
 * summary. showOilList fills the text views and, only when a row came back, requests the chart;
 * showDragram then turns the returned strings into float series. Both request objects are shared
 * state changed in place, so car and day must be set on both before a load starts.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.bean.DragramTextColor;
import com.evreza.common.chart.DashboardConstants;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.DragramDataView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilDragramRequest;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilRequest;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.oil.mvp.OilPresenter;
import com.evreza.hqcustomer.ui.trcucklink.oil.mvp.OilView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OilActivity extends SearchBarActivity<OilPresenter> implements OilView {

    private TextView mileageText;
    private TextView oilPer100KmText;
    private TextView addOilText;
    private TextView engineTimeText;
    private TextView workTimeText;
    private TextView idleTimeText;
    private TextView intervalOilText;
    private TextView runningOilText;
    private TextView idleOilText;

    /**
     * Summary query. Its terminal ids also act as the check that a car has been picked before a
     * date change triggers a reload.
     */
    private OilRequest oilRequest = new OilRequest();
    /**
     * Chart query kept in step with oilRequest. It is also passed to the full-screen chart, so it
     * must hold the current car and day.
     */
    private OilDragramRequest oilDragramRequest = new OilDragramRequest();
    /**
     * Two fixed decimals, used only for the hour figures computed from seconds.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Legend entries. addAll copies references, so toggling an entry also changes the shared
     * objects in DashboardConstants.dragramTextColors that showDragram passes to the chart.
     */
    private List<DragramTextColor> colorItems = new ArrayList<>();

    private RecyclerView legendList;
    private ColorAdapter colorAdapter;
    /**
     * Per-curve visibility, indexed by legend position and by the four series positions built in
     * showDragram. A legend position of four or more would run past this array.
     */
    private boolean[] showBuffer = new boolean[]{true, true, true, true};
    private DragramDataView dragramView;

    private SimpleDateFormat dateFormat;
    /**
     * Holds the last picked day so the picker reopens on it. Until a day is picked it holds the
     * current day, not the yesterday shown in the subtitle.
     */
    private Calendar calendar = Calendar.getInstance();
    private String selectedDate;

    @Override
    protected void onCarSelected() {
        super.onCarSelected();
        // Both requests get the same terminal. The day was already set in initData, so the first
        // load after choosing a car covers yesterday.
        oilRequest.setTerminalIds(selectedCar.getTerminalId());
        oilDragramRequest.setTerminalId(selectedCar.getTerminalId());
        oilDragramRequest.setCurveTypes("1,2,3,4");
        // Only the summary is requested here; the chart request follows from showOilList once rows
        // exist.
        presenter.loadOilList();
    }

    @Override
    public OilRequest getOilRequest() {
        return oilRequest;
    }

    @Override
    public void showResult(Object tag, String message) {
        super.showResult(tag, message);
        // An empty or null server message falls back to the generic no-data string.
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.no_data_now) : message);
    }

    @Override
    protected OilPresenter createPresenter() {
        return new OilPresenter();
    }

    @Override
    public void showOilList(OilListResponse result) {
        // A null response, null rows or an empty list all reset every figure to "--". The chart is
        // not requested in that case, so it keeps whatever it last drew.
        if (result == null || result.getRows() == null || result.getRows().size() <= 0) {
            mileageText.setText("--");
            oilPer100KmText.setText("--");
            addOilText.setText("--");
            engineTimeText.setText("--");
            workTimeText.setText("--");
            idleTimeText.setText("--");
            intervalOilText.setText("--");
            runningOilText.setText("--");
            idleOilText.setText("--");
            ToastUtils.showToast(this, "暂无记录!");
            return;
        }
        // The chart load starts before the text is filled, and only the first row is ever
        // displayed.
        presenter.loadDragram(oilDragramRequest);
        OilListResponse.RowsBean bean = result.getRows().get(0);
        mileageText.setText(bean.getIntervalMileageStr() + "公里");
        oilPer100KmText.setText(bean.getOil100KMStr() + "L/100km");
        addOilText.setText(bean.getAddOilStr() + "L");
        // Times arrive in seconds, and work time is engine time minus idle time. For example, 7200
        // and 1800 give 2.00, 0.50 and 1.50 hours.
        int engineTime = bean.getEngineTime();
        int idleTime = bean.getIdleTime();
        engineTimeText.setText(decimalFormat.format(engineTime / 3600f) + "小时");
        idleTimeText.setText(decimalFormat.format(idleTime / 3600f) + "小时");
        workTimeText.setText(decimalFormat.format((engineTime - idleTime) / 3600f) + "小时");
        intervalOilText.setText(bean.getIntervalOilStr() + "L");
        runningOilText.setText(bean.getRunningOilStr() + "L");
        idleOilText.setText(bean.getIdleOilStr() + "L");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The formatter must exist before the picker listener and the yesterday date below use it.
        dateFormat = new SimpleDateFormat(getResources().getString(R.string.date_format_2));
        fieldIndex = 0;
        title = "油耗分析";
        initViews();
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null);
        subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(OilActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked day is written back to calendar. The same formatted string
                        // then becomes both start and end on both requests, so each query spans
                        // exactly one day.
                        calendar.set(year, month, dayOfMonth);
                        selectedDate = dateFormat.format(calendar.getTime());
                        subtitleView.setText(selectedDate);
                        oilRequest.setStartTime(selectedDate);
                        oilRequest.setEndTime(selectedDate);
                        oilDragramRequest.setStartTime(selectedDate);
                        oilDragramRequest.setEndTime(selectedDate);
                        // Before a car is picked the terminal ids are empty, so the day is stored
                        // but nothing loads; onCarSelected loads it later.
                        if (!TextUtils.isEmpty(oilRequest.getTerminalIds()))
                            presenter.loadOilList();
                    }
                }, year, month, day);
                dialog.show();
            }
        });
        mileageText = findViewById(R.id.distance_text_view);
        oilPer100KmText = findViewById(R.id.oil_per_100km_text_view);
        addOilText = findViewById(R.id.add_oil_text_view);
        engineTimeText = findViewById(R.id.engine_work_time_text_view);
        workTimeText = findViewById(R.id.work_time_text_view);
        idleTimeText = findViewById(R.id.idle_time_text_view);
        intervalOilText = findViewById(R.id.interval_oil_text_view);
        runningOilText = findViewById(R.id.running_oil_text_view);
        idleOilText = findViewById(R.id.idle_text_view);
        legendList = findViewById(R.id.OilDragramLegendRv);
        dragramView = findViewById(R.id.ctDragramView);
        colorItems.addAll(DashboardConstants.dragramTextColors);
        // Every legend entry starts visible, matching the all-true start of showBuffer.
        for (DragramTextColor item : colorItems) {
            item.setShow(true);
        }
        legendList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colorItems, R.layout.item_dragram_color, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The steps run in order: flip the entry, redraw the legend swatches, copy the new
                // flag into showBuffer, then hand the whole array to the chart.
                colorItems.get(position).setShow(!colorItems.get(position).isShow());
                colorAdapter.notifyDataSetChanged();
                showBuffer[position] = colorItems.get(position).isShow();
                dragramView.setShowBuffer(showBuffer);
            }
        });
        legendList.setAdapter(colorAdapter);
        dragramView.setShowBuffer(showBuffer);
        // A tap on the chart opens it full screen for the same car and day.
        dragramView.setOnClickListener(v -> startActivity(new Intent(this, DragramActivity.class).putExtra("request", oilDragramRequest)));
        Calendar yesterday = Calendar.getInstance();
        // Calendar is lenient by default, so on the first of a month day zero rolls back to the
        // last day of the previous month.
        yesterday.set(Calendar.DAY_OF_MONTH, yesterday.get(Calendar.DAY_OF_MONTH) - 1);
        selectedDate = dateFormat.format(yesterday.getTime());
        subtitleView.setText(selectedDate);
        oilRequest.setStartTime(selectedDate);
        oilRequest.setEndTime(selectedDate);
        oilDragramRequest.setStartTime(selectedDate);
        oilDragramRequest.setEndTime(selectedDate);
    }

    @Override
    public void showDragram(DragramResponse result) {
        // Each series maps "-" to -1 as a gap marker. Every other entry must parse, since
        // Float.parseFloat throws NumberFormatException on non-numeric text.
        List<String> speedList = result.getSpeedList();
        List<Float> speedBuffer = new ArrayList<>();
        for (String item : speedList) {
            if ("-".equals(item)) {
                speedBuffer.add(-1f);
                continue;
            }
            speedBuffer.add(Float.parseFloat(item));
        }
        List<String> revList = result.getRevList();
        List<Float> revBuffer = new ArrayList<>();
        for (String item : revList) {
            if ("-".equals(item)) {
                revBuffer.add(-1f);
                continue;
            }
            // Engine speed is stored at a tenth of the received value; for example, "1500" becomes
            // 150.
            revBuffer.add(Float.parseFloat(item) / 10f);
        }
        List<String> oilLevelList = result.getOilLevelList();
        List<Float> oilLevelBuffer = new ArrayList<>();
        for (String item : oilLevelList) {
            if ("-".equals(item)) {
                oilLevelBuffer.add(-1f);
                continue;
            }
            oilLevelBuffer.add(Float.parseFloat(item));
        }
        List<String> oilCostList = result.getOilCostList();
        List<Float> oilCostBuffer = new ArrayList<>();
        for (String item : oilCostList) {
            if ("-".equals(item)) {
                oilCostBuffer.add(-1f);
                continue;
            }
            oilCostBuffer.add(Float.parseFloat(item));
        }
        List<String> timeList = result.getTimeList();
        List<String> axisBuffer = new ArrayList<>();
        for (String item : timeList) {
            // keep the HH:mm part of the timestamp
            if (!TextUtils.isEmpty(item) && item.length() > 8) {
                // For a 19-character "yyyy-MM-dd HH:mm:ss" value this is substring(11, 16).
                // Entries that are empty or eight characters or fewer become "0".
                axisBuffer.add(item.substring(item.length() - 8, item.length() - 3));
                continue;
            }
            axisBuffer.add("0");
        }
        // Series go in at fixed positions 0 to 3, the same positions showBuffer and the legend
        // toggles are indexed by.
        List<List<Float>> dataBuffer = new ArrayList<>();
        dataBuffer.add(speedBuffer);
        dataBuffer.add(revBuffer);
        dataBuffer.add(oilLevelBuffer);
        dataBuffer.add(oilCostBuffer);
        dragramView.setData(dataBuffer, axisBuffer, DashboardConstants.dragramTextColors);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil;
    }

    /**
     * Binds each legend entry to a colour swatch and a label, using the shared list that the click
     * listener toggles.
     */
    private class ColorAdapter extends ClickAdapter<DragramTextColor> {

        public ColorAdapter(Context context, List<DragramTextColor> list, int layoutId, OnItemClickListener clickListener) {
            super(context, list, layoutId, clickListener);
        }

        @Override
        public void convert(org.byteam.superadapter.SuperViewHolder holder, int viewType, int position, DragramTextColor item) {
            View view = holder.findViewById(R.id.color_view);
            Resources resources;
            int colorRes;
            // A hidden curve gets color_dragram_none, so after notifyDataSetChanged the swatch
            // reflects the current toggle state.
            if (item.isShow()) {
                resources = getResources();
                colorRes = item.getColor();
            } else {
                resources = getResources();
                colorRes = R.color.color_dragram_none;
            }
            view.setBackgroundColor(resources.getColor(colorRes));
            holder.setText(R.id.label_text_view, item.getText());
        }
    }
}
