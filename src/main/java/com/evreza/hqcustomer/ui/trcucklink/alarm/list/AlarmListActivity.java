/*
 * Shows a vehicle's alarms in three tabs (normal, fault, dangerous driving), each loaded 20 at a
 * time through the presenter and cached on its own. The tab position maps to the status code sent
 * with each request: position 0 to 1, 1 to 6, 2 to 4. showAlarmList files each response under its
 * status and copies it into the one list the adapter draws, but only when that tab is still
 * selected. Pull-to-refresh reloads page 1 of the current tab, load-more asks for the page after
 * the items already held, and coming back from the details screen starts a refresh. One request
 * object carries the terminal and time range from the launching intent for all tabs; only its page
 * number changes.
 */
package com.evreza.hqcustomer.ui.trcucklink.alarm.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.pulltorefresh.PullToRefreshLayout;
import com.evreza.common.widget.pulltorefresh.OnPullRefreshListener;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.AlarmListResponse;
import com.evreza.hqcustomer.data.entity.AlarmStatsResponse;
import com.evreza.hqcustomer.data.entity.trucklink.AlarmListRequest;
import com.evreza.hqcustomer.ui.trcucklink.alarm.details.AlarmDetailsActivity;
import com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp.AlarmListPresenter;
import com.evreza.hqcustomer.ui.trcucklink.alarm.list.mvp.AlarmListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 警报列表
 */
public class AlarmListActivity extends ActionBarActivity<AlarmListPresenter> implements AlarmListView {

    private AlarmListAdapter adapter;
    /**
     * Built once in initData and reused by every load, so the terminal and time window always stay
     * those of the launching intent.
     */
    private AlarmListRequest request;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private PullToRefreshLayout refreshLayout;
    private AlarmStatsResponse.ListBean statsBean;

    /**
     * The list the adapter was built with. Its contents are swapped with clear and addAll instead
     * of assigning a new list, because the adapter keeps this reference.
     */
    private List<AlarmListResponse.ListBean> displayItems = new ArrayList<>();
    /**
     * Holds only the most recent page received; the tab caches below hold the accumulated items.
     */
    private List<AlarmListResponse.ListBean> pageItems = new ArrayList<>();

    /**
     * Per-tab caches where null means the tab was never loaded, which is what makes selecting it
     * send a request; an empty list means nothing to show and no request.
     */
    private List<AlarmListResponse.ListBean> normalItems;// 普通警报
    private List<AlarmListResponse.ListBean> faultItems;// 故障警报
    private List<AlarmListResponse.ListBean> dangerousItems;// 危险驾驶

    /**
     * Page counters for each tab's next request; a page of 1 tells showAlarmList to replace that
     * cache instead of appending to it.
     */
    private int normalPage = 1;
    private int faultPage = 1;
    private int dangerousPage = 1;

    /**
     * Seeded from the stats in the intent and overwritten with the server's total on each
     * response; they decide whether another page may be loaded.
     */
    private int normalTotal = 0;
    private int faultTotal = 0;
    private int dangerousTotal = 0;
    /**
     * Tab position recorded when a details screen is opened, or -1 when none is pending.
     */
    private int pendingTab = -1;

    @Override
    public void showResult(Object data, String msg) {
        super.showResult(data, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? getString(R.string.toast_failed_request) : msg);
    }

