// Small stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served by any registry),
// written from the app's calls. It keeps the refresh / load-more state machine and a footer view;
// the adapter is not wrapped, so getAdapter() returns the app's own adapter.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import java.util.List;

/**
 * The refresh header is built but never added to the view tree, so no refresh state shows on
 * screen, while XRecyclerView places its header above the items.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private final ArrowRefreshHeader refreshHeader;
    private final LoadingMoreFooter footView;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        footView = new LoadingMoreFooter(context);
    }

    /**
     * Both progress styles are only stored and never read, whereas XRecyclerView applies them to
     * its refresh and load-more indicators.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public View getDefaultFootView() {
        return footView;
    }

    public void setFootViewText(String loading, String noMore) {
        footView.setTexts(loading, noMore);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) footView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** Starts a refresh as if the user had pulled the list down. */
    public void refresh() {
        // No touch tracking exists here, so onRefresh fires only from this call, not from a
        // pull-down gesture as in XRecyclerView.
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            refreshing = true;
            refreshHeader.setRefreshing(true);
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        refreshHeader.setRefreshing(false);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingData = false;
        footView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        footView.setState(noMore ? LoadingMoreFooter.STATE_NO_MORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void destroy() {
        loadingListener = null;
        refreshing = false;
        loadingData = false;
    }

    public void notifyItemChanged(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) adapter.notifyItemChanged(position);
    }

    /** Reports that the items of {@code list} were inserted at {@code position}. */
    public <T> void notifyItemInserted(List<T> list, int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || list == null) return;
        if (position >= 0 && position + list.size() <= adapter.getItemCount()) {
            adapter.notifyItemRangeInserted(position, list.size());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingData;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || noMore || loadingData || refreshing) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (lm == null || adapter == null || adapter.getItemCount() == 0) return;
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        if (last >= adapter.getItemCount() - 1) {
            loadingData = true;
            footView.setState(LoadingMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }
}
