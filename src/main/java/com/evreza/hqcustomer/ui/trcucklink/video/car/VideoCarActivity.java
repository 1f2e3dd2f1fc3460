/*
 * Shows a pageable, pull-to-refresh list of vehicles and opens the live-video screen for a tapped
 * car that has a video terminal. A single VideoCarRequest is shared by every path that reloads the
 * list (first load, search-bar pick, pull-down refresh, load-more, empty-view tap, returning
 * result), and each path sets its page number and vehicle code before calling
 * CarListPresenter.loadCars. Replies come back through showCars or showResult, which reset the
 * refresh widget and decide whether load-more stays enabled. While binding rows, the adapter asks
 * the presenter for a fresh status on items marked -2, and the presenter calls refreshList once
 * the item is updated.
 */
package com.evreza.hqcustomer.ui.trcucklink.video.car;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.chart.DashboardConstants;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.VideoCarResponse;
import com.evreza.hqcustomer.data.entity.trucklink.VideoCarRequest;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.video.car.contract.CarListPresenter;
import com.evreza.hqcustomer.ui.trcucklink.video.car.contract.CarListView;
import com.evreza.hqcustomer.ui.trcucklink.video.channel.live.VideoMonitorLiveActivity;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

/**
 * 车辆选择列表
 *
 */

public class VideoCarActivity extends SearchBarActivity<CarListPresenter> implements CarListView {

