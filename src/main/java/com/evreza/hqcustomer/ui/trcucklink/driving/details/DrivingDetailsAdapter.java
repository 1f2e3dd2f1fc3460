/*
 * Binds each detail row. Alarm time and address come straight from the record, while the value and
 * its label are produced by the shared UserDefaultPerspectiveCache singleton.
 */
package com.evreza.hqcustomer.ui.trcucklink.driving.details;

import android.content.Context;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.DrivingDetailsResponse;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

/**
 * description: 驾驶分析明细adapter
 */
public class DrivingDetailsAdapter extends ClickAdapter<DrivingDetailsResponse.ListBean> {

    /**
     * The fragment passes a null listener.
     */
    public DrivingDetailsAdapter(Context context, List<DrivingDetailsResponse.ListBean> items, int layout, OnItemClickListener listener) {
        super(context, items, layout, listener);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int itemType, DrivingDetailsResponse.ListBean item) {
        // Read on every bind, so each row shows whichever default perspective the cache holds at
        // the moment that row is bound.
        UserDefaultPerspectiveCache cache = UserDefaultPerspectiveCache.getInstance();
        holder.setText(R.id.tv_driving_details_progress, cache.getCurrentValue(item));
        holder.setText(R.id.tv_driving_details_name, cache.getDefaultPerspectiveName());
        holder.setText(R.id.tv_driving_details_time, item.getAlarmTime());
        holder.setText(R.id.tv_driving_details_positionstatus, item.getAddress());
    }

}
