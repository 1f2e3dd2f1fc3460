/*
 * Shows exception counts per vehicle for a chosen date range, loading them page by page through
 * ExceptionNumPresenter into ExceptionNumAdapter. One shared ExceptionNumRequest holds terminal,
 * start, end and page, and each new query (picking an end date, selecting a car, tapping the tip
 * view) resets the page to 1, empties the list and calls requestPage, while load-more only
 * advances the page. Results arrive in showStatsList, which appends rows and toggles the empty
 * view. Tapping a row opens ExceptionListActivity for that terminal, and a local perspective
 * broadcast redraws the rows.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evreza.baselib.util.LogUtils;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionNumRequest;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.ExceptionListActivity;
import com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp.ExceptionNumPresenter;
import com.evreza.hqcustomer.ui.trcucklink.exception.num.mvp.ExceptionNumView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 异常事件
 */
public class ExceptionActivity extends SearchBarActivity<ExceptionNumPresenter> implements ExceptionNumView {

    /**
     * 刷新布局
     */
    private PullToRefreshLayout refreshLayout;

    private TextView startTimeView;

    private TextView endTimeView;

    private RecyclerView recyclerView;

    private LinearLayout emptyView;

    private ExceptionNumAdapter adapter;

    /**
     * Rows given to the adapter; cleared with a notifyDataSetChanged before each new query and
     * appended to on each page, so rows accumulate across load-more calls.
     */
    private List<ExceptionNumResponse.ListBean> dataList = new ArrayList<>();

    /**
     * Query state created in initData; every reload and page fetch changes this one object, so the
     * terminal and date filters carry over between pages.
     */
    private ExceptionNumRequest request;

    /**
     * displayFormat feeds the two time labels and requestFormat the request fields; both patterns
     * come from string resources in initData.
     */
    private SimpleDateFormat displayFormat;
    private SimpleDateFormat requestFormat;

    /**
     * Page index starting at 1, incremented only by load-more and set back to 1 on every new
     * query.
     */
    private int pageNum = 1;

    /**
     * Taken from the last response that had rows; an empty page leaves the previous value, and
     * starting a new query does not reset it.
     */
    private boolean isLastPage = false;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private ChangeUserDefaultPerspectiveBroadcast perspectiveReceiver;
    private LocalBroadcastManager broadcastManager;

