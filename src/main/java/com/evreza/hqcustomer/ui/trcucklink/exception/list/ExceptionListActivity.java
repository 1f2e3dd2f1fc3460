/*
 * Shows a paged list of exception records for the vehicles and time range passed in the launching
 * intent, with a title-bar picker that filters by exception type. On start it asks the presenter
 * for the type menu and for page 1, and the presenter answers through showMenus, showExceptionList
 * or showResult. Every list request goes through loadPage, which refills the one shared
 * ExceptionListRequest from the intent and records the page asked for. Load-more asks for pageNum
 * + 1 until the server reports the last page, and tapping a row opens the details screen.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.dialog.CommonDialog;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionListRequest;
import com.evreza.hqcustomer.data.entity.trucklink.ExceptionMenuResponse;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.contract.ExceptionListPresenter;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.contract.ExceptionListView;
import com.evreza.hqcustomer.ui.trcucklink.exception.list.details.ExceptionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常统计 -> 列表
 */
public class ExceptionListActivity extends ActionBarActivity<ExceptionListPresenter> implements ExceptionListView {

    private RecyclerView recyclerView;
    private ExceptionListAdapter adapter;
    /**
     * Rows shown so far, in load order. They are handed to the adapter, so each change here is
     * followed by notifyDataSetChanged; pages are appended, and only a type change clears the
     * list.
     */
    private List<ExceptionListResponse.ListBean> listData = new ArrayList<>();

    private PullToRefreshLayout refreshLayout;
    /**
     * Highest page whose rows have been appended. It stays put when a request fails, so the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1;    // 页码
    /**
     * The page most recently asked for; it becomes pageNum once its rows arrive.
     */
    private int requestedPage = 1;
    /**
     * Taken from each reply that has a list; while true, load-more only ends the loading state and
     * sends nothing.
     */
    private boolean isLastPage = false;

    private TextView filterText;    // 类型过滤

    /**
     * Types from the server in menu order; index i here matches index i of typeNames.
     */
    private List<ExceptionMenuResponse> menuList;
    /**
     * Picker labels: one per menu type, then "全部" as the extra last entry, so the length is
     * menuList.size() + 1. It is null until showMenus runs.
     */
    private String[] typeNames;

