/*
 * Alarm statistics screen. The user picks a car through the inherited search bar and a start/end
 * time through pickers, and both go into one shared AlarmStatsRequest that the presenter queries.
 * initData must run first, because it creates the request, the date formats and the adapter, and
 * it defaults the range to today. showStats either widens the page size and asks again, or fills
 * the list. Tapping a row opens AlarmListActivity with that row's terminal id, the current range
 * and the row itself.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.DebugLog;
import com.evreza.common.util.ToastUtils;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmStatsRequest;
import com.evreza.hqcustomer.data.entity.trucklink.NodesId;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.alarm.list.AlarmListActivity;
import com.evreza.hqcustomer.ui.trcucklink.alarm.stats.AlarmStatsPresenter;
import com.evreza.hqcustomer.ui.trcucklink.alarm.stats.AlarmStatsView;

import org.byteam.superadapter.SuperViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 车联管控-报警统计
 */

public class AlarmActivity extends SearchBarActivity<AlarmStatsPresenter> implements AlarmStatsView {

    private TextView startTimeView;
    private TextView endTimeView;
    private SimpleDateFormat displayFormat;
    private SimpleDateFormat requestFormat;

    private AlarmAdapter adapter;
    private RecyclerView recyclerView;
    private List<AlarmStatsResponse.ListBean> statsList = new ArrayList<>();
    private List<NodesId> selectedNodes;
    /**
     * These are appended after requestFormat output to build the start and end strings of the
     * request.
     */
    private String startTimeSuffix, endTimeSuffix;

    private AlarmStatsRequest statsRequest;
    /**
     * Epoch milliseconds of the chosen start. It begins as the time initData ran and is updated
     * only by the start-time picker. Both end-time checks compare against it.
     */
    private long startMillis;
    /**
     * 24*60*60*1000 = 86,400,000, which fits in an int. Because the field is long, 31 *
     * maxRangeMillis = 2,678,400,000 is computed as a long and doesn't overflow.
     */
    private long maxRangeMillis = 24 * 60 * 60 * 1000;// 一天的毫秒数

    @Override
    protected void onCarSelected() {
        DebugLog.log("搜索完成");
        super.onCarSelected();
        // Each new car search resets the page size to 100, undoing any widening from an earlier
        // car.
        statsRequest.setTerminalIds(selectedCar.getTerminalId());
        statsRequest.setPageSize(100);// 当前默认显示100条
        presenter.queryStats(statsRequest);
    }