    /**
     * 加载更多监听器
     */
    private OnPullRefreshListener refreshListener = new OnPullRefreshListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            //上拉加载更多
            if (isLastPage) {
                // No more pages: only the footer spinner is stopped and nothing is requested.
                refreshLayout.finishLoadMore();
            }
            else {
                // The page is advanced before requesting, e.g. after page 1 has loaded, page 2 is
                // asked for and its rows are appended in showStatsList.
                pageNum++;
                requestPage();
            }
        }

        @Override
        public void onRefreshStateChanged(boolean active) {

        }

        @Override
        public void onLoadMoreStateChanged(boolean active) {

        }
    };

    /**
     * Writes the current pageNum and a fixed page size of 20 into the shared request and starts
     * the load, so callers must set filters and pageNum first.
     */
    private void requestPage() {
        // 按当前页码请求数据
        request.setPageNum(pageNum);
        request.setPagesize(20);
        presenter.loadStats(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        perspectiveReceiver = new ChangeUserDefaultPerspectiveBroadcast();
        // The adapter reads perspective labels from a cache on every bind, so redrawing all rows
        // is enough to show a change; the null check covers a broadcast arriving before the
        // adapter exists.
        perspectiveReceiver.setPerspectiveListener(new ChangeUserDefaultPerspectiveBroadcast.PerspectiveChangeListener() {
            @Override
            public void onPerspectiveChanged() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // The filter's action is the broadcast class's fully qualified name, so senders must use
        // that same string.
        broadcastManager.registerReceiver(perspectiveReceiver,
                new IntentFilter(ChangeUserDefaultPerspectiveBroadcast.class.getName()));
    }

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(perspectiveReceiver);
        super.onDestroy();
    }

    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.end_time_text_view:
                // Choosing an end date replaces only the end filter, then restarts from page 1
                // with an empty list.
                TimePickerView endTimePicker = new TimePickerBuilder(ExceptionActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        request.setEndTime(requestFormat.format(date));
                        endTimeView.setText(displayFormat.format(date));
                        pageNum = 1;
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        requestPage();
                    }
                }).build();
                // The picker opens preset to the current time, not to the filter's current value.
                endTimePicker.setDate(Calendar.getInstance());
                endTimePicker.setTitleText("结束时间");
                endTimePicker.show();
                break;
            case R.id.start_time_text_view:
                // Picking a start date does not query by itself: it opens an end picker, and only
                // confirming that end date resets paging and reloads.
                TimePickerView startTimePicker = new TimePickerBuilder(ExceptionActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        request.setStartTime(requestFormat.format(date));
                        startTimeView.setText(displayFormat.format(date));

                        TimePickerView endTimePicker = new TimePickerBuilder(ExceptionActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                request.setEndTime(requestFormat.format(date));
                                endTimeView.setText(displayFormat.format(date));
                                pageNum = 1;
                                dataList.clear();
                                adapter.notifyDataSetChanged();
                                requestPage();
                            }
                        }).build();
                        endTimePicker.setDate(Calendar.getInstance());
                        endTimePicker.setTitleText("结束时间");
                        endTimePicker.show();
                    }
                }).build();
                startTimePicker.setDate(Calendar.getInstance());
                startTimePicker.setTitleText("开始时间");
                startTimePicker.show();
                break;
        }
    }

    @Override
    protected void onCarSelected() { // 选择车辆后回调
        LogUtils.log("搜索完成");
        super.onCarSelected();
        hideEmptyView(); // 隐藏空白页
        // Switching vehicle narrows the query to that terminal and restarts paging from page 1.
        request.setTerminalIds(selectedCar.getTerminalId());
        pageNum = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
        requestPage();
    }

    @Override
    public void showResult(Object tag, String msg) {
        super.showResult(tag, msg);
        // Falls back to the generic network message when none is given, e.g. an exception whose
        // message is null.
        ToastUtils.show(this, TextUtils.isEmpty(msg) ? getString(R.string.network_abnormal) : msg);
    }

    @Override
    protected void initData() {
        title = "异常事件";
        initViews();

        // Retry tap: reissues the current query from page 1 with an empty list.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                requestPage();
            }
        });

        // 获取控件实例
        startTimeView = findViewById(R.id.start_time_text_view);
        endTimeView = findViewById(R.id.end_time_text_view);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.empty_view);

        refreshLayout.setOnPullRefreshListener(refreshListener);
        // Pull-down refresh is disabled, so paging is driven only by load-more.
        refreshLayout.setCanRefresh(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExceptionNumAdapter(this, dataList, R.layout.layout_item_stat_exception,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // 跳转到该车辆的异常事件列表
                        Intent intent = new Intent(ExceptionActivity.this, ExceptionListActivity.class);
                        // Start and end are widened to the first and last second of their days, so
                        // the opened list covers whole days.
                        intent.putExtra("exception_car", dataList.get(position).getTerminalId());
                        intent.putExtra("exception_start", request.getStartTime() + " 00:00:00");
                        intent.putExtra("exception_end", request.getEndTime() + " 23:59:59");
                        startActivity(intent);
                    }
                });
        recyclerView.setAdapter(adapter);
        displayFormat = new SimpleDateFormat(getResources().getString(R.string.date_chn_format));
        requestFormat = new SimpleDateFormat(getResources().getString(R.string.date_en_format));
        // request must exist before requestPage below; the date pickers and row taps also read it.
        request = new ExceptionNumRequest();

        long currentTime = System.currentTimeMillis();
        String currentTimeString = displayFormat.format(currentTime);
        startTimeView.setText(currentTimeString);
        endTimeView.setText(currentTimeString);
        // Start and end both begin as the current date in request format, so the first load covers
        // a single day.
        request.setStartTime(requestFormat.format(currentTime));
        request.setEndTime(request.getStartTime());

        // Initial load of page 1.
        requestPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_num;
    }

    @Override
    protected ExceptionNumPresenter createPresenter() {
        return new ExceptionNumPresenter();
    }

    @Override
    public void showStatsList(ExceptionNumResponse response) {
        if (response.getList() != null && response.getList().size() > 0) {
            // isLastPage and the rows change only when the page has data; an empty page just stops
            // the spinners.
            isLastPage = response.isIsLastPage();
            dataList.addAll(response.getList());
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        // The empty view depends on all rows shown, not on this page alone, so an empty later page
        // keeps earlier rows visible.
        if (adapter == null || adapter.getItemCount() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
