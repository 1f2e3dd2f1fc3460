/*
 * Screen that plots speed, engine revolution, oil level and oil cost against time, with a
 * horizontal row of color keys that toggle each series. initData copies the shared color entries,
 * seeds showBuffer from their show flags, binds the key row and asks the presenter to load data
 * using the request parcel from the intent. The presenter answers through showDragram, which
 * converts each string series to floats and passes them, with time labels, to the chart view. A
 * key tap flips its entry's show flag, redraws the keys and pushes the updated showBuffer to the
 * chart.
 */
package com.evreza.hqcustomer.ui.trcucklink.oil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.bean.DragramTextColor;
import com.evreza.common.chart.DashboardConstants;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.common.util.ToastUtils;
import com.evreza.common.widget.DragramDataView;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.entity.trucklink.DragramResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilDragramRequest;
import com.evreza.hqcustomer.data.entity.trucklink.OilListResponse;
import com.evreza.hqcustomer.data.entity.trucklink.OilRequest;
import com.evreza.hqcustomer.ui.trcucklink.oil.mvp.OilPresenter;
import com.evreza.hqcustomer.ui.trcucklink.oil.mvp.OilView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class DragramActivity extends ActionBarActivity<OilPresenter> implements OilView {

    private RecyclerView recyclerView;
    private DragramDataView dragramView;

    private List<DragramTextColor> colorList = new ArrayList<>();
    private ColorAdapter adapter;
    /**
     * One show flag per series, by index; all start true until initData copies the color entries'
     * flags.
     */
    private boolean[] showBuffer = new boolean[]{true, true, true, true};

    @Override
    protected OilPresenter createPresenter() {
        return new OilPresenter();
    }

    @Override
    public void showResult(Object tag, String error) {
        super.showResult(tag, error);
        // Falls back to the generic network error text when no message was given.
        ToastUtils.showToast(this, TextUtils.isEmpty(error) ? getString(R.string.common_net_error) : error);
    }

    @Override
    protected void initData() {
        setBarTitleText("油耗曲线图");
        recyclerView = findViewById(R.id.recycler_view);
        dragramView = findViewById(R.id.dragram);

        // addAll copies references, so toggling an entry here changes the same objects held in
        // DashboardConstants.dragramTextColors, which showDragram also passes to the chart.
        colorList.addAll(DashboardConstants.dragramTextColors);
        // The loop writes showBuffer by index, so the shared color list may hold at most four
        // entries.
        for (int i = 0; i < colorList.size(); i++) {
            showBuffer[i] = colorList.get(i).isShow();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ColorAdapter(this, colorList, R.layout.item_dragram_text_color, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                colorList.get(position).setShow(!colorList.get(position).isShow());
                adapter.notifyDataSetChanged();
                // The buffer is set after the flip, so the chart receives the new state for that
                // series.
                showBuffer[position] = colorList.get(position).isShow();
                dragramView.setShowBuffer(showBuffer);
            }
        });
        recyclerView.setAdapter(adapter);
        presenter.loadDragram((OilDragramRequest) getIntent().getParcelableExtra("request"));
        // Starts with each series shown or hidden as its row is.
        dragramView.setShowBuffer(showBuffer);
    }

    @Override
    public OilRequest getOilRequest() {
        return null;
    }

    @Override
    public void showOilList(OilListResponse response) {

    }

    @Override
    public void showDragram(DragramResponse response) {
        List<String> speed = response.getSpeedList();
        List<Float> speedValues = new ArrayList<>();
        for (String s : speed) {
            // A "-" entry becomes -1; any other entry must parse as a float or parseFloat throws.
            if ("-".equals(s)) speedValues.add(-1f);
            else speedValues.add(Float.parseFloat(s));
        }
        List<String> rev = response.getRevList();
        List<Float> revValues = new ArrayList<>();
        for (String s : rev) {
            if ("-".equals(s)) {
                revValues.add(-1f);
            } else {
                // Revolution values are divided by ten before plotting, e.g. "2500" becomes 250.
                revValues.add(Float.parseFloat(s) / 10);
            }
        }
        List<String> level = response.getOilLevelList();
        List<Float> oilLevelValues = new ArrayList<>();
        for (String s : level) {
            if ("-".equals(s)) oilLevelValues.add(-1f);
            else oilLevelValues.add(Float.parseFloat(s));
        }
        List<String> cost = response.getOilCostList();
        List<Float> oilCostValues = new ArrayList<>();
        for (String s : cost) {
            if ("-".equals(s)) oilCostValues.add(-1f);
            else oilCostValues.add(Float.parseFloat(s));
        }

        List<String> time = response.getTimeList();
        List<String> timeLabels = new ArrayList<>();
        for (String s : time) {
            // Keeps the five characters ending three before the end, e.g. "T 08:15:42" gives
            // "08:15"; empty strings and strings of eight characters or fewer become "0".
            if (TextUtils.isEmpty(s) || s.length() <= 8) {
                timeLabels.add("0");
            } else {
                timeLabels.add(s.substring(s.length() - 8, s.length() - 3));
            }
        }

        // Series are added in a fixed order: speed, revolution, oil level, oil cost.
        List<List<Float>> floatLists = new ArrayList<>();
        floatLists.add(speedValues);
        floatLists.add(revValues);
        floatLists.add(oilLevelValues);
        floatLists.add(oilCostValues);

        dragramView.setData(floatLists, timeLabels, DashboardConstants.dragramTextColors);
    }

    private class ColorAdapter extends ClickAdapter<DragramTextColor> {

        /**
         * 构造函数
         *
         * @param context               上下文
         * @param datas                 数据
         * @param layoutId              layout Id
         * @param onRecyclerItemListener 条目点击监听器
         */
        public ColorAdapter(Context context, List<DragramTextColor> datas, int layoutId, OnItemClickListener onRecyclerItemListener) {
            super(context, datas, layoutId, onRecyclerItemListener);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int position, DragramTextColor item) {
            View v = holder.findViewById(R.id.color);
            // Hidden series show a white swatch instead of their color, so the key row mirrors
            // each show flag.
            v.setBackgroundColor(item.isShow() ? DragramActivity.this.getResources().getColor(item.getColor()) : DragramActivity.this.getResources().getColor(R.color.md_white_1000));
            holder.setText(R.id.info, item.getText());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dragram;
    }
}
