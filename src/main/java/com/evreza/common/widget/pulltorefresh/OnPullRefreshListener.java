package com.evreza.common.widget.pulltorefresh;

/**
 * 下拉刷新、上拉加载回调
 */
public interface OnPullRefreshListener {

    void onRefresh();

    void onLoadMore();

    /**
     * true when a refresh starts, false when finishRefresh ends it.
     */
    void onRefreshStateChanged(boolean active);

    /**
     * true when a load-more starts, false when finishLoadMore ends it.
     */
    void onLoadMoreStateChanged(boolean active);
}