    @Override
    public void showResult(Object result, String message) {
        super.showResult(result, message);
        // The message is shown if present; otherwise the no-data string is shown.
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.no_data) : message);
    }

    @Override
    protected AlarmStatsPresenter createPresenter() {
        return new AlarmStatsPresenter();
    }

    @Override
    public void showStats(AlarmStatsResponse stats) {
        // If the server reports more rows than were asked for, the page size is raised to the
        // total and the same request is sent again. For example, total 250 with page size 100
        // makes the second request ask for 250, and that response (total 250, not above 250) is
        // shown.
        if (stats.getTotal() > statsRequest.getPageSize()) {
            statsRequest.setPageSize(stats.getTotal());
            presenter.queryStats(statsRequest);
        } else {
            // The list is cleared and refilled in place, because the adapter was built with this
            // same list object.
            statsList.clear();

            if (null != stats && null != stats.getList() && stats.getList().size() > 0) {
                statsList.addAll(stats.getList());
            }

            adapter.notifyDataSetChanged();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_tv:
            case R.id.start_time_layout:
                // Picking a start time immediately opens the end-time picker, so both ends are
                // chosen in one pass.
                TimePickerView pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The start is stored before the end picker opens, so the 31-day check
                        // uses the new start.
                        startMillis = date.getTime();
                        statsRequest.setStartTime(requestFormat.format(date) + startTimeSuffix);
                        startTimeView.setText(displayFormat.format(date));

                        TimePickerView pvEndTime = new TimePickerBuilder(AlarmActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // For example, an end 32 days after the start gives 2,764,800,000
                                // ms, which is more than 2,678,400,000. It is rejected, and the
                                // request and the view keep their previous end.
                                if (date.getTime() - startMillis <= 31 * maxRangeMillis) {
                                    statsRequest.setEndTime(requestFormat.format(date) + endTimeSuffix);
                                    endTimeView.setText(displayFormat.format(date));

                                    // Without a selected car, the range is saved and shown, but no
                                    // query is made.
                                    if (null == selectedCar)
                                        ToastUtils.showToast(AlarmActivity.this, "请选择车辆!");
                                    else
                                        presenter.queryStats(statsRequest);
                                } else {
                                    ToastUtils.showToast(AlarmActivity.this, "时间区间最多31天");
                                }
                            }
                        }).build();

                        // Each picker opens at the current time, not at the previously chosen
                        // value.
                        Calendar calendar = Calendar.getInstance();
                        pvEndTime.setDate(calendar);
                        pvEndTime.setTitleText("结束时间");
                        pvEndTime.show();
                    }
                }).build();

                Calendar calendar = Calendar.getInstance();
                pvStartTime.setDate(calendar);
                pvStartTime.setTitleText("开始时间");
                pvStartTime.show();
                break;
            case R.id.end_time_tv:
                TimePickerView pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // When the end is picked on its own, startMillis is either the initData
                        // time or the last picked start.
                        if (date.getTime() - startMillis <= 31 * maxRangeMillis) {
                            statsRequest.setEndTime(requestFormat.format(date) + endTimeSuffix);
                            endTimeView.setText(displayFormat.format(date));

                            if (null == selectedCar)
                                ToastUtils.showToast(AlarmActivity.this, "请选择车辆!");
                            else
                                presenter.queryStats(statsRequest);
                        } else {
                            ToastUtils.showToast(AlarmActivity.this, "时间区间最多31天");
                        }
                    }
                }).build();

                Calendar endCalendar = Calendar.getInstance();
                pvEndTime.setDate(endCalendar);
                pvEndTime.setTitleText("结束时间");
                pvEndTime.show();
                break;
        }
    }

    @Override
    protected void initData() {
        // This sets the inherited title field before initViews runs.
        title = "报警查询";
        initViews();

        startTimeView = findViewById(R.id.start_time_tv);
        endTimeView = findViewById(R.id.end_time_tv);
        recyclerView = findViewById(R.id.report_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AlarmAdapter(this, statsList, R.layout.item_alarm, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AlarmActivity.this, AlarmListActivity.class);
                // The range passed on is the request's current strings, including the suffixes,
                // not the displayed text.
                intent.putExtra("alarm_car", statsList.get(position).getTerminalId());
                intent.putExtra("alarm_start", statsRequest.getStartTime());
                intent.putExtra("alarm_end", statsRequest.getEndTime());
                intent.putExtra("alarm_bean", statsList.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        // The patterns come from string resources, and the formats use the device's default
        // locale.
        displayFormat = new SimpleDateFormat(getResources().getString(R.string.display_time_format));
        requestFormat = new SimpleDateFormat(getResources().getString(R.string.query_time_format));
        startTimeSuffix = getResources().getString(R.string.car_start_time_suffix);
        endTimeSuffix = getResources().getString(R.string.car_end_time_suffix);

        statsRequest = new AlarmStatsRequest();
        // The default range is start and end on the current time, differing only by their
        // suffixes. No query is made until a car is chosen.
        long currentTime = System.currentTimeMillis();
        startMillis = currentTime;
        String curTime = displayFormat.format(currentTime);
        startTimeView.setText(curTime);
        endTimeView.setText(curTime);

        statsRequest.setStartTime(requestFormat.format(currentTime) + startTimeSuffix);
        statsRequest.setEndTime(requestFormat.format(currentTime) + endTimeSuffix);

        statsRequest.setPageNum(1);
        // Page 1 is the only page ever requested. showStats widens the size instead of paging.
        statsRequest.setPageSize(100);// 默认100条
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm;
    }

    private class AlarmAdapter extends ClickAdapter<AlarmStatsResponse.ListBean> {
        public AlarmAdapter(Context context, List<AlarmStatsResponse.ListBean> datas, int layoutId, OnItemClickListener onItemClickListener) {
            super(context, datas, layoutId, onItemClickListener);
        }

        @Override
        public void convert(SuperViewHolder holder, int position, int layoutId, AlarmStatsResponse.ListBean item) {
            // The car label and its type name come from the user's default perspective, held in a
            // shared cache instance.
            UserDefaultPerspectiveCache perspectiveCache = UserDefaultPerspectiveCache.getInstance();
            holder.setText(R.id.car_name_tv, perspectiveCache.getCurrentValue(item));
            holder.setText(R.id.type_tv, perspectiveCache.getDefaultPerspectiveName());

            holder.setText(R.id.group_tv, item.getOrgName());
            // Each count is joined straight after its label with no separator.
            holder.setText(R.id.normal_alarm_tv, "普通报警" + item.getNormalArarmNum());
            holder.setText(R.id.failure_alarm_tv, "故障报警" + item.getFaultArarmNum());
            holder.setText(R.id.danger_alarm_tv, "危险报警" + item.getDangerousDrivingArarmNum());
        }
    }

}