    /**
     * One request object reused for every page and filter. The chosen warnType stays on it across
     * pages, while loadPage rewrites the vehicle and time fields each time.
     */
    private ExceptionListRequest request;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_list;
    }

    @Override
    protected ExceptionListPresenter createPresenter() {
        return new ExceptionListPresenter();
    }

    @Override
    public void showResult(Object flag, String msg) {
        super.showResult(flag, msg);
        // Falls back to the generic busy message when the error text is null or empty, then ends
        // the pull layout's loading state.
        ToastUtils.show(this, TextUtils.isEmpty(msg) ? getString(R.string.error_system_busy) : msg);

        // 请求结果
        refreshLayout.finishLoading();
    }

    @Override
    protected void initData() {
        // 过滤
        filterText = new TextView(this);
        filterText.setTextSize(15);
        filterText.setTextColor(getResources().getColor(R.color.white));
        // Starts as "全部" to match the unfiltered first request; the same label is the picker's
        // last entry.
        filterText.setText("全部");
        filterText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ico_triangle_down), null);
        filterText.setCompoundDrawablePadding(5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout) actionBar.findViewById(R.id.mActionBarCenterLayout)).addView(filterText, params);
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before showMenus has filled typeNames do nothing.
                if (typeNames != null && typeNames.length > 0) {
                    CommonDialog dialog = new CommonDialog(ExceptionListActivity.this, 4);
                    dialog.setTitle("异常类型");
                    dialog.setArrayItems(typeNames, new CommonDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            filterText.setText(typeNames[which]);
                            // Picks below menuList.size() map to that menu's warnType, and the
                            // only other index is the trailing "全部" entry. Example: with 3 types,
                            // picks 0 to 2 set a type and pick 3 selects all.
                            if (which < menuList.size()) {
                                request.setWarnType(menuList.get(which).getWarnType());
                            } else {
                                // 全部的时候 warnType 传 -1000
                                request.setWarnType(-1000);
                            }
                            pageNum = 1;
                            listData.clear();
                            adapter.notifyDataSetChanged();
                            loadPage(pageNum);
                        }
                    });
                    dialog.setCancelText(getResources().getString(R.string.cancel));
                    dialog.show();
                }
            }
        });

        // 列表
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExceptionListAdapter(this, listData, R.layout.item_exception_list,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(ExceptionListActivity.this, ExceptionDetailsActivity.class);
                        // The list's time range is copied onto the row itself before it is sent,
                        // because the details screen reads these times to fetch the track.
                        listData.get(position).setBeginTime(request.getStartTime());
                        listData.get(position).setEndTime(request.getEndTime());
                        intent.putExtra("exception_details", listData.get(position));
                        startActivity(intent);
                    }
                });
        recyclerView.setAdapter(adapter);

        refreshLayout = (PullToRefreshLayout) findViewById(R.id.mPullToRefreshLayout);
        // Pull-down refresh is off and only load-more at the bottom is used, which is why
        // onRefresh is empty.
        refreshLayout.setCanRefresh(false);
        refreshLayout.setOnPullRefreshListener(refreshListener);

        // 请求参数设置
        request = new ExceptionListRequest();
        // 类型列表:
        presenter.fetchMenuTypes();
        // 数据列表
        loadPage(pageNum);
    }


    /**
     * 加载列表数据
     *
     * @param page 页码
     */
    private void loadPage(int page) {
        // 车辆
        request.setTerminalIds(getIntent().getStringExtra("exception_car"));
        // 开始时间
        request.setStartTime(getIntent().getStringExtra("exception_start"));
        // 结束时间
        request.setEndTime(getIntent().getStringExtra("exception_end"));
        request.setPageNum(String.valueOf(page));
        // Remembered so showExceptionList can set pageNum to the page this reply answers.
        requestedPage = page;

        presenter.fetchExceptionList(request);
    }

    /**
     * 显示异常类型列表
     *
     * @param menus 异常类型列表
     */
    @Override
    public void showMenus(ArrayList<ExceptionMenuResponse> menus) {
        menuList = menus;
        typeNames = new String[menuList.size() + 1];
        for (int i = 0; i < menuList.size(); i++) {
            typeNames[i] = menuList.get(i).getName();
        }
        typeNames[menuList.size()] = "全部";
    }

    /**
     * 显示异常列表
     *
     * @param response 异常列表
     */
    @Override
    public void showExceptionList(ExceptionListResponse response) {
        // A null reply or null list leaves pageNum and isLastPage unchanged and shows the empty
        // message. An empty list on a later page keeps earlier rows visible.
        if (response != null && response.getList() != null) {
            isLastPage = response.isIsLastPage();
            pageNum = requestedPage;
            listData.addAll(response.getList());
            if (listData.size() > 0) {
                hideEmptyView();
            } else {
                // The message names the current filter, e.g. "暂无 全部 数据" when no type is chosen.
                showNoDataMessage("暂无 " + filterText.getText().toString() + " 数据");
            }
        } else {
            showNoDataMessage("暂无 " + filterText.getText().toString() + " 数据");
        }
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoading();
    }

    /**
     * 带分页的刷新监听
     */
    private OnPullRefreshListener refreshListener = new OnPullRefreshListener() {
        @Override
        public void onLoadMore() {
            // On the last page no request is made and the indicator is just closed.
            if (isLastPage) {
                refreshLayout.finishLoading();
            } else {
                // Asks for the page after the last one loaded; pageNum only moves on once that
                // page's rows arrive.
                loadPage(pageNum + 1);
            }
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onRefreshStateChanged(boolean active) {

        }

        @Override
        public void onLoadMoreStateChanged(boolean active) {

        }
    };

}
