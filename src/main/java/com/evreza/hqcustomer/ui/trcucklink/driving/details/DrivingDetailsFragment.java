/*
 * One tab page that lists detail records for a terminal, warn type and month, with pull-to-refresh
 * and paging. newInstance stores the arguments, and initData reads them, wires the views and
 * starts the first load through the refresh layout. onRefresh and onLoadMore ask the presenter for
 * a page. The result comes back in showDetails, which either replaces or extends the list and
 * toggles the empty message. The isRefresh, pageNum and isLastPage flags are shared between those
 * request methods and showDetails.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.BaseMvpFragment;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;
import com.evreza.hqcustomer.data.entity.car.DrivingColumnResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DefinitionResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingBehaviorTypeBean;
import com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter.DrivingBehaviorPresenter;
import com.evreza.hqcustomer.ui.trcucklink.driving.details.presenter.DrivingBehaviorView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 驾驶分析明细
 */
public class DrivingDetailsFragment extends BaseMvpFragment<DrivingBehaviorPresenter> implements DrivingBehaviorView, OnPullRefreshListener, View.OnClickListener {

    /**
     * These four values come from the arguments written by newInstance and are sent unchanged with
     * every page request.
     */
    private String terminalIds;
    private String warnType;
    private int month;
    private String title;


    private RecyclerView recyclerView;
    private PullToRefreshLayout refreshLayout;
    private TextView emptyView;
    private DrivingDetailsAdapter adapter;
    private int pageNum = 1;
    /**
     * Set by onRefresh and onLoadMore; showDetails uses it to decide whether to clear the list
     * before appending.
     */
    private boolean isRefresh = false;
    /**
     * Taken from the last response; once true, onLoadMore sends no further requests.
     */
    private boolean isLastPage = false;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<DrivingDetailsResponse.ListBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driving_details;
    }

    @Override
    protected DrivingBehaviorPresenter createPresenter() {
        return new DrivingBehaviorPresenter();
    }

    @Override
    protected void initData() {

        // Without arguments the fields stay at their defaults: null strings and month 0.
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            terminalIds = bundle.getString("terminalIds");
            warnType = bundle.getString("warnType");
            month = bundle.getInt("month", -1);
            title = bundle.getString("title");
        }

        refreshLayout = rootView.findViewById(R.id.pull_refresh);
        recyclerView = rootView.findViewById(R.id.rlv);
        emptyView = rootView.findViewById(R.id.tv_empty);
        // Tapping the empty message retries the load.
        emptyView.setOnClickListener(this);

        refreshLayout.setCanRefresh(true);
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setOnPullRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DrivingDetailsAdapter(getContext(), items, R.layout.item_driving_details, null);
        recyclerView.setAdapter(adapter);

        // The first page is requested through the refresh layout's auto refresh rather than by a
        // direct presenter call.
        refreshLayout.autoRefresh();
    }

    /**
     * Left empty because the activity owns the chart.
     */
    @Override
    public void showChart(ArrayList<DefinitionResponse> result) {
    }

    @Override
    public void showDetails(DrivingDetailsResponse result, String code, int id) {
        // Stored first so that a following onLoadMore can stop early.
        isLastPage = result.isIsLastPage();
        // A refresh clears the old rows before the new page is appended, while a load-more keeps
        // them.
        if (isRefresh) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        // A null list keeps the existing rows unchanged.
        if (null != result.getList()) {
            items.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }

        // The empty message is formatted with this tab's title.
        if (items == null || items.size() < 1) {
            emptyView.setText(getString(R.string.hint_no_info_alarm_with_type, title));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
        }

        // Both indicators are finished whichever action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showBehaviorTypes(List<DrivingBehaviorTypeBean> result) {

    }

    @Override
    public void showColumns(DrivingColumnResponse result) {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A refresh starts at page 0, and each following load-more pre-increments, giving pages 1,
        // 2, and so on.
        pageNum = 0;
        // Uses a page size of 20; the id of -1 is passed back unchanged to showDetails.
        presenter.loadDetails(terminalIds, warnType, month, pageNum, 20, -1);
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // isRefresh is already false here, and on the last page only the spinner is stopped.
        if (isLastPage) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The pre-increment makes pageNum keep the page that was just requested.
        presenter.loadDetails(terminalIds, warnType, month, ++pageNum, 20, -1);
    }

    @Override
    public void onRefreshStateChanged(boolean active) {

    }

    @Override
    public void onLoadMoreStateChanged(boolean active) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty:
                emptyView.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * These keys must match the ones initData reads.
     */
    public static DrivingDetailsFragment newInstance(String terminalIds, String warnType, int month, String title) {
        Bundle args = new Bundle();
        args.putString("terminalIds", terminalIds);
        args.putString("warnType", warnType);
        args.putInt("month", month);
        args.putString("title", title);

        DrivingDetailsFragment fragment = new DrivingDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
