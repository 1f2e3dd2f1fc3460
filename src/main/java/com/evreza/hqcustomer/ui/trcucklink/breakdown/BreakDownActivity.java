/*
 * Shows a paged list of breakdown (fault) records with pull-to-refresh and load-more, optionally
 * filtered to one terminal. One mutable BreakDownRequest carries the page number and terminal
 * filter into every presenter call. showBreakDowns and showResult read that page number to decide
 * whether to replace or append rows, and to roll back a failed page. The rows list is shared with
 * the adapter, and a tap opens the details screen with the tapped row. A local broadcast about the
 * default perspective re-binds the rows, because each bind reads the perspective cache.
 */
package com.evreza.hqcustomer.ui.trcucklink.breakdown;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.BreakDownRequest;
import com.evreza.hqcustomer.data.entity.BreakDownResponse;
import com.evreza.hqcustomer.data.entity.CarItemEntity;
import com.evreza.hqcustomer.ui.SearchBarActivity;
import com.evreza.hqcustomer.ui.trcucklink.breakdown.details.BreakdownDetailsActivity;
import com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp.BreakDownPresenter;
import com.evreza.hqcustomer.ui.trcucklink.breakdown.mvp.BreakDownView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class BreakDownActivity extends SearchBarActivity<BreakDownPresenter> implements BreakDownView {
  /**
   * Reused for every load: the page number is incremented, reset or rolled back in place, and the
   * terminal filter is set or cleared here.
   */
  private BreakDownRequest request;
  private RecyclerView recyclerView;
  private BreakDownAdapter adapter;
  private PullToRefreshLayout pullRefreshLayout;
  /**
   * The adapter holds this same list instance, so it is changed only with clear and addAll, never
   * replaced; click positions index into it.
   */
  private List<BreakDownResponse.RowsBean> rows = new ArrayList<>();
  private int total = 0;
  private LocalBroadcastManager broadcastManager;
  private ChangeUserDefaultPerspectiveBroadcast broadcast;

  @Override
  protected BreakDownPresenter createPresenter() {
    return new BreakDownPresenter();
  }

  @Override
  public void showBreakDowns(BreakDownResponse response) {
    pullRefreshLayout.finishRefresh();
    pullRefreshLayout.finishLoadMore();
    // Page 1 replaces the list; any later page appends to it.
    if (request.getPageNum() == 1) {
      rows.clear();
    }
    rows.addAll(response.getRows());
    total = response.getTotal();
    // more pages only when rows remain and at least a full page has been loaded
    if (total <= rows.size()) {
      pullRefreshLayout.setCanLoadMore(false);
    } else {
      // Example: total 35 and page 1 gave 20 rows, so 35 > 20 and 20 ≥ 20 turn load-more on; after
      // page 2, rows reach 35 and 35 ≤ 35 turn it off. With total 30 but only 15 rows loaded,
      // load-more stays off because 15 is under the threshold of 20.
      if (rows.size() >= 20) {
        pullRefreshLayout.setCanLoadMore(true);
      } else {
        pullRefreshLayout.setCanLoadMore(false);
      }
    }
    adapter.notifyDataSetChanged();
    // An empty first page shows the no-data view instead of a blank list.
    if (rows.size() == 0) {
      showNoData();
    }
  }

  @Override
  public void showResult(Object tag, String message) {
    super.showResult(tag, message);
    pullRefreshLayout.finishRefresh();
    pullRefreshLayout.finishLoadMore();
    // A failed later page is requested again on the next load-more.
    if (request.getPageNum() > 1) {
      // Example: onLoadMore moved the page to 3 and that call failed, so it returns to 2 and the
      // next load-more asks for 3 again.
      request.setPageNum(request.getPageNum() - 1);
    }
    // The error view appears only when nothing is loaded; with rows already on screen, only the
    // toast below appears.
    if (rows.size() == 0) {
      showError();
    }
    // Covers both a null and an empty message, such as an exception with no message.
    if (TextUtils.isEmpty(message)) {
      message = getString(R.string.load_fail_tip);
    }
    ToastUtils.show(this, message);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for request code 12 with RESULT_OK filters by the terminal in the inherited
    // searchResponse and restarts at page 1, so old rows are cleared.
    if (requestCode == 12 && resultCode == RESULT_OK) {
      request.setTerIdsStr(searchResponse.getTerminalId());
      request.setPageNum(1);
      presenter.loadBreakDowns(request);
    }
  }

  @Override
  protected void onCarSelected() {
    super.onCarSelected();
    hideEmptyView();
    // Filters to the chosen car's terminal from page 1, replacing the current rows.
    request.setTerIdsStr(selectedCar.getTerminalId());
    request.setPageNum(1);
    presenter.loadBreakDowns(request);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    broadcastManager = LocalBroadcastManager.getInstance(this);
    broadcast = new ChangeUserDefaultPerspectiveBroadcast();
    // Every bind reads UserDefaultPerspectiveCache, so a perspective change only needs a re-bind,
    // not a reload.
    broadcast.setPerspectiveListener(this::refreshAdapter);
    broadcastManager.registerReceiver(broadcast,
        new IntentFilter(ChangeUserDefaultPerspectiveBroadcast.class.getName()));
  }

  @Override
  protected void onDestroy() {
    // Pairs with the registration in onCreate so the receiver does not outlive the activity.
    broadcastManager.unregisterReceiver(broadcast);
    super.onDestroy();
  }

  private void refreshAdapter() {
    // Guards against the broadcast arriving while no adapter exists.
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  @Override
  protected void initData() {
    title = "故障查询";
    initViews();
    pullRefreshLayout = findViewById(R.id.pull_refresh_layout);
    recyclerView = findViewById(R.id.recycler_view);
    // Load-more stays off until showBreakDowns finds more rows than are loaded.
    pullRefreshLayout.setCanLoadMore(false);
    request = new BreakDownRequest();
    // An optional car passed in the Intent pre-filters the first load and fills the search box.
    CarItemEntity item = getIntent().getParcelableExtra("keyCarItem");
    if (item != null) {
      request.setTerIdsStr(item.getTerminalId());
      searchInput.setText(item.getValueWithPerspective());
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new BreakDownAdapter(this, rows, R.layout.item_break_down,
        new OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            Intent intent = new Intent(BreakDownActivity.this, BreakdownDetailsActivity.class);
            // The tapped row travels under "breakdown_details", the key BreakdownDetailsActivity
            // reads.
            intent.putExtra("breakdown_details", rows.get(position));
            startActivity(intent);
          }
        });
    recyclerView.setAdapter(adapter);
    pullRefreshLayout.setOnPullRefreshListener(refreshListener);
    // The first load uses whatever page number a new BreakDownRequest starts with.
    presenter.loadBreakDowns(request);
  }

  @Override
  protected void onEmptyViewClick() {
    super.onEmptyViewClick();
    // Clears the filter and search text and reloads the unfiltered list from page 1.
    request.setPageNum(1);
    request.setTerIdsStr("");
    presenter.loadBreakDowns(request);
    searchInput.setText("");
    hideEmptyView();
  }

  private OnPullRefreshListener refreshListener = new OnPullRefreshListener() {
    @Override
    public void onRefresh() {
      // Pull-to-refresh also drops any terminal filter, so it always shows the unfiltered list
      // from page 1.
      request.setPageNum(1);
      request.setTerIdsStr("");
      presenter.loadBreakDowns(request);
      searchInput.setText("");
    }

    @Override
    public void onLoadMore() {
      // The page is advanced before the request; showResult steps it back if the call fails.
      request.setPageNum(request.getPageNum() + 1);
      presenter.loadBreakDowns(request);
    }

    @Override
    public void onRefreshStateChanged(boolean active) {
    }

    @Override
    public void onLoadMoreStateChanged(boolean active) {
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_stoke;
  }

  private static class BreakDownAdapter extends ClickAdapter<BreakDownResponse.RowsBean> {
    public BreakDownAdapter(Context context, List<BreakDownResponse.RowsBean> datas, int layoutId,
        OnItemClickListener onItemClickListener) {
      super(context, datas, layoutId, onItemClickListener);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int viewType, BreakDownResponse.RowsBean item) {
      // The displayed car value and perspective name come from the cache at bind time, not from
      // the row alone.
      UserDefaultPerspectiveCache cache = UserDefaultPerspectiveCache.getInstance();
      holder.setText(R.id.tv_car_name, cache.getCurrentValue(item));
      holder.setText(R.id.tv_perspective_name, cache.getDefaultPerspectiveName());
      holder.setText(R.id.tv_data, item.getBeginTime());
      holder.setText(R.id.tv_fault_code, item.getFaultcode());
      holder.setText(R.id.tv_fault_source, item.getFaultsource());
    }
  }
}
