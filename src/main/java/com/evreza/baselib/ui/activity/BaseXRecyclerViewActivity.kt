/*
 * Paged-list base activity. An XRecyclerView and adapter, both created lazily by subclass
 * factories, are wired up in initView, and loadData either starts a pull-to-refresh or calls
 * requestData directly. onRefresh and onLoadMore set pageIndex and isRefreshing before
 * requestData, and the subclass passes each result to bindPageData. bindPageData reads
 * isRefreshing to replace or append items, then sets the footer to more, no-more or disabled.
 * Closing the loading dialog or an error state also ends any running refresh or load-more
 * animation. Refresh is on and load-more off by default; load-more is enabled once a page reports
 * a next page.
 */
package com.evreza.baselib.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 基于 BaseActivity 封装，扩展了 RecyclerView 与 Adapter 方面的处理
 * @param <T> ViewDataBinding
 * @param <D> RecyclerView 的数据类型
 */
abstract class BaseXRecyclerViewActivity<T : ViewDataBinding, VM : StateViewModel, D> : BaseBarActivity<T, VM>(),XRecyclerView.LoadingListener{
    /**
     * 是否允许下拉刷新
     * @return 是否
     */
    protected open val isRefreshEnabled = true

    /**
     * 是否允许加载更多
     * @return 是否
     */
    protected open val isLoadMoreEnabled = false

    /**
     * 当前请求是否为下拉刷新
     * @return 是否
     */
    protected var isRefreshing = true

    /**
     * 当前页面页码
     * @return 页码
     */
    protected var pageIndex = 1

    /**
     * 获取请求页面每页的数量
     * @return 数量
     */
    protected open val pageSize = 10

    /**
     * 创建个性化的列表Adapter
     * @return Adapter
     */
    abstract fun createAdapter(): BaseListAdapter<D, BaseViewHolder<D>>

    /**
     * 创建个性化的RecyclerView
     * @return RecyclerView
     */
    abstract fun createRecyclerView(): MyXRecyclerView

    /**
     * 创建LayoutManager
     * @return LayoutManager
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * 请求数据
     */
    abstract fun requestData()

    /**
     * 显示加载对话框
     * @param message 文字
     */
    override fun showLoading(message: String?) {
        super.showLoading(message)
    }

    /**
     * 请求错误状态
     */
    override fun onStateError() {
        // After an error, load-more stays off until a later bindPageData call gets a page with
        // isHasNextPage and turns it on again.
        super.onStateError()
        // 处理刷新加载情况，不显示加载中的状态
        recyclerView.refreshComplete()
        recyclerView.loadMoreComplete()
        recyclerView.setLoadingMoreEnabled(false)
    }

    /**
     * 绑定数据到RecyclerView
     * @param data PageEntity
     */
    protected fun bindPageData(data: PageEntity<D>) {
        val list = data.list
        // A null list counts as no data. On refresh the list is cleared. On load-more the footer
        // becomes no-more if items exist, or load-more is disabled when the list is empty.
        if (list == null) {
            if (isRefreshing) {
                this.adapter.clear()
                recyclerView.refreshComplete()
            } else {
                recyclerView.loadMoreComplete()
                if (this.adapter.dataCount > 0) {
                    recyclerView.setNoMore(true)
                } else {
                    recyclerView.setLoadingMoreEnabled(false)
                }
            }
        } else {
            // 正常返回需要判定是刷新还是下一页的状态处理
            if (isRefreshing) {
                // 结束下拉刷新
                recyclerView.refreshComplete()
                // 刷新状态
                this.adapter.clear()
                // Clearing before setItems makes a refresh replace all earlier pages.
                this.adapter.setItems(list)
            } else {
                // 加载更多状态
                recyclerView.loadMoreComplete()
                // Appending at dataCount keeps earlier pages; for example, with 10 items and a new
                // page of 10, the new items start at position 10.
                this.adapter.addItems(this.adapter.dataCount, list)
            }
            // 判定页面是否允许加载更多
            if (data.isHasNextPage) {
                recyclerView.setLoadingMoreEnabled(true)
            } else {
                // Without a next page, a non-empty list shows the no-more footer, while an empty
                // one hides load-more entirely.
                if (this.adapter.dataCount > 0) {
                    recyclerView.setNoMore(true)
                } else {
                    recyclerView.setLoadingMoreEnabled(false)
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // 重置下拉刷新方式，同时重置页码
        pageIndex = 1
        isRefreshing = true
        // Load-more is switched off during a refresh so it cannot start for an outdated page;
        // bindPageData turns it on again when the new first page has a next page.
        recyclerView.setLoadingMoreEnabled(false)
        // 请求页面数据
        requestData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // 页码加1
        pageIndex += 1
        // 重置下拉刷新方式
        isRefreshing = false
        // 请求页面数据
        requestData()
    }

    /**
     * Created on first access, normally in initView, so createAdapter and createRecyclerView each
     * run once per activity.
     */
    protected val adapter: BaseListAdapter<D, BaseViewHolder<D>> by lazy { createAdapter() }

    protected val recyclerView: MyXRecyclerView by lazy { createRecyclerView() }

    override fun onDestroy() {
        onBeforeDestroy()
        // onBeforeDestroy runs before recyclerView.destroy so subclasses can still use the list,
        // and the base onDestroy then closes the loading dialog.
        recyclerView.destroy()
        super.onDestroy()
    }

    /**
     * Runs first in onDestroy, while the list still exists.
     */
    protected open fun onBeforeDestroy() {}

    override fun dismissLoading() {
        super.dismissLoading()
        // The base class calls this for states 2 and 4 to 7, so any of them ends a running refresh
        // or load-more animation.
        recyclerView.refreshComplete()
        recyclerView.loadMoreComplete()
    }

    /**
     * 自动加载数据
     */
    override fun loadData() {
        // Without refresh, requestData runs with the field defaults, pageIndex 1 and isRefreshing
        // true, so bindPageData treats the result as a first page.
        if (isRefreshEnabled) {
            // 如果有下拉刷新，触发一下下拉刷新处理
            refreshPage()
        } else {
            // 直接加载数据
            requestData()
        }
    }

    /**
     * Reloads from page 1 through the pull-to-refresh path.
     */
    protected open fun refreshPage() {
        recyclerView.refresh()
    }

    override fun initView() {
        recyclerView.setLayoutManager(createLayoutManager())
        recyclerView.setPullRefreshEnabled(isRefreshEnabled)
        recyclerView.setLoadingMoreEnabled(isLoadMoreEnabled)
        // The listener is set here because initView runs before loadData in the base onCreate, so
        // a refresh started by loadData reaches onRefresh.
        recyclerView.setLoadingListener(this)
        // 设置Adapter
        recyclerView.setAdapter(adapter)
    }
}
