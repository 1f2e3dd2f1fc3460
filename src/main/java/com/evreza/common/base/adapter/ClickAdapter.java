package com.evreza.common.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evreza.common.listener.OnItemClickListener;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 单布局列表适配器，整行点击回调OnItemClickListener
 */
public abstract class ClickAdapter<T> extends SuperAdapter<T> {

    private OnItemClickListener onItemClickListener;

    /**
     * items is used as it is, so later changes to it show after notifyDataSetChanged; null starts
     * an empty list. A null listener leaves the rows without a click.
     */
    public ClickAdapter(Context context, List<T> items, int layoutId,
                        OnItemClickListener onItemClickListener) {
        super(context, items, layoutId);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Binds one row; position is the row's adapter position.
     */
    public abstract void convert(SuperViewHolder holder, int viewType, int position, T item);

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
        convert(holder, viewType, layoutPosition, item);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SuperViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position >= 0) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        return holder;
    }

    /**
     * Copies items into the adapter's list and redraws.
     */
    public void setData(List<T> items) {
        replaceAll(items);
    }
}