    private RecyclerView recyclerView;
    private PullToRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<VideoCarResponse.ListBean> cars = new ArrayList<>();
    /**
     * Null until initData runs, so every reload path depends on initData having run first.
     */
    private VideoCarRequest request;
    private CarListAdapter adapter;
    private int total = 0;
    /**
     * True only from onLoadMore until the next reply, so showResult can tell a failed later page
     * from a failed first page.
     */
    private boolean loadingMore = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_car;
    }

    /**
     * A car picked in the search bar narrows the list to that vehicle code and restarts at page 1.
     */
    @Override
    protected void onCarSelected() {
        super.onCarSelected();
        hideEmptyView();
        request.setVehicleCode(selectedCar.getVehicleCode());
        request.setPageNum(1);
        presenter.loadCars(request);
    }


    /**
     * Load-more starts disabled; showCars turns it on only once a reply shows more rows exist.
     */
    @Override
    protected void initData() {
        title = "视频监控";
        initViews();
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.swipe);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_video_car);
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setOnPullRefreshListener(refreshListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarListAdapter(this, cars, R.layout.item_car_status, new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Only cars with a video terminal id open the live screen, and the whole list item
                // is passed as the "videocar" extra.
                if (!TextUtils.isEmpty(cars.get(position).getVideoTboxId())) {
                    Intent intent = new Intent(VideoCarActivity.this, VideoMonitorLiveActivity.class);
                    intent.putExtra("videocar", cars.get(position));
                    startActivity(intent);
                } else {
                    ToastUtils.show(VideoCarActivity.this, "该车未安装摄像头!");
                }
            }
        });
        recyclerView.setAdapter(adapter);
        request = new VideoCarRequest();
        request.setPageNum(1);
        presenter.loadCars(request);

    }

    @Override
    protected CarListPresenter createPresenter() {
        return new CarListPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 15 reloads page 1 filtered to selectedCar's vehicle
        // code.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            request.setVehicleCode(selectedCar.getVehicleCode());
            request.setPageNum(1);
            presenter.loadCars(request);
        }
    }


    /**
     * Drops the vehicle filter and search text, then reloads from page 1.
     */
    @Override
    protected void onEmptyViewClick() {
        super.onEmptyViewClick();
        request.setPageNum(1);
        request.setVehicleCode("");
        presenter.loadCars(request);
        searchInput.setText("");
        hideEmptyView();
    }

    @Override
    public void showCars(VideoCarResponse response) {
        loadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the list; any later page is appended to it.
        if (request.getPageNum() == 1) {
            cars.clear();
        }
        // A null response leaves the rows as they are (empty after a page-1 clear) and leaves
        // load-more unchanged.
        if (response != null) {
            cars.addAll(response.getList());
            total = response.getTotal();
            // Load-more is enabled only if the server total exceeds the loaded count and at least
            // 20 rows are loaded: total 45 with 20 loaded enables it, 45 loaded disables it, and
            // 15 loaded with total 45 also disables it.
            if (total <= cars.size()) {
                refreshLayout.setCanLoadMore(false);
            } else {
                if (cars.size() >= 20) {
                    refreshLayout.setCanLoadMore(true);
                } else {
                    refreshLayout.setCanLoadMore(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (cars.size() == 0) {
            showNoData();
        }
    }


    @Override
    public void showResult(Object tag, String msg) {
        super.showResult(tag, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed later page goes back to the last loaded page so the next load asks for it again.
        if (loadingMore) {
            loadingMore = false;
            if (request.getPageNum() > 1) {
                request.setPageNum(request.getPageNum() - 1);
            }
        }
        // The error view replaces the list only when nothing is loaded; otherwise the existing
        // rows stay and only the toast appears.
        if (cars.size() == 0) {
            showError();
        }
        // An empty message falls back to the generic server-error string.
        msg = TextUtils.isEmpty(msg) ? getString(R.string.error_server) : msg;
        ToastUtils.show(this, msg);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    private OnPullRefreshListener refreshListener = new OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            //下拉刷新,清空历史记录
            request.setPageNum(1);
            // Clearing both the request code and the search box keeps the visible search text in
            // step with what was actually requested.
            request.setVehicleCode("");
            searchInput.setText("");
            presenter.loadCars(request);
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before the call; if the call fails, showResult steps it back so
            // the same page is asked for next time.
            request.setPageNum(request.getPageNum() + 1);
            loadingMore = true;
            presenter.loadCars(request);
        }

        @Override
        public void onRefreshStateChanged(boolean active) {

        }

        @Override
        public void onLoadMoreStateChanged(boolean active) {

        }
    };

    private class CarListAdapter extends ClickAdapter<VideoCarResponse.ListBean> {

        public CarListAdapter(Context context, List<VideoCarResponse.ListBean> beans, int layoutId, OnItemClickListener listener) {
            super(context, beans, layoutId, listener);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int position, VideoCarResponse.ListBean item) {
            // The state is read before any rewrite below, so this bind still displays the -2
            // value.
            int state = item.getTboxState();
            // A -2 state triggers one status fetch; it is set to -3 first so that rebinding the
            // row does not start another fetch, and the presenter writes the new state into this
            // same item.
            if (state == -2) {
                item.setTboxState(-3);
                presenter.refreshCarStatus(new String[]{item.getOrgUuid()}, item);
            }
            holder.setText(R.id.textview_car_number, item.getVehicleCode());
            holder.setText(R.id.textview_car_vin, item.getCarVin());
            holder.setText(R.id.textview_tbox, item.getTboxId());
            holder.setText(R.id.textview_company, item.getSelfNo());
            // States 1 to 6 use statusNames index state - 1 (state 3 gives index 2); any other
            // state, such as -3, uses index 5, the same name as state 6.
            String stateName = state > 0 && state < 7 ? DashboardConstants.statusNames.get(state - 1) : DashboardConstants.statusNames.get(5);
            holder.setText(R.id.textview_online, stateName);
            int statusColor;
            // States 1 and 2 use red and the offline images, 3 and 4 green and the online images,
            // and every other state gray.
            if (state >= 1 && state <= 4) {
                statusColor = state < 3 ? R.color.textColorRed : R.color.textColorGreen;
            } else {
                statusColor = R.color.textColorGray;
            }
            holder.setTextColor(R.id.textview_online, getResources().getColor(statusColor));
            holder.getView(R.id.image_car).setBackgroundResource(state >= 1 && state <= 4 ? state < 3 ? R.mipmap.car_offline : R.mipmap.car_online : R.mipmap.car_gray);
            holder.getView(R.id.image_tbox).setBackgroundResource(state >= 1 && state <= 4 ?
                    state < 3 ? R.drawable.gradient_bg_circle_offline : R.drawable.gradient_bg_circle_online : R.drawable.gradient_bg_circle_gray);
        }
    }

}