    @Override
    public void showAlarmList(AlarmListResponse data, int status) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        pageItems = data.getList();
        switch (status) {
            case 1:
                if (normalItems == null)
                    normalItems = new ArrayList<>();
                if (normalPage == 1) {
                    normalItems.clear();
                }
                normalItems.addAll(pageItems);
                normalTotal = data.getTotal();
                if (tabLayout.getSelectedTabPosition() != 0)
                    break;
                displayItems.clear();
                displayItems.addAll(normalItems);
                // Load more stays on only while the server reports more items than are held and at
                // least one full page of 20 is held. Example: total 45 with 20 held turns it on,
                // 45 held turns it off, and a total of 15 never turns it on.
                if (normalTotal > normalItems.size() && normalItems.size() >= 20) {
                    refreshLayout.setCanLoadMore(true);
                } else {
                    refreshLayout.setCanLoadMore(false);
                }
                break;
            case 4:
                if (dangerousItems == null)
                    dangerousItems = new ArrayList<>();
                if (dangerousPage == 1) {
                    dangerousItems.clear();
                }
                dangerousItems.addAll(pageItems);
                dangerousTotal = data.getTotal();
                if (tabLayout.getSelectedTabPosition() != 2)
                    break;
                displayItems.clear();
                displayItems.addAll(dangerousItems);
                if (dangerousTotal > dangerousItems.size() && dangerousItems.size() >= 20) {
                    refreshLayout.setCanLoadMore(true);
                } else {
                    refreshLayout.setCanLoadMore(false);
                }
                break;
            case 6:
                if (faultItems == null)
                    faultItems = new ArrayList<>();
                if (faultPage == 1) {
                    faultItems.clear();
                }
                faultItems.addAll(pageItems);
                faultTotal = data.getTotal();
                if (tabLayout.getSelectedTabPosition() != 1)
                    break;
                displayItems.clear();
                displayItems.addAll(faultItems);
                if (faultTotal > faultItems.size() && faultItems.size() >= 20) {
                    refreshLayout.setCanLoadMore(true);
                } else {
                    refreshLayout.setCanLoadMore(false);
                }
                break;
            // Any other status is cached nowhere; only the adapter refresh below runs.
            default:
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected AlarmListPresenter createPresenter() {
        return new AlarmListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mmoi_alarm_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pendingTab is set when a details screen is opened. On return, that tab is loaded again
        // from page 1, so entries changed on that screen are refreshed.
        if (pendingTab != -1) {
            refreshListener.onRefresh();
            pendingTab = -1;
        }
    }

    @Override
    protected void initData() {
        setBarTitleText("故障列表");

        tabLayout = findViewById(R.id.tab_alarm_tabs);
        recyclerView = findViewById(R.id.recycler_alarm_list);
        refreshLayout = findViewById(R.id.refresh_alarm_list);

        // Off until a response shows there is more than one page.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setOnPullRefreshListener(refreshListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AlarmListAdapter(this, displayItems, R.layout.item_mmoi_alarm_list,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Guards against a tap arriving before any items are displayed.
                        if (displayItems == null || displayItems.size() <= 0) {
                            ToastUtils.showToast(getContext(), "数据加载中，请稍后...");
                            return;
                        }
                        // Recorded so that onResume refreshes the list when the user comes back.
                        pendingTab = tabLayout.getSelectedTabPosition();
                        Intent intent = new Intent(AlarmListActivity.this, AlarmDetailsActivity.class);
                        // Passes the terminal id on under the same key this screen was launched
                        // with.
                        intent.putExtra("alarm_car", request.getTerminalId());
                        // The item is passed as a Parcelable extra.
                        intent.putExtra("alarm_details", displayItems.get(position));
                        startActivity(intent);
                    }
                });

        recyclerView.setAdapter(adapter);

        // Page size 20 here has to agree with the 20 used by the load-more checks and the page
        // arithmetic in onLoadMore.
        request = new AlarmListRequest();
        request.setPageNum(normalPage);
        request.setPageSize(20);
        request.setTerminalId(getIntent().getStringExtra("alarm_car"));
        request.setStartTime(getIntent().getStringExtra("alarm_start"));
        request.setEndTime(getIntent().getStringExtra("alarm_end"));

        // The caller's stats entry seeds the three totals, so each tab can be judged before any
        // list request is made.
        statsBean = getIntent().getParcelableExtra("alarm_bean");
        normalTotal = statsBean.getNormalArarmNum();
        faultTotal = statsBean.getFaultArarmNum();
        dangerousTotal = statsBean.getDangerousDrivingArarmNum();

        // A tab whose count is below 1 gets an empty cache now, so selecting it shows an empty
        // list and sends no request.
        if (normalTotal < 1)
            normalItems = new ArrayList<>();
        if (faultTotal < 1)
            faultItems = new ArrayList<>();
        if (dangerousTotal < 1)
            dangerousItems = new ArrayList<>();

        // Selecting a tab shows its cache if it is already loaded, or otherwise requests that
        // tab's current page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (normalItems == null) {
                            request.setPageNum(normalPage);
                            presenter.loadAlarmList(request, 1);
                            // Load more stays off while the first page is in flight; showAlarmList
                            // sets it again from the reply.
                            refreshLayout.setCanLoadMore(false);
                        } else {
                            displayItems.clear();
                            displayItems.addAll(normalItems);
                            adapter.notifyDataSetChanged();
                            if (normalTotal > normalItems.size() && normalItems.size() >= 20) {
                                refreshLayout.setCanLoadMore(true);
                            } else {
                                refreshLayout.setCanLoadMore(false);
                            }
                        }
                        break;
                    case 1:
                        if (faultItems == null) {
                            request.setPageNum(faultPage);
                            presenter.loadAlarmList(request, 6);
                            refreshLayout.setCanLoadMore(false);
                        } else {
                            displayItems.clear();
                            displayItems.addAll(faultItems);
                            adapter.notifyDataSetChanged();
                            if (faultTotal > faultItems.size() && faultItems.size() >= 20) {
                                refreshLayout.setCanLoadMore(true);
                            } else {
                                refreshLayout.setCanLoadMore(false);
                            }
                        }
                        break;
                    case 2:
                        if (dangerousItems == null) {
                            request.setPageNum(dangerousPage);
                            presenter.loadAlarmList(request, 4);
                            refreshLayout.setCanLoadMore(false);
                        } else {
                            displayItems.clear();
                            displayItems.addAll(dangerousItems);
                            adapter.notifyDataSetChanged();
                            if (dangerousTotal > dangerousItems.size() && dangerousItems.size() >= 20) {
                                refreshLayout.setCanLoadMore(true);
                            } else {
                                refreshLayout.setCanLoadMore(false);
                            }
                        }
                        break;
                    default:
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first tab that has alarms is selected. For tab 0 the first page is requested here
        // directly, since if that tab is already selected, select() reports only a reselection,
        // which this listener ignores. Selecting tab 1 or 2 reaches onTabSelected, which loads it
        // because its cache is still null. With no alarms at all, nothing is selected or loaded.
        if (normalTotal > 0) {
            tabLayout.getTabAt(0).select();
            request.setPageNum(normalPage);
            presenter.loadAlarmList(request, 1);
        } else if (faultTotal > 0) {
            tabLayout.getTabAt(1).select();
        } else if (dangerousTotal > 0) {
            tabLayout.getTabAt(2).select();
        }
    }

    /**
     * Used both by pull gestures and by onResume; both act on whichever tab is selected at that
     * moment.
     */
    private OnPullRefreshListener refreshListener = new OnPullRefreshListener() {
        @Override
        public void onRefreshStateChanged(boolean isRefreshing) {

        }

        @Override
        public void onLoadMoreStateChanged(boolean active) {

        }

        @Override
        public void onRefresh() {
            // Page 1 with the tab's counter reset makes showAlarmList replace that tab's cache
            // rather than append to it.
            request.setPageNum(1);
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    normalPage = 1;
                    presenter.loadAlarmList(request, 1);
                    break;
                case 1:
                    faultPage = 1;
                    presenter.loadAlarmList(request, 6);
                    break;
                case 2:
                    dangerousPage = 1;
                    presenter.loadAlarmList(request, 4);
                    break;
                default:
            }
        }

        @Override
        public void onLoadMore() {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    // The counter is set from the items already held before the request, so the
                    // request asks for the next page.
                    normalPage = normalItems.size() / 20 + 1;
                    request.setPageNum(normalPage);
                    presenter.loadAlarmList(request, 1);
                    break;
                case 1:
                    // Same rule for faults, for example 40 items held gives 40 / 20 + 1 = page 3.
                    faultPage = faultItems.size() / 20 + 1;
                    request.setPageNum(faultPage);
                    presenter.loadAlarmList(request, 6);
                    break;
                case 2:
                    dangerousPage = dangerousItems.size() / 20 + 1;
                    request.setPageNum(dangerousPage);
                    presenter.loadAlarmList(request, 4);
                    break;
                default:
            }
        }
    };

    /**
     * Binds one alarm row; the value and its unit come from the user's default perspective cache,
     * not from fixed fields of the item.
     */
    private class AlarmListAdapter extends ClickAdapter<AlarmListResponse.ListBean> {
        public AlarmListAdapter(Context context, List<AlarmListResponse.ListBean> items, int layout, OnItemClickListener clickListener) {
            super(context, items, layout, clickListener);
        }

        @Override
        public void convert(org.byteam.superadapter.SuperViewHolder holder, int position, int viewType, AlarmListResponse.ListBean item) {
            final UserDefaultPerspectiveCache perspectiveCache = UserDefaultPerspectiveCache.getInstance();
            holder.setText(R.id.mmoi_item_alarm_list_value, perspectiveCache.getCurrentValue(item));
            holder.setText(R.id.mmoi_item_alarm_list_unit, perspectiveCache.getDefaultPerspectiveName());
            holder.setText(R.id.mmoi_item_alarm_list_time, item.getBeginTime());
            // Falls back to the alarm source text when the alarm has no name.
            if (!TextUtils.isEmpty(item.getAlarmName())) {
                holder.setText(R.id.mmoi_item_alarm_list_name, item.getAlarmName());
            } else {
                holder.setText(R.id.mmoi_item_alarm_list_name, item.getAlarmFromStr());
            }
            // The three views are marked selected only when the handle state is 1, so their look
            // can follow that state.
            holder.findViewById(R.id.img_item_alarm_list_head).setSelected(item.getHandleState() == 1);
            holder.findViewById(R.id.mmoi_item_alarm_list_hint1).setSelected(item.getHandleState() == 1);
            holder.findViewById(R.id.mmoi_item_alarm_list_hint3).setSelected(item.getHandleState() == 1);
        }
    }

}
