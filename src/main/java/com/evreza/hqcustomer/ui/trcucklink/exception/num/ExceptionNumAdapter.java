/*
 * Binds one row per vehicle in the exception-count list: the perspective label and value come from
 * the shared UserDefaultPerspectiveCache, and a third field shows the exception count.
 */
package com.evreza.hqcustomer.ui.trcucklink.exception.num;

import android.content.Context;

import com.evreza.common.base.adapter.ClickAdapter;
import com.evreza.common.listener.OnItemClickListener;
import com.evreza.hqcustomer.R;
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache;
import com.evreza.hqcustomer.data.entity.ExceptionNumResponse;

import java.util.List;

import org.byteam.superadapter.SuperViewHolder;

/**
 * 异常事件的适配器
 */
public class ExceptionNumAdapter extends ClickAdapter<ExceptionNumResponse.ListBean> {

    public ExceptionNumAdapter(Context context, List<ExceptionNumResponse.ListBean> data, int layoutResId, OnItemClickListener onItemClickListener) {
        super(context, data, layoutResId, onItemClickListener);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, ExceptionNumResponse.ListBean item) {
        // The cache is read on every bind, so a notifyDataSetChanged after a perspective change
        // relabels all rows.
        UserDefaultPerspectiveCache perspectiveCache = UserDefaultPerspectiveCache.getInstance();
        holder.setText(R.id.car_text_view, perspectiveCache.getDefaultPerspectiveName());
        holder.setText(R.id.plate_no_text_view, perspectiveCache.getCurrentValue(item));
        // The count becomes text by string concatenation, e.g. 5 is shown as "5".
        holder.setText(R.id.stat_text_view, item.getAbnormityNum() + "");
    }
}
