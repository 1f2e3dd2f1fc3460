/*
 * Shows a paged list of driving behavior records for a vehicle, filtered by a month picked from
 * the current month and the five before it. Refresh resets to page one and replaces the rows, and
 * load-more requests the next page of 20 and appends it. Both go through the query presenter,
 * whose replies land in showDrivingList. Picking a month or a car edits the shared request and
 * asks the layout to refresh. A local perspective broadcast rebinds the rows, and tapping a row
 * opens the details screen with that record and month.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.widget.dialog.CommonDialog;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.CarItemEntity;
import com.evreza.hqcustomer.data.entity.DrivingListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.DrivingListRequest;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.driving.query.DrivingQueryPresenter;
import com.evreza.hqcustomer.ui.trcucklink.driving.query.DrivingQueryView;
import com.evreza.hqcustomer.ui.trcucklink.driving.details.DrivingBehaviorDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class DrivingActivity extends SearchBarActivity<DrivingQueryPresenter> implements DrivingQueryView,
        OnPullRefreshListener {

    private TextView timeText;
    private RecyclerView drivingList;
    private PullToRefreshLayout refreshLayout;

    private List<String> ids = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    /**
     * Backing list shared with the adapter: showDrivingList clears it for a refresh reply and
     * appends each page's records.
     */
    private List<DrivingListResponse.ListBean> items = new ArrayList<>();
    /**
     * Labels for the month picker. Index 0 is the current month and index i is i months back,
     * matching the offset -i sent with the request.
     */
    private String[] timeOptions = new String[6];
    private DrivingAdapter adapter;

    /**
     * One request object reused for every query; page number, month and terminal IDs are changed
     * in place before each call.
     */
    private DrivingListRequest listRequest;

    private ChangeUserDefaultPerspectiveBroadcast perspectiveReceiver;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Page last requested: reset to 1 on refresh and advanced only when the last reply said more
     * pages exist.
     */
    private int pageNum = 1;
    /**
     * Starts true, so a load-more before the first reply sends nothing; each response overwrites
     * it.
     */
    private boolean lastPage = true;
    /**
     * Tells showDrivingList whether the reply belongs to a refresh (replace the rows) or a
     * load-more (append).
     */
    private boolean reloading = false;

    @Override
    public void showDrivingList(DrivingListResponse response) {
        if (reloading) {
            items.clear();
        }
        // A null or empty page adds nothing, so a refresh returning no records leaves the list
        // empty.
        if (response.getList() != null && response.getList().size() > 0) {
            items.addAll(response.getList());
        }
        lastPage = response.isIsLastPage();
        // Both indicators are closed because this method does not know which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCarSelected() {
        super.onCarSelected();
        // Point the shared request at the newly selected car, then ask the refresh layout to
        // refresh so the list follows that car.
        listRequest.setTerminalIds(selectedCar.getTerminalId());
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_behavior;
    }

    @Override
    protected DrivingQueryPresenter createPresenter() {
        return new DrivingQueryPresenter();
    }

    @Override
    public void onRefresh() {
        // Set before querying so the reply replaces the rows instead of appending; the page is
        // reset to 1 to match.
        reloading = true;
        pageNum = 1;
        listRequest.setPageNum(pageNum);
        presenter.queryDrivingList(listRequest);
    }

    @Override
    public void onLoadMore() {
        reloading = false;
        // On the last page no request is sent and only the indicator is closed. Otherwise the page
        // number is incremented before being written, e.g. 1 becomes 2.
        if (lastPage) {
            refreshLayout.finishLoadMore();
        } else {
            listRequest.setPageNum(++pageNum);
            presenter.queryDrivingList(listRequest);
        }
    }

    @Override
    public void onRefreshStateChanged(boolean active) {
    }

    @Override
    public void onLoadMoreStateChanged(boolean active) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_select_time:
                CommonDialog dialog = new CommonDialog(this, 4);
                dialog.setTitle("选择时间");
                dialog.setArrayItems(timeOptions, new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int option) {
                        timeText.setText(timeOptions[option]);
                        // The month offset is zero or negative: option 0 gives 0 for this month,
                        // and option 3 gives -3, three months back.
                        listRequest.setMonth(-option);
                        refreshLayout.autoRefresh();
                    }
                });
                dialog.setCancelText(getResources().getString(R.string.cancel));
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perspectiveReceiver = new ChangeUserDefaultPerspectiveBroadcast();
        perspectiveReceiver.setPerspectiveListener(new ChangeUserDefaultPerspectiveBroadcast.PerspectiveChangeListener() {
            @Override
            public void onPerspectiveChanged() {
                // The adapter is only assigned in initData; this check skips broadcasts received
                // while it is still null.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(perspectiveReceiver,
                new IntentFilter(ChangeUserDefaultPerspectiveBroadcast.class.getName()));
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate, before the activity is torn down.
        localBroadcastManager.unregisterReceiver(perspectiveReceiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        title = "驾驶行为";
        initViews();
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the tip view resends the request as it stands, with its current
                // page, month and terminal IDs.
                presenter.queryDrivingList(listRequest);
            }
        });
        timeText = findViewById(R.id.text_select_time);
        drivingList = findViewById(R.id.list_driving_behavior);
        refreshLayout = findViewById(R.id.refresh_layout_driving_behavior);
        refreshLayout.setOnPullRefreshListener(this);
        drivingList.setLayoutManager(new LinearLayoutManager(this));
        // The click handler reads the month from the request at click time, so the details screen
        // gets the month currently selected.
        adapter = new DrivingAdapter(this, items, R.layout.item_driving_behavior, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DrivingActivity.this, DrivingBehaviorDetailsActivity.class);
                intent.putExtra("driving_bean", items.get(position));
                intent.putExtra("month", listRequest.getMonth());
                startActivity(intent);
            }
        });
        drivingList.setAdapter(adapter);
        // Calendar months are 0-based, so adding 1 gives 1 for January through 12 for December.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        timeOptions[0] = "本月";
        // Walks back five months. When the count hits zero the label is 12 and month becomes i +
        // 12, so later steps give 11, 10 and so on. In February the labels are this month, 1, 12,
        // 11, 10, 9.
        for (int i = 1; i < 6; i++) {
            int pastMonth = month - i;
            if (pastMonth > 0) {
                timeOptions[i] = pastMonth + "月";
            } else if (pastMonth == 0) {
                timeOptions[i] = "12月";
                month = i + 12;
            }
        }
        timeText.setText(timeOptions[0]);
        // The vehicle passed by the caller is optional; without it no terminal IDs are set until a
        // car is selected.
        CarItemEntity car = getIntent().getParcelableExtra("keyCarItem");
        // Built before the closing autoRefresh call, since the refresh and load-more handlers
        // write into it; pages hold 20 records.
        listRequest = new DrivingListRequest();
        listRequest.setPageSize(20);
        listRequest.setPageNum(pageNum);
        if (car != null) {
            listRequest.setTerminalIds(car.getTerminalId());
        }
        refreshLayout.autoRefresh();
    }

    /**
     * 驾驶行为适配器
     */

    private class DrivingAdapter extends ClickAdapter<DrivingListResponse.ListBean> {

        DrivingAdapter(Context context, List<DrivingListResponse.ListBean> mDatas, int layoutId,
                       OnItemClickListener itemClickListener) {
            super(context, mDatas, layoutId, itemClickListener);
        }

        @Override
        public void convert(SuperViewHolder holder, int position, int itemType, DrivingListResponse.ListBean item) {
            // Plate text and its label come from the user's default perspective, read on every
            // bind, so a full rebind after a perspective change updates them.
            UserDefaultPerspectiveCache perspectiveCache = UserDefaultPerspectiveCache.getInstance();
            holder.setText(R.id.text_item_plate_number, perspectiveCache.getCurrentValue(item));
            holder.setText(R.id.text_item_plate_type, perspectiveCache.getDefaultPerspectiveName());
            holder.setText(R.id.text_item_group_name, item.getOrgName());
            // The average score is turned into text by string concatenation.
            holder.setText(R.id.text_item_score, item.getAverage() + "");
            // Grade "1" selects the leader badge. Any other value, null included, selects the
            // other two badges instead.
            holder.findViewById(R.id.text_leader).setSelected("1".equals(item.getGrate()));
            holder.findViewById(R.id.text_disqualification).setSelected(!"1".equals(item.getGrate()));
            holder.findViewById(R.id.text_rebuild).setSelected(!"1".equals(item.getGrate()));
        }
    }

}
