/*
 * Screen that lets the user pick which car-info fields are shown, then saves the choice. initData
 * reads the currently shown fields from the launching intent, asks the presenter to build one row
 * per known field with its show flag, and binds the rows to a list where a tap flips that flag.
 * confirm hands the rows to the presenter, which saves them and on success calls onSaveSuccess;
 * that sends a local broadcast and closes the screen.
 */
package com.evreza.hqcustomer.ui.trcucklink.info_setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.hqcustomer.R;
import com.evreza.common.base.ActionBarActivity;
import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.hqcustomer.data.entity.trucklink.CarInfoShowSettingBean;
import com.evreza.hqcustomer.ui.monitor.car.details.CarDetailsActivity;
import com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp.InfoSettingPresenter;
import com.evreza.hqcustomer.ui.trcucklink.info_setting.mvp.InfoSettingView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class InfoSettingActivity extends ActionBarActivity<InfoSettingPresenter> implements InfoSettingView {

    private ArrayList<String> infoList;
    private RecyclerView settingList;
    private SettingAdapter adapter;

    // 广播工具类
    private LocalBroadcastManager broadManager;

    @Override
    protected InfoSettingPresenter createPresenter() {
        return new InfoSettingPresenter();
    }

    public void confirm(View view) {
        presenter.saveSettings(adapter.getData());
    }

    @Override
    public void onSaveSuccess() {
        // Created on the first successful save only; later saves reuse the same instance.
        if (broadManager == null) {
            broadManager = LocalBroadcastManager.getInstance(this);
        }
        // The action string is the receiver class's full name, so any receiver registered for that
        // action hears that the settings were saved.
        broadManager.sendBroadcast(new Intent(CarDetailsActivity.SetShowCarInfoSuccessBroadcastReceiver.class.getName()));
        onBackPressed();
    }

    @Override
    protected void initData() {
        setBarTitle(com.evreza.hqcustomer.R.string.dispaly_setting);

        // Expects the launching intent to carry the currently shown fields under this key;
        // buildSettingList calls contains on this list.
        infoList = getIntent().getStringArrayListExtra("showInfoSetting");

        settingList = findViewById(com.evreza.hqcustomer.R.id.setting_list);
        TextView confirm = findViewById(com.evreza.hqcustomer.R.id.confirm);
        settingList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the real rows arrive through setData once the presenter builds
        // them.
        adapter = new SettingAdapter(this, null, com.evreza.hqcustomer.R.layout.item_setting_info, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggling changes the bean in place, so confirm later sends the toggled state.
                boolean isShow = adapter.getItem(position).isShow();
                adapter.getItem(position).setShow(!isShow);
                adapter.notifyDataSetChanged();
            }
        });
        settingList.setAdapter(adapter);

        adapter.setData(presenter.buildSettingList(infoList));

    }

    @Override
    protected int getLayoutId() {
        return com.evreza.hqcustomer.R.layout.activity_info_setting;
    }


    static class SettingAdapter extends ClickAdapter<CarInfoShowSettingBean> {

        /**
         * 构造函数
         *
         * @param context               上下文
         * @param datas                 数据
         * @param layoutId              layout Id
         * @param onRecyclerItemListener 条目点击监听器
         */
        public SettingAdapter(Context context, List<CarInfoShowSettingBean> datas, int layoutId, OnItemClickListener onRecyclerItemListener) {
            super(context, datas, layoutId, onRecyclerItemListener);
        }

        @Override
        public void convert(SuperViewHolder holder, int viewType, int position, CarInfoShowSettingBean item) {
            if (holder == null) return;
            // The divider above each row is hidden only for the first row.
            holder.setVisibility(R.id.line1, position == 0 ? View.GONE : View.VISIBLE);
            holder.setText(R.id.info, item.getName());
            // The check mark tracks the row's show flag, which taps flip.
            holder.setVisibility(com.evreza.hqcustomer.R.id.check, item.isShow() ? View.VISIBLE : View.GONE);
        }
    }
}
