/*
 * Binds one exception record to a list row: the default perspective's name, this record's value
 * for that perspective, then the alarm time and alarm name.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.list;

import android.content.Context;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.ExceptionListResponse;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

public class ExceptionListAdapter extends ClickAdapter<ExceptionListResponse.ListBean> {

    public ExceptionListAdapter(Context mContext, List<ExceptionListResponse.ListBean> mData, int mLayoutResId, OnItemClickListener itemClickListener) {
        super(mContext, mData, mLayoutResId, itemClickListener);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, ExceptionListResponse.ListBean item) {
        // The cache is read on every bind, so each row uses whatever default perspective it holds
        // at that moment, and the cache works out the value column from the record.
        UserDefaultPerspectiveCache perspectiveCache = UserDefaultPerspectiveCache.getInstance();
        holder.setText(R.id.mPerspectiveNameText, perspectiveCache.getDefaultPerspectiveName());
        holder.setText(R.id.mPerspectiveValueText, perspectiveCache.getCurrentValue(item));
        holder.setText(R.id.mExceptionDateText, item.getAlarmTime());
        holder.setText(R.id.mExceptionTypeText, item.getAlarmName());
    }
}
