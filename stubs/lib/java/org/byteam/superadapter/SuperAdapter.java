// Small stand-in for SuperAdapter (org.byteam.superadapter:superadapter, not served by any
// registry), written from the app's calls: a single-layout list adapter that binds through
// onBind(holder, viewType, layoutPosition, item).
package org.byteam.superadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends only RecyclerView.Adapter, whereas the library's SuperAdapter can also back a
 * ListView or GridView as a ListAdapter.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected final Context mContext;
    protected final int mLayoutResId;
    protected List<T> mData;

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        mContext = context;
        mData = items == null ? new ArrayList<>() : items;
        mLayoutResId = layoutResId;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /** Replaces the contents of the list in place (the same List object) and redraws. */
    public void replaceAll(List<T> items) {
        if (items != mData) {
            try {
                mData.clear();
                if (items != null) mData.addAll(items);
            } catch (UnsupportedOperationException readOnly) {
                mData = items == null ? new ArrayList<>() : new ArrayList<>(items);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext == null ? parent.getContext() : mContext)
                .inflate(mLayoutResId, parent, false);
        return new SuperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBind(holder, getItemViewType(position), position, getItem(position));
    }
}
